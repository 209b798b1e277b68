/*
 * Injects a CommonModel into MainCenterFragment: on each injectMembers call the stored provider
 * supplies a value, which injectCommonModel writes straight into the fragment's commonModel field.
 */
package com.fenrorix.talks.fragment;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainCenterFragment_MembersInjector implements MembersInjector<MainCenterFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public MainCenterFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MainCenterFragment> create(Provider<CommonModel> commonModelProvider) {
    return new MainCenterFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MainCenterFragment instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(MainCenterFragment instance, CommonModel commonModel) {
    // Direct field write, so commonModel must stay non-private.
    instance.commonModel = commonModel;
  }
}
