/*
 * Dagger injector for CommFragment. create wraps a CommonModel provider. Each injectMembers call
 * takes one value from it and writes it to the fragment's package-visible field through
 * injectCommonModel.
 */
package com.fenrorix.talks.fragment;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the commonModel field on a CommFragment after construction.
 */
public final class CommFragment_MembersInjector implements MembersInjector<CommFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public CommFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<CommFragment> create(Provider<CommonModel> commonModelProvider) {
    return new CommFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(CommFragment instance) {
    // Calls get() once per injected instance.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(CommFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
