/*
 * Dagger members injector that takes a CommonModel from its provider and assigns it to the ranking
 * dialog's commonModel field.
 */
package com.fenrorix.talks.activity.room.dialog;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PPRoomBxRankDialog_MembersInjector implements MembersInjector<PPRoomBxRankDialog> {
  private final Provider<CommonModel> commonModelProvider;

  public PPRoomBxRankDialog_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<PPRoomBxRankDialog> create(
      Provider<CommonModel> commonModelProvider) {
    return new PPRoomBxRankDialog_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(PPRoomBxRankDialog instance) {
    // get() is called on each injection; whether the same model comes back depends on the
    // provider's scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * The direct assignment relies on commonModel being package-visible and not private.
   */
  public static void injectCommonModel(PPRoomBxRankDialog instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
