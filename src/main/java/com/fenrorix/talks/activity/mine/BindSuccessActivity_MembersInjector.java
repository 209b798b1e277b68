/*
 * Dagger members injector for the bind-success activity. injectMembers takes a CommonModel from
 * the stored provider each time it runs and hands it to the static injectCommonModel, which only
 * assigns the activity's commonModel field and can also be called directly with a ready instance.
 */
package com.fenrorix.talks.activity.mine;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindSuccessActivity_MembersInjector implements MembersInjector<BindSuccessActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public BindSuccessActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<BindSuccessActivity> create(
      Provider<CommonModel> commonModelProvider) {
    return new BindSuccessActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(BindSuccessActivity instance) {
    // One provider.get() per injected activity; sharing across activities depends on how the
    // provider is scoped.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(BindSuccessActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
