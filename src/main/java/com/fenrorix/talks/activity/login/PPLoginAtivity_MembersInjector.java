/*
 * Dagger members injector for PPLoginAtivity: injectMembers takes one CommonModel from the
 * provider it was created with and hands it to the static injectCommonModel, which writes the
 * package-private commonModel field directly.
 */
package com.fenrorix.talks.activity.login;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PPLoginAtivity_MembersInjector implements MembersInjector<PPLoginAtivity> {
  private final Provider<CommonModel> commonModelProvider;

  public PPLoginAtivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<PPLoginAtivity> create(Provider<CommonModel> commonModelProvider) {
    return new PPLoginAtivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(PPLoginAtivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(PPLoginAtivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
