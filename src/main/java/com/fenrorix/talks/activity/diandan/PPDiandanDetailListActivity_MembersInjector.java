package com.fenrorix.talks.activity.diandan;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class PPDiandanDetailListActivity_MembersInjector implements MembersInjector<PPDiandanDetailListActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public PPDiandanDetailListActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<PPDiandanDetailListActivity> create(
      Provider<CommonModel> commonModelProvider) {
    return new PPDiandanDetailListActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(PPDiandanDetailListActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(PPDiandanDetailListActivity instance,
      CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
