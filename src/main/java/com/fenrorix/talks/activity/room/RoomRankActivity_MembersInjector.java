/*
 * Dagger members injector that sets a RoomRankActivity's commonModel field from a CommonModel
 * provider; injectMembers fetches one value and passes it to the static injectCommonModel, which
 * does the actual field write.
 */
package com.fenrorix.talks.activity.room;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomRankActivity_MembersInjector
    implements MembersInjector<RoomRankActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public RoomRankActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<RoomRankActivity> create(
      Provider<CommonModel> commonModelProvider) {
    return new RoomRankActivity_MembersInjector(commonModelProvider);}

    @Override
    public void injectMembers(RoomRankActivity instance) {
      // Calls get() on every injection, so whether activities share one CommonModel depends on the
      // provider's scoping.
      injectCommonModel(instance, commonModelProvider.get());}

  public static void injectCommonModel(RoomRankActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
