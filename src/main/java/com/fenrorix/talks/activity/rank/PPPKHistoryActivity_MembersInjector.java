/*
 * Dagger members injector for PPPKHistoryActivity: it takes a CommonModel from its provider and
 * writes it into the activity's commonModel field.
 */
package com.fenrorix.talks.activity.rank;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PPPKHistoryActivity_MembersInjector implements MembersInjector<PPPKHistoryActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public PPPKHistoryActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<PPPKHistoryActivity> create(Provider<CommonModel> commonModelProvider) {
    return new PPPKHistoryActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(PPPKHistoryActivity instance) {
    // Asks the provider for a CommonModel on every injection, then stores it with
    // injectCommonModel.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Assigns the field directly, so commonModel must stay visible to this package for this to
   * compile.
   */
  public static void injectCommonModel(PPPKHistoryActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
