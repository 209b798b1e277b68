package com.fenrorix.talks.activity.diandan;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class PPDingdanListActivity_MembersInjector implements MembersInjector<PPDingdanListActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public PPDingdanListActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<PPDingdanListActivity> create(
      Provider<CommonModel> commonModelProvider) {
    return new PPDingdanListActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(PPDingdanListActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(PPDingdanListActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
