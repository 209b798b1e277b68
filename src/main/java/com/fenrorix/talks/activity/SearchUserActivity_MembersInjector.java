/*
 * Supplies a SearchUserActivity with its CommonModel: injectMembers asks the provider for an
 * instance on each call and hands it to the static injectCommonModel, which writes the activity's
 * package-visible field directly.
 */
package com.fenrorix.talks.activity;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchUserActivity_MembersInjector implements MembersInjector<SearchUserActivity> {
    private final Provider<CommonModel> commonModelProvider;

    public SearchUserActivity_MembersInjector(Provider<CommonModel> commonModelProvider){
        this.commonModelProvider = commonModelProvider;
    }
    public static MembersInjector<SearchUserActivity>create(Provider<CommonModel> commonModelProvider){
        return new SearchUserActivity_MembersInjector(commonModelProvider);

    }

    @Override
    public void injectMembers(SearchUserActivity instan) {
        // A fresh get() on every injection, so whether two activities share one model depends on
        // how the provider is scoped.
        injectCommonModel(instan,commonModelProvider.get());

    }
    public static void injectCommonModel(SearchUserActivity instance, CommonModel commonModel){
        instance.commonModel = commonModel;
    }
}
