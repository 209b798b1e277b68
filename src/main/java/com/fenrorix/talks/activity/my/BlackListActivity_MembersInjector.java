/*
 * Sets the commonModel field of a BlackListActivity under Dagger's MembersInjector contract. The
 * provider is kept from construction. Each injectMembers call asks it for a CommonModel with get()
 * and passes the result to the static setter, which assigns the field with no checks.
 */
package com.fenrorix.talks.activity.my;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlackListActivity_MembersInjector implements MembersInjector<BlackListActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public BlackListActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<BlackListActivity> create(
      Provider<CommonModel> commonModelProvider) {
    return new BlackListActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(BlackListActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Static, so a caller that already holds a CommonModel can set the field without a provider.
   */
  public static void injectCommonModel(BlackListActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
