/*
 * Dagger members injector for RegisterActivity. create wraps the provider, and injectMembers takes
 * one CommonModel from it and passes it to the static injectCommonModel.
 */
package com.fenrorix.talks.activity.login;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets RegisterActivity.commonModel from the provider; the field cannot be private, since it is
 * assigned directly.
 */
public final class RegisterActivity_MembersInjector
    implements MembersInjector<RegisterActivity> {
    
    private final Provider<CommonModel> commonModelProvider;
    
    public RegisterActivity_MembersInjector(Provider<CommonModel> commonModelProvider){
        this.commonModelProvider = commonModelProvider;
    }
    
    public static MembersInjector<RegisterActivity> create(Provider<CommonModel> commonModelProvider){
        return new RegisterActivity_MembersInjector(commonModelProvider);
    }
    
    @Override
    public void injectMembers(RegisterActivity instance) {
        // Draws one value from the provider per injection, so each injected activity gets whatever
        // the provider returns at that moment.
        injectCommonModel(instance, commonModelProvider.get());
    }
    
    /**
     * Static, so a component can set the field without holding an injector instance. Any earlier
     * value of commonModel is overwritten.
     */
    public static void injectCommonModel(RegisterActivity instance, CommonModel commonModel){
        instance.commonModel = commonModel;
    }
    
}
