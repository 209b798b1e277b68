/*
 * Injects a CommonModel into a MainDiandanFragment: injectMembers takes one instance from the
 * provider on each call and writes it to the fragment's package-visible commonModel field through
 * injectCommonModel, which can also be called directly with an instance the caller already holds.
 */
package com.fenrorix.talks.fragment;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainDiandanFragment_MembersInjector implements MembersInjector<MainDiandanFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public MainDiandanFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MainDiandanFragment> create(Provider<CommonModel> commonModelProvider) {
    return new MainDiandanFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MainDiandanFragment instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(MainDiandanFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
