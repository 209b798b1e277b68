/*
 * Supplies the commonModel field of a PPJiedanListFragment from a Provider. injectMembers asks the
 * provider for a value on each call and hands it to injectCommonModel, which assigns the
 * package-private field directly.
 */
package com.fenrorix.talks.fragment;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PPJiedanListFragment_MembersInjector implements MembersInjector<PPJiedanListFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public PPJiedanListFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<PPJiedanListFragment> create(Provider<CommonModel> commonModelProvider) {
    return new PPJiedanListFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(PPJiedanListFragment instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(PPJiedanListFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
