/*
 * Gives a SearchResultActivity its CommonModel. injectMembers takes one instance from the provider
 * and passes it to the static injectCommonModel, which writes the activity's commonModel field
 * directly, so that field cannot be private.
 */
package com.fenrorix.talks.activity;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultActivity_MembersInjector implements MembersInjector<SearchResultActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public SearchResultActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<SearchResultActivity> create(
      Provider<CommonModel> commonModelProvider) {
    return new SearchResultActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(SearchResultActivity instance) {
    // get() runs on every injection, so whether activities share one CommonModel depends on how
    // the provider is scoped.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(SearchResultActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
