/*
 * Dagger members injector that fills the report activity's commonModel field. injectMembers draws
 * one CommonModel from the provider on each call and passes it to the static injectCommonModel,
 * which does a plain field assignment.
 */
package com.fenrorix.talks.activity.message;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportActivity_MembersInjector implements MembersInjector<ReportActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public ReportActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<ReportActivity> create(
      Provider<CommonModel> commonModelProvider) {
    return new ReportActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(ReportActivity instance) {
    // A new provider.get() runs per injection, so the provider's scope decides whether activities
    // share one CommonModel.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(ReportActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
