/*
 * Dagger members injector for DynamicNewsActivity. injectMembers takes one CommonModel from the
 * provider and assigns it to the commonModel field that the activity inherits from MeZanActivity;
 * the field is reachable because both classes share this package.
 */
package com.fenrorix.talks.activity.dynamic;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the commonModel field on a DynamicNewsActivity after construction.
 */
public final class DynamicNewsActivity_MembersInjector implements MembersInjector<DynamicNewsActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public DynamicNewsActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<DynamicNewsActivity> create(Provider<CommonModel> commonModelProvider) {
    return new DynamicNewsActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(DynamicNewsActivity instance) {
    // One provider lookup per injected instance.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(DynamicNewsActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
