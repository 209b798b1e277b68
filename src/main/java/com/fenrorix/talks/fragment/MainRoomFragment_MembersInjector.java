/*
 * Fills MainRoomFragment's commonModel. The Provider is kept once, and each injectMembers call
 * takes the provider's current value and writes it into the package-private field.
 */
package com.fenrorix.talks.fragment;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainRoomFragment_MembersInjector implements MembersInjector<MainRoomFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public MainRoomFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MainRoomFragment> create(Provider<CommonModel> commonModelProvider) {
    return new MainRoomFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MainRoomFragment instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Static so a component can set the field without holding an injector instance.
   */
  public static void injectCommonModel(MainRoomFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
