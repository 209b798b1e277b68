/*
 * Supplies a MemberCoreActivity with its CommonModel: create wraps a Provider, injectMembers takes
 * one instance from it per call, and injectCommonModel writes it straight into the activity's
 * package-visible field.
 */
package com.fenrorix.talks.activity.my;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberCoreActivity_MembersInjector implements MembersInjector<MemberCoreActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public MemberCoreActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MemberCoreActivity> create(Provider<CommonModel> commonModelProvider) {
    return new MemberCoreActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MemberCoreActivity instance) {
    // The provider is asked again on every call, so whether activities share one CommonModel
    // depends on that provider's scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(MemberCoreActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
