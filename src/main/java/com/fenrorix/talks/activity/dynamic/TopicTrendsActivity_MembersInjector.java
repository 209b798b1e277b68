/*
 * Sets TopicTrendsActivity's commonModel field from a Provider of CommonModel, taking a value from
 * the provider each time injectMembers runs. The static injectCommonModel assigns an already
 * obtained instance directly.
 */
package com.fenrorix.talks.activity.dynamic;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicTrendsActivity_MembersInjector implements MembersInjector<TopicTrendsActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public TopicTrendsActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<TopicTrendsActivity> create(Provider<CommonModel> commonModelProvider) {
    return new TopicTrendsActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(TopicTrendsActivity instance) {
    // Whether repeated injections share one instance depends on how the provider is scoped.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(TopicTrendsActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
