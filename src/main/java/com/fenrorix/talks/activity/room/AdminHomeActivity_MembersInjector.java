/*
 * Sets the commonModel field of AdminHomeActivity from a Provider. injectMembers asks the provider
 * for an instance on each call and hands it to the static injectCommonModel, which assigns the
 * package-visible field; create is a static factory equal to the constructor.
 */
package com.fenrorix.talks.activity.room;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdminHomeActivity_MembersInjector implements MembersInjector<AdminHomeActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public AdminHomeActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<AdminHomeActivity> create(Provider<CommonModel> commonModelProvider) {
    return new AdminHomeActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(AdminHomeActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(AdminHomeActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
