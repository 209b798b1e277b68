/*
 * Fills the commonModel field of a MeZanActivity using Dagger's MembersInjector contract. create
 * wraps a provider, and each injectMembers call takes one CommonModel from it and hands it to the
 * static injectCommonModel, which only assigns the field.
 */
package com.fenrorix.talks.activity.dynamic;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeZanActivity_MembersInjector implements MembersInjector<MeZanActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public MeZanActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MeZanActivity> create(Provider<CommonModel> commonModelProvider) {
    return new MeZanActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MeZanActivity instance) {
    // The provider is asked on every injection, so whether activities share one CommonModel
    // depends on the provider's scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(MeZanActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
