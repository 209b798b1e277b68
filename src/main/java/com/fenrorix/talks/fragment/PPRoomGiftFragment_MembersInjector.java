/*
 * Dagger members injector that fills the commonModel field of PPRoomGiftFragment from a provider.
 * injectMembers asks the provider for a value on every call, and injectCommonModel assigns a given
 * instance directly.
 */
package com.fenrorix.talks.fragment;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PPRoomGiftFragment_MembersInjector implements MembersInjector<PPRoomGiftFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public PPRoomGiftFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<PPRoomGiftFragment> create(Provider<CommonModel> commonModelProvider) {
    return new PPRoomGiftFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(PPRoomGiftFragment instance) {
    // Possible because the field is package-private and this class is in the same package.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(PPRoomGiftFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
