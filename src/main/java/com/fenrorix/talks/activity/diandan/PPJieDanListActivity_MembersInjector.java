package com.fenrorix.talks.activity.diandan;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class PPJieDanListActivity_MembersInjector implements MembersInjector<PPJieDanListActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public PPJieDanListActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<PPJieDanListActivity> create(
      Provider<CommonModel> commonModelProvider) {
    return new PPJieDanListActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(PPJieDanListActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(PPJieDanListActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
