/*
 * Injects a CommonModel into MainCommunityFragment: each injectMembers call asks the stored
 * provider for a value and writes it straight into the fragment's commonModel field through
 * injectCommonModel.
 */
package com.fenrorix.talks.fragment;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainCommunityFragment_MembersInjector implements MembersInjector<MainCommunityFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public MainCommunityFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MainCommunityFragment> create(Provider<CommonModel> commonModelProvider) {
    return new MainCommunityFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MainCommunityFragment instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(MainCommunityFragment instance, CommonModel commonModel) {
    // Direct field write, so the fragment's commonModel field must stay non-private.
    instance.commonModel = commonModel;
  }
}
