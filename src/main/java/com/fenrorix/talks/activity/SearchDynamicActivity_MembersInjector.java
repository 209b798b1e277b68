/*
 * Gives a SearchDynamicActivity its CommonModel under Dagger's MembersInjector contract. create
 * wraps the provider, and each injectMembers call takes one value from it and passes it to the
 * static injectCommonModel, which assigns the activity's field directly, so that field must be
 * reachable from this package.
 */
package com.fenrorix.talks.activity;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchDynamicActivity_MembersInjector implements MembersInjector<SearchDynamicActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public SearchDynamicActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<SearchDynamicActivity> create(
      Provider<CommonModel> commonModelProvider) {
    return new SearchDynamicActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(SearchDynamicActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(SearchDynamicActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
