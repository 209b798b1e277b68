/*
 * Dagger members injector that fills a WebRealNameActivity's commonModel field from a CommonModel
 * provider, either through injectMembers or through the static injectCommonModel.
 */
package com.fenrorix.talks.activity.mine;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebRealNameActivity_MembersInjector implements MembersInjector<WebRealNameActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public WebRealNameActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<WebRealNameActivity> create(Provider<CommonModel> commonModelProvider) {
    return new WebRealNameActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(WebRealNameActivity instance) {
    // Fetches a model from the provider on every call; whether it is a fresh object or a shared
    // one is set by the provider's binding.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(WebRealNameActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
