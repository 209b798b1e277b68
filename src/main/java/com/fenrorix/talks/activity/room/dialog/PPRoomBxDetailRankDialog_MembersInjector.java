/*
 * Dagger members injector that takes a CommonModel from its provider and assigns it to the detail
 * dialog's commonModel field.
 */
package com.fenrorix.talks.activity.room.dialog;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PPRoomBxDetailRankDialog_MembersInjector
    implements MembersInjector<PPRoomBxDetailRankDialog> {
  private final Provider<CommonModel> commonModelProvider;

  public PPRoomBxDetailRankDialog_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<PPRoomBxDetailRankDialog> create(
      Provider<CommonModel> commonModelProvider) {
    return new PPRoomBxDetailRankDialog_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(PPRoomBxDetailRankDialog instance) {
    // get() is called on each injection; whether the same model comes back depends on the
    // provider's scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * The direct field assignment only works because commonModel is package-visible and not private.
   */
  public static void injectCommonModel(PPRoomBxDetailRankDialog instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
