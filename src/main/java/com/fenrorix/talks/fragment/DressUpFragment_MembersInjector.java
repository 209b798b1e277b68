/*
 * Dagger injector for DressUpFragment. create wraps a CommonModel provider, and injectMembers
 * takes one value from it and assigns it through the static injectCommonModel.
 */
package com.fenrorix.talks.fragment;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for DressUpFragment; it fills only the injected commonModel field.
 */
public final class DressUpFragment_MembersInjector implements MembersInjector<DressUpFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public DressUpFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<DressUpFragment> create(Provider<CommonModel> commonModelProvider) {
    return new DressUpFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(DressUpFragment instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(DressUpFragment instance, CommonModel commonModel) {
    // This is a plain field write, so the field must not be private, and it must run before
    // anything in the fragment reads commonModel.
    instance.commonModel = commonModel;
  }
}
