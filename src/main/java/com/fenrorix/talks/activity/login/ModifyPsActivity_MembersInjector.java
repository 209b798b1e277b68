/*
 * Supplies a ModifyPsActivity with its CommonModel: create wraps a Provider, and each
 * injectMembers call asks that provider for an instance and passes it to injectCommonModel, which
 * only assigns the field.
 */
package com.fenrorix.talks.activity.login;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPsActivity_MembersInjector implements MembersInjector<ModifyPsActivity> {
    private final Provider<CommonModel> commonModelProvider;

    public ModifyPsActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
        this.commonModelProvider = commonModelProvider;
    }

    public static MembersInjector<ModifyPsActivity> create(Provider<CommonModel> commonModelProvider) {
        return new ModifyPsActivity_MembersInjector(commonModelProvider);
    }

    @Override
    public void injectMembers(ModifyPsActivity instance) {
        injectCommonModel(instance, commonModelProvider.get());
    }

    /**
     * Static so a model that is already in hand can be set directly; it performs no null check.
     */
    public static void injectCommonModel(ModifyPsActivity instance, CommonModel commonModel) {
        instance.commonModel = commonModel;
    }
}
