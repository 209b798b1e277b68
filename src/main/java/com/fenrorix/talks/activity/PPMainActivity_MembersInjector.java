/*
 * Supplies a PPMainActivity with its CommonModel under Dagger's MembersInjector contract: create
 * wraps a provider, each injectMembers call asks that provider for one value, and the static
 * injectCommonModel writes it straight into the activity's field.
 */
package com.fenrorix.talks.activity;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PPMainActivity_MembersInjector implements MembersInjector<PPMainActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public PPMainActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<PPMainActivity> create(
      Provider<CommonModel> commonModelProvider) {
    return new PPMainActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(PPMainActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(PPMainActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
