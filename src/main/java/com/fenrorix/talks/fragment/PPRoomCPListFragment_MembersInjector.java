/*
 * Dagger members injector that fills the commonModel field of PPRoomCPListFragment from a
 * provider. injectMembers asks the provider for a value on every call, and injectCommonModel
 * assigns a given instance directly.
 */
package com.fenrorix.talks.fragment;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PPRoomCPListFragment_MembersInjector implements MembersInjector<PPRoomCPListFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public PPRoomCPListFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<PPRoomCPListFragment> create(Provider<CommonModel> commonModelProvider) {
    return new PPRoomCPListFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(PPRoomCPListFragment instance) {
    // Possible because the field is package-private and this class is in the same package.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(PPRoomCPListFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
