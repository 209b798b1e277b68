/*
 * Supplies a SetActivity with its CommonModel: injectMembers takes a fresh get() from the provider
 * on every call, and the static injectCommonModel writes it into the package-visible field that
 * logoutUser uses.
 */
package com.fenrorix.talks.activity;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetActivity_MembersInjector implements MembersInjector<SetActivity> {
    private final Provider<CommonModel> commonModelProvider;

    public SetActivity_MembersInjector(Provider<CommonModel> commonModelProvider){
        this.commonModelProvider = commonModelProvider;
    }

    /**
     * Equivalent to the constructor; both just keep the provider for later injectMembers calls.
     */
    public static MembersInjector<SetActivity>create(Provider<CommonModel> commonModelProvider){
        return new SetActivity_MembersInjector(commonModelProvider);
    }

    @Override
    public void injectMembers(SetActivity instan) {
        injectCommonModel(instan,commonModelProvider.get());

    }
    public static void injectCommonModel(SetActivity instance, CommonModel commonModel){
        instance.commonModel = commonModel;
    }
}
