/*
 * Dagger members injector that takes a CommonModel from its provider and assigns it to the emoji
 * dialog's commonModel field.
 */
package com.fenrorix.talks.activity.room.dialog;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PPRoomEmojiDialog_MembersInjector implements MembersInjector<PPRoomEmojiDialog> {
  private final Provider<CommonModel> commonModelProvider;

  public PPRoomEmojiDialog_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<PPRoomEmojiDialog> create(
      Provider<CommonModel> commonModelProvider) {
    return new PPRoomEmojiDialog_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(PPRoomEmojiDialog instance) {
    // get() is called on each injection; whether the same model comes back depends on the
    // provider's scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * The direct assignment relies on commonModel being package-visible and not private.
   */
  public static void injectCommonModel(PPRoomEmojiDialog instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
