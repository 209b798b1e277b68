/*
 * Fills the commonModel field of a PPShareFriendFragment from a Provider, supplying the data
 * source that the fragment's setupFragmentComponent requests. injectMembers asks the provider on
 * each call and assigns the result directly, so the field must stay visible within the package.
 */
package com.fenrorix.talks.fragment;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PPShareFriendFragment_MembersInjector implements MembersInjector<PPShareFriendFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public PPShareFriendFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<PPShareFriendFragment> create(
      Provider<CommonModel> commonModelProvider) {
    return new PPShareFriendFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(PPShareFriendFragment instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance; any earlier value is overwritten.
   */
  public static void injectCommonModel(PPShareFriendFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
