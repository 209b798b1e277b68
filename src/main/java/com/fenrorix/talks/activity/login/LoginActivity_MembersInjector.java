/*
 * Dagger members injector for LoginActivity. create wraps the provider, and injectMembers takes
 * one CommonModel from it and passes it to the static injectCommonModel.
 */
package com.fenrorix.talks.activity.login;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets LoginActivity.commonModel from the provider; the field cannot be private, since it is
 * assigned directly.
 */
public final class LoginActivity_MembersInjector
    implements MembersInjector<LoginActivity> {
    
    private final Provider<CommonModel> commonModelProvider;
    
    public LoginActivity_MembersInjector(Provider<CommonModel> commonModelProvider){
        this.commonModelProvider = commonModelProvider;
    }
    
    public static MembersInjector<LoginActivity> create(Provider<CommonModel> commonModelProvider){
        return new LoginActivity_MembersInjector(commonModelProvider);
    }
    
    @Override
    public void injectMembers(LoginActivity instance) {
        // Draws one value from the provider per injection, so each injected activity gets whatever
        // the provider returns at that moment.
        injectCommonModel(instance, commonModelProvider.get());
    }
    
    /**
     * Static, so a component can set the field without an injector instance. Any previous value of
     * commonModel is replaced.
     */
    public static void injectCommonModel(LoginActivity instance, CommonModel commonModel){
        instance.commonModel = commonModel;
    }
    
}
