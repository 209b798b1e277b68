/*
 * Sets MainHomeFragment's commonModel: injectMembers asks the provider for one CommonModel per
 * call and assigns it through the static injectCommonModel, which can also be called with an
 * instance the caller already has.
 */
package com.fenrorix.talks.fragment;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainHomeFragment_MembersInjector implements MembersInjector<MainHomeFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public MainHomeFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MainHomeFragment> create(Provider<CommonModel> commonModelProvider) {
    return new MainHomeFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MainHomeFragment instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(MainHomeFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
