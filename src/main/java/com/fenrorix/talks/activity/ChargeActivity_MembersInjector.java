/*
 * Dagger members injector that fills ChargeActivity's commonModel field. create wraps a provider.
 * injectMembers pulls a value from that provider on every call and hands it to the static
 * injectCommonModel, which can also be called directly with a ready instance.
 */
package com.fenrorix.talks.activity;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargeActivity_MembersInjector implements MembersInjector<ChargeActivity> {
    private final Provider<CommonModel> commonModelProvider;

    public ChargeActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
        this.commonModelProvider = commonModelProvider;
    }

    public static MembersInjector<ChargeActivity> create(Provider<CommonModel> commonModelProvider) {
        return new ChargeActivity_MembersInjector(commonModelProvider);
    }

    @Override
    public void injectMembers(ChargeActivity instance) {
        injectCommonModel(instance, commonModelProvider.get());
    }

    public static void injectCommonModel(ChargeActivity instance, CommonModel commonModel) {
        // Assigns the field directly, so commonModel must be non-private and visible from this
        // package.
        instance.commonModel = commonModel;
    }
}
