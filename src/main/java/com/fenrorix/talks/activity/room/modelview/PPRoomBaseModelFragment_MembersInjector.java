/*
 * Dagger members injector for PPRoomBaseModelFragment: it keeps a CommonModel provider and, on
 * injection, writes one instance into the fragment's package-private commonModel field.
 */
package com.fenrorix.talks.activity.room.modelview;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PPRoomBaseModelFragment_MembersInjector implements MembersInjector<PPRoomBaseModelFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public PPRoomBaseModelFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<PPRoomBaseModelFragment> create(
      Provider<CommonModel> commonModelProvider) {
    return new PPRoomBaseModelFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(PPRoomBaseModelFragment instance) {
    // Asks the provider for an instance on each injection and assigns it to the field directly.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(PPRoomBaseModelFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
