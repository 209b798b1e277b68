/*
 * Dagger members injector for the phone login activity: it holds a provider of CommonModel, and
 * injectMembers takes one instance from it and assigns it to the activity's package-visible
 * commonModel field.
 */
package com.fenrorix.talks.activity.login;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PPLoginPhoneAtivity_MembersInjector implements MembersInjector<PPLoginPhoneAtivity> {
  private final Provider<CommonModel> commonModelProvider;

  public PPLoginPhoneAtivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<PPLoginPhoneAtivity> create(
      Provider<CommonModel> commonModelProvider) {
    return new PPLoginPhoneAtivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(PPLoginPhoneAtivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Direct field assignment, which only works because commonModel is neither private nor final in
   * the activity.
   */
  public static void injectCommonModel(PPLoginPhoneAtivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
