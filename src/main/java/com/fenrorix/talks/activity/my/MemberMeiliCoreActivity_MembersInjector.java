/*
 * Supplies a MemberMeiliCoreActivity with its CommonModel: create wraps a Provider, injectMembers
 * takes one instance from it on each call, and injectCommonModel assigns it to the activity's
 * package-visible field, which getVipCenter reads.
 */
package com.fenrorix.talks.activity.my;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberMeiliCoreActivity_MembersInjector implements MembersInjector<MemberMeiliCoreActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public MemberMeiliCoreActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MemberMeiliCoreActivity> create(Provider<CommonModel> commonModelProvider) {
    return new MemberMeiliCoreActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MemberMeiliCoreActivity instance) {
    // The provider is asked on every call, so whether the model is shared depends on that
    // provider's scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(MemberMeiliCoreActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
