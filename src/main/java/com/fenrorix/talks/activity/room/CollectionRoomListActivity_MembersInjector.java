/*
 * Dagger member injector that writes a CommonModel into CollectionRoomListActivity's
 * package-visible commonModel field, asking the provider once per injectMembers call.
 */
package com.fenrorix.talks.activity.room;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionRoomListActivity_MembersInjector
    implements MembersInjector<CollectionRoomListActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public CollectionRoomListActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<CollectionRoomListActivity> create(Provider<CommonModel> commonModelProvider) {
    return new CollectionRoomListActivity_MembersInjector(commonModelProvider);}

  @Override
  public void injectMembers(CollectionRoomListActivity instance) {
    // Whether get() returns a new or a shared instance depends on the provider's binding.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Static so a component can set the field directly without building an injector instance.
   */
  public static void injectCommonModel(CollectionRoomListActivity instance,
      CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
