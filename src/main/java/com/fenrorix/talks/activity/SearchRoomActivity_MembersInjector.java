/*
 * Gives a SearchRoomActivity its CommonModel. injectMembers takes one instance from the provider
 * and passes it to the static injectCommonModel, which assigns the activity's commonModel field
 * directly, so that field cannot be private.
 */
package com.fenrorix.talks.activity;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchRoomActivity_MembersInjector implements MembersInjector<SearchRoomActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public SearchRoomActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<SearchRoomActivity> create(
      Provider<CommonModel> commonModelProvider) {
    return new SearchRoomActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(SearchRoomActivity instance) {
    // A fresh get() runs for each injection, so sharing across activities depends on the
    // provider's scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(SearchRoomActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
