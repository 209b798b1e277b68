/*
 * Dagger members injector that sets the commonModel field of a RealNameActivity to a CommonModel
 * obtained from the provider given at construction.
 */
package com.fenrorix.talks.activity.mine;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealNameActivity_MembersInjector implements MembersInjector<RealNameActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public RealNameActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<RealNameActivity> create(Provider<CommonModel> commonModelProvider) {
    return new RealNameActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(RealNameActivity instance) {
    // Calls get() on each call; whether the model is shared or new is decided by the provider's
    // binding.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(RealNameActivity instance, CommonModel commonModel) {
    // Works only while commonModel stays non-private in RealNameActivity.
    instance.commonModel = commonModel;
  }
}
