/*
 * Dagger member injector that fills the one injected field of PPRankRoomActivity. The constructor
 * or create keeps the provider; injectMembers then asks it for a CommonModel and passes the result
 * to the static injectCommonModel, which writes the field.
 */
package com.fenrorix.talks.activity.rank;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the commonModel field of a PPRankRoomActivity from a provider; the activity must expose
 * that field to this package, as it is assigned directly.
 */
public final class PPRankRoomActivity_MembersInjector implements MembersInjector<PPRankRoomActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public PPRankRoomActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  /**
   * Same as calling the constructor: each call returns a new injector holding the given provider.
   */
  public static MembersInjector<PPRankRoomActivity> create(
      Provider<CommonModel> commonModelProvider) {
    return new PPRankRoomActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(PPRankRoomActivity instance) {
    // A fresh get() on every injection, so whether instances are shared depends on the provider's
    // scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Static so the field can be set without a provider; any value, including null, is assigned as
   * given.
   */
  public static void injectCommonModel(PPRankRoomActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
