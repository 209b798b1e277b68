/*
 * Fills PPPersionInfoFragment's commonModel field through Dagger's MembersInjector interface,
 * taking the value from the provider passed in at construction.
 */
package com.fenrorix.talks.fragment;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PPPersionInfoFragment_MembersInjector implements MembersInjector<PPPersionInfoFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public PPPersionInfoFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<PPPersionInfoFragment> create(
      Provider<CommonModel> commonModelProvider) {
    return new PPPersionInfoFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(PPPersionInfoFragment instance) {
    // Calls get() once per injection, so whether two fragments share one CommonModel depends on
    // the provider's scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(PPPersionInfoFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
