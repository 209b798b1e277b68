/*
 * Sets the commonModel field of PPRoomSendRedPacketActivity from a Provider. injectMembers asks
 * the provider for an instance on every call and passes it to the static injectCommonModel, which
 * writes the package-visible field directly; create is a static factory that does the same as the
 * constructor.
 */
package com.fenrorix.talks.activity.redpacket;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PPRoomSendRedPacketActivity_MembersInjector implements MembersInjector<PPRoomSendRedPacketActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public PPRoomSendRedPacketActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<PPRoomSendRedPacketActivity> create(
      Provider<CommonModel> commonModelProvider) {
    return new PPRoomSendRedPacketActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(PPRoomSendRedPacketActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(PPRoomSendRedPacketActivity instance,
      CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
