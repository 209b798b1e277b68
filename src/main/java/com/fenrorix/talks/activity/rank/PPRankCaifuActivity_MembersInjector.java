/*
 * Dagger members injector for PPRankCaifuActivity: each injection takes a CommonModel from its
 * provider and assigns it to the activity's commonModel field.
 */
package com.fenrorix.talks.activity.rank;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PPRankCaifuActivity_MembersInjector implements MembersInjector<PPRankCaifuActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public PPRankCaifuActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<PPRankCaifuActivity> create(Provider<CommonModel> commonModelProvider) {
    return new PPRankCaifuActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(PPRankCaifuActivity instance) {
    // Calls provider.get() on every injection, so whether the instance is shared depends on the
    // provider's scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Writes the field directly, so commonModel cannot be private in PPRankCaifuActivity.
   */
  public static void injectCommonModel(PPRankCaifuActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
