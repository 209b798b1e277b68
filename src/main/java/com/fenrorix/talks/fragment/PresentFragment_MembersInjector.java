/*
 * Fills the commonModel field of a PresentFragment from a Provider. injectMembers asks the
 * provider on each call and hands the value to the static injectCommonModel, which writes it
 * straight into the field, so the field must stay visible within the package.
 */
package com.fenrorix.talks.fragment;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresentFragment_MembersInjector implements MembersInjector<PresentFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public PresentFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<PresentFragment> create(
      Provider<CommonModel> commonModelProvider) {
    return new PresentFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(PresentFragment instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance; an earlier value is overwritten.
   */
  public static void injectCommonModel(PresentFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
