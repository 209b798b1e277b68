/*
 * Dagger members injector for BingPhoneActivity. create wraps a provider, and injectMembers takes
 * a CommonModel from it and passes it to the static injectCommonModel.
 */
package com.fenrorix.talks.activity.login;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BingPhoneActivity.commonModel from the provider; the field cannot be private, since it is
 * assigned directly.
 */
public final class BingPhoneActivity_MembersInjector
    implements MembersInjector<BingPhoneActivity> {
    
    private final Provider<CommonModel> commonModelProvider;
    
    public BingPhoneActivity_MembersInjector(Provider<CommonModel> commonModelProvider){
        this.commonModelProvider = commonModelProvider;
    }
    
    public static MembersInjector<BingPhoneActivity> create(Provider<CommonModel> commonModelProvider){
        return new BingPhoneActivity_MembersInjector(commonModelProvider);
    }
    
    @Override
    public void injectMembers(BingPhoneActivity instance) {
        // Draws one value from the provider per injection, so each injected activity gets whatever
        // the provider returns at that moment.
        injectCommonModel(instance, commonModelProvider.get());
    }
    
    /**
     * Static, so a component can set the field without holding an injector instance. Any earlier
     * value of commonModel is overwritten.
     */
    public static void injectCommonModel(BingPhoneActivity instance, CommonModel commonModel){
        instance.commonModel = commonModel;
    }
    
}
