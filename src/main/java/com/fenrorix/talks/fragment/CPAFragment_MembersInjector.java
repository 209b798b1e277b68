/*
 * Gives CPAFragment its CommonModel: injectMembers fetches one from the provider and calls the
 * static injectCommonModel, which sets the package-visible field directly.
 */
package com.fenrorix.talks.fragment;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CPAFragment_MembersInjector implements MembersInjector<CPAFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public CPAFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<CPAFragment> create(Provider<CommonModel> commonModelProvider) {
    return new CPAFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(CPAFragment instance) {
    // A value is taken from the provider on each call, not cached at construction.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(CPAFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
