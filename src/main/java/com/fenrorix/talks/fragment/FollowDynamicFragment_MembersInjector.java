/*
 * Dagger injector for FollowDynamicFragment. create wraps a CommonModel provider, and
 * injectMembers hands one value per call to injectCommonModel.
 */
package com.fenrorix.talks.fragment;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the commonModel field on a FollowDynamicFragment after construction.
 */
public final class FollowDynamicFragment_MembersInjector implements MembersInjector<FollowDynamicFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public FollowDynamicFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<FollowDynamicFragment> create(Provider<CommonModel> commonModelProvider) {
    return new FollowDynamicFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(FollowDynamicFragment instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(FollowDynamicFragment instance, CommonModel commonModel) {
    // The field is declared in NewestDynamicFragment and is written here directly, so it must stay
    // visible to this package.
    instance.commonModel = commonModel;
  }
}
