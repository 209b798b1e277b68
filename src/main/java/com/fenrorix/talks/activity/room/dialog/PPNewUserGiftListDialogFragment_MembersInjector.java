/*
 * Puts the commonModel dependency into a PPNewUserGiftListDialogFragment. The provider is held for
 * the injector's lifetime, and each injectMembers call takes one value from it and writes it
 * through the static setter.
 */
package com.fenrorix.talks.activity.room.dialog;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PPNewUserGiftListDialogFragment_MembersInjector implements MembersInjector<PPNewUserGiftListDialogFragment> {
  /**
   * Queried once per injectMembers call and never cached here.
   */
  private final Provider<CommonModel> commonModelProvider;

  public PPNewUserGiftListDialogFragment_MembersInjector(
      Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<PPNewUserGiftListDialogFragment> create(
      Provider<CommonModel> commonModelProvider) {
    return new PPNewUserGiftListDialogFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(PPNewUserGiftListDialogFragment instance) {
    // A new provider value is requested on every injection, so two injected dialogs may or may not
    // share a model, depending on the provider.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(PPNewUserGiftListDialogFragment instance,
      CommonModel commonModel) {
    // A direct assignment, so the target field must be visible within the package.
    instance.commonModel = commonModel;
  }
}
