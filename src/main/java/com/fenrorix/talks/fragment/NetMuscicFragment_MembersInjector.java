/*
 * Assigns a CommonModel to the commonModel field of a NetMuscicFragment. The value comes from the
 * Provider passed to create or the constructor. injectMembers is the per-instance entry point, and
 * injectCommonModel is the plain field write.
 */
package com.fenrorix.talks.fragment;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetMuscicFragment_MembersInjector implements MembersInjector<NetMuscicFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public NetMuscicFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<NetMuscicFragment> create(Provider<CommonModel> commonModelProvider) {
    return new NetMuscicFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(NetMuscicFragment instance) {
    // Each call asks the provider again rather than caching a value in this injector.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(NetMuscicFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
