/*
 * Sets the commonModel field of a CPActivity through Dagger's MembersInjector interface.
 * injectMembers calls get() on the provider stored at construction and hands the result to
 * injectCommonModel, which assigns it directly with no checks.
 */
package com.fenrorix.talks.activity.my;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CPActivity_MembersInjector implements MembersInjector<CPActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public CPActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<CPActivity> create(Provider<CommonModel> commonModelProvider) {
    return new CPActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(CPActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Static, so callers can set the field without going through a provider.
   */
  public static void injectCommonModel(CPActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
