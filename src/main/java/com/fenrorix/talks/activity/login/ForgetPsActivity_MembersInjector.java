/*
 * Dagger members injector for ForgetPsActivity. create wraps the provider, and injectMembers takes
 * one CommonModel from it and passes it to the static injectCommonModel.
 */
package com.fenrorix.talks.activity.login;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ForgetPsActivity.commonModel from the provider; the field cannot be private, since it is
 * assigned directly.
 */
public final class ForgetPsActivity_MembersInjector
    implements MembersInjector<ForgetPsActivity> {
    
    private final Provider<CommonModel> commonModelProvider;
    
    public ForgetPsActivity_MembersInjector(Provider<CommonModel> commonModelProvider){
        this.commonModelProvider = commonModelProvider;
    }
    
    public static MembersInjector<ForgetPsActivity> create(Provider<CommonModel> commonModelProvider){
        return new ForgetPsActivity_MembersInjector(commonModelProvider);
    }
    
    @Override
    public void injectMembers(ForgetPsActivity instance) {
        // Draws one value from the provider per injection, so each injected activity gets whatever
        // the provider returns at that moment.
        injectCommonModel(instance, commonModelProvider.get());
    }
    
    /**
     * Static, so a component can set the field without holding an injector instance. Any earlier
     * value of commonModel is overwritten.
     */
    public static void injectCommonModel(ForgetPsActivity instance, CommonModel commonModel){
        instance.commonModel = commonModel;
    }
    
}
