/*
 * Fills the commonModel field of a PPRoomOnlineFragment from a Provider, which is how that
 * fragment's setupFragmentComponent supplies its data source. injectMembers asks the provider on
 * each call and writes the result straight into the field, so the field must stay visible within
 * the package.
 */
package com.fenrorix.talks.fragment;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PPRoomOnlineFragment_MembersInjector implements MembersInjector<PPRoomOnlineFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public PPRoomOnlineFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<PPRoomOnlineFragment> create(
      Provider<CommonModel> commonModelProvider) {
    return new PPRoomOnlineFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(PPRoomOnlineFragment instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance; it overwrites any value already
   * in the field.
   */
  public static void injectCommonModel(PPRoomOnlineFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
