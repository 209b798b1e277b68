/*
 * Dagger members injector that holds a CommonModel provider. At each injectMembers call it assigns
 * one value from the provider to the package-visible commonModel field of HeatTopicActivity.
 */
package com.fenrorix.talks.activity.dynamic;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the commonModel field on a HeatTopicActivity after construction.
 */
public final class HeatTopicActivity_MembersInjector implements MembersInjector<HeatTopicActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public HeatTopicActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<HeatTopicActivity> create(Provider<CommonModel> commonModelProvider) {
    return new HeatTopicActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(HeatTopicActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Static form used with a value already in hand; it does no null check.
   */
  public static void injectCommonModel(HeatTopicActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
