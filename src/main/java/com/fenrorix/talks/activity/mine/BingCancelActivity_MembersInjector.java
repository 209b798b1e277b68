/*
 * Dagger members injector for the bind-cancel activity. Each injectMembers call gets one
 * CommonModel from the provider and routes it through the static injectCommonModel, which simply
 * writes the activity's commonModel field; the static form lets other injection code set the field
 * without a provider.
 */
package com.fenrorix.talks.activity.mine;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BingCancelActivity_MembersInjector implements MembersInjector<BingCancelActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public BingCancelActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<BingCancelActivity> create(
      Provider<CommonModel> commonModelProvider) {
    return new BingCancelActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(BingCancelActivity instance) {
    // The CommonModel is fetched at injection time, not when the injector is built, so create can
    // run before the model is available.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(BingCancelActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
