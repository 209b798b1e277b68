/*
 * Dagger members injector that gives a PPProfitActivity its CommonModel by assigning the
 * activity's commonModel field from a provider.
 */
package com.fenrorix.talks.activity.mine;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PPProfitActivity_MembersInjector implements MembersInjector<PPProfitActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public PPProfitActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<PPProfitActivity> create(Provider<CommonModel> commonModelProvider) {
    return new PPProfitActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(PPProfitActivity instance) {
    // Calls get() on each injection; whether that gives a shared or a new CommonModel depends on
    // the provider's binding.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(PPProfitActivity instance, CommonModel commonModel) {
    // Assigns the field directly, so commonModel cannot be private in PPProfitActivity.
    instance.commonModel = commonModel;
  }
}
