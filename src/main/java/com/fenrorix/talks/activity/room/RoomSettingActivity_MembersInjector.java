/*
 * Injects RoomSettingActivity's commonModel field, taking the value from the CommonModel provider
 * given at construction, each time injectMembers is called.
 */
package com.fenrorix.talks.activity.room;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomSettingActivity_MembersInjector implements MembersInjector<RoomSettingActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public RoomSettingActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<RoomSettingActivity> create(
      Provider<CommonModel> commonModelProvider) {
    return new RoomSettingActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(RoomSettingActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Static so a caller holding a CommonModel can set the field directly, without a provider or
   * injector instance.
   */
  public static void injectCommonModel(RoomSettingActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
