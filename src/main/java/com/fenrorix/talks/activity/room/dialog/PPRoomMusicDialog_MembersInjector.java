/*
 * Sets PPRoomMusicDialog's injected commonModel field from a Provider, asking the provider for a
 * value on each injectMembers call; the static injectCommonModel lets callers set the field
 * directly.
 */
package com.fenrorix.talks.activity.room.dialog;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PPRoomMusicDialog_MembersInjector implements MembersInjector<PPRoomMusicDialog> {
  private final Provider<CommonModel> commonModelProvider;

  public PPRoomMusicDialog_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<PPRoomMusicDialog> create(
      Provider<CommonModel> commonModelProvider) {
    return new PPRoomMusicDialog_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(PPRoomMusicDialog instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Writes the field directly, so commonModel must not be made private.
   */
  public static void injectCommonModel(PPRoomMusicDialog instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
