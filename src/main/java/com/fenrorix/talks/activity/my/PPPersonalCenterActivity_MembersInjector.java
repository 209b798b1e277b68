/*
 * Injects a CommonModel into a PPPersonalCenterActivity, asking the provider for a value on each
 * injectMembers call. The static create and injectCommonModel methods let a component build this
 * injector or set the field directly.
 */
package com.fenrorix.talks.activity.my;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PPPersonalCenterActivity_MembersInjector implements MembersInjector<PPPersonalCenterActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public PPPersonalCenterActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<PPPersonalCenterActivity> create(
      Provider<CommonModel> commonModelProvider) {
    return new PPPersonalCenterActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(PPPersonalCenterActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(
      PPPersonalCenterActivity instance, CommonModel commonModel) {
    // Writes the field directly, which requires commonModel in the activity to be non-private.
    instance.commonModel = commonModel;
  }
}
