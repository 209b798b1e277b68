/*
 * Puts the commonModel dependency into a PPNewUseGiftrBoxtDialogFragment. The instance keeps the
 * provider, and injectMembers takes a fresh value from it on every call before passing it to the
 * static field setter.
 */
package com.fenrorix.talks.activity.room.dialog;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PPNewUseGiftrBoxtDialogFragment_MembersInjector implements MembersInjector<PPNewUseGiftrBoxtDialogFragment> {
  /**
   * Queried once per injectMembers call and never cached here.
   */
  private final Provider<CommonModel> commonModelProvider;

  public PPNewUseGiftrBoxtDialogFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<PPNewUseGiftrBoxtDialogFragment> create(Provider<CommonModel> commonModelProvider) {
    return new PPNewUseGiftrBoxtDialogFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(PPNewUseGiftrBoxtDialogFragment instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(PPNewUseGiftrBoxtDialogFragment instance,
      CommonModel commonModel) {
    // A plain field assignment, so the target field must be visible within the package.
    instance.commonModel = commonModel;
  }
}
