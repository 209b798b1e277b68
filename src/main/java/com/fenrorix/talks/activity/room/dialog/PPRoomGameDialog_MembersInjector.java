/*
 * Fills PPRoomGameDialog's commonModel field from a Provider: injectMembers fetches a CommonModel
 * on each call and hands it to the static injectCommonModel, which writes the package-visible
 * field directly.
 */
package com.fenrorix.talks.activity.room.dialog;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PPRoomGameDialog_MembersInjector implements MembersInjector<PPRoomGameDialog> {
  private final Provider<CommonModel> commonModelProvider;

  public PPRoomGameDialog_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<PPRoomGameDialog> create(
      Provider<CommonModel> commonModelProvider) {
    return new PPRoomGameDialog_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(PPRoomGameDialog instance) {
    // Each injection asks the provider again.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(PPRoomGameDialog instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
