/*
 * Gives a CashMoneyActivity its CommonModel: the instance keeps a Provider, and injectMembers
 * pulls a value from it and hands it to the static setter, which writes the activity's field
 * directly.
 */
package com.fenrorix.talks.activity.mine;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashMoneyActivity_MembersInjector
    implements MembersInjector<CashMoneyActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public CashMoneyActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<CashMoneyActivity> create(
      Provider<CommonModel> commonModelProvider) {
    return new CashMoneyActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(CashMoneyActivity instance) {
    // A fresh get() runs on every injection, so a second call overwrites the field with whatever
    // the provider returns then.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(CashMoneyActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
