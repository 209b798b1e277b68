/*
 * Gives a MoneyActivity its CommonModel: injectMembers fetches a value from the stored Provider
 * and passes it to the static injectCommonModel, which assigns the field directly. That field must
 * be reachable from this package.
 */
package com.fenrorix.talks.activity.mine;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoneyActivity_MembersInjector
    implements MembersInjector<MoneyActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public MoneyActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MoneyActivity> create(
      Provider<CommonModel> commonModelProvider) {
    return new MoneyActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MoneyActivity instance) {
    // Each call asks the provider again and overwrites any earlier value.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(MoneyActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
