/*
 * Dagger members injector that fills the package-visible commonModel field of
 * DynamicDetailsActivity, taking a fresh value from its provider at each injectMembers call. It
 * must share the activity's package to reach that field.
 */
package com.fenrorix.talks.activity.dynamic;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the commonModel field on a DynamicDetailsActivity after construction.
 */
public final class DynamicDetailsActivity_MembersInjector implements MembersInjector<DynamicDetailsActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public DynamicDetailsActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<DynamicDetailsActivity> create(Provider<CommonModel> commonModelProvider) {
    // Static factory, equal to calling the constructor.
    return new DynamicDetailsActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(DynamicDetailsActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Static form that writes a value the caller supplies, with no provider involved.
   */
  public static void injectCommonModel(DynamicDetailsActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
