/*
 * Supplies a RoomRankFragment with its CommonModel: the Provider given at construction is read on
 * each injectMembers call and the object it returns is written straight into the fragment's
 * commonModel field.
 */
package com.fenrorix.talks.fragment;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomRankFragment_MembersInjector implements MembersInjector<RoomRankFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public RoomRankFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<RoomRankFragment> create(
      Provider<CommonModel> commonModelProvider) {
    return new RoomRankFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(RoomRankFragment instance) {
    // get() runs on every injection, so whether fragments share one CommonModel depends on the
    // provider passed in, not on this class.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(RoomRankFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
