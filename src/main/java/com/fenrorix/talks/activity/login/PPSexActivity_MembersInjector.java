/*
 * Dagger members injector for PPSexActivity. create wraps the provider, and injectMembers takes
 * one CommonModel from it and passes it to the static injectCommonModel.
 */
package com.fenrorix.talks.activity.login;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets PPSexActivity.commonModel from the provider; the field cannot be private, since it is
 * assigned directly.
 */
public final class PPSexActivity_MembersInjector
    implements MembersInjector<PPSexActivity> {
    
    private final Provider<CommonModel> commonModelProvider;
    
    public PPSexActivity_MembersInjector(Provider<CommonModel> commonModelProvider){
        this.commonModelProvider = commonModelProvider;
    }
    
    public static MembersInjector<PPSexActivity> create(Provider<CommonModel> commonModelProvider){
        return new PPSexActivity_MembersInjector(commonModelProvider);
    }
    
    @Override
    public void injectMembers(PPSexActivity instance) {
        // Draws one value from the provider per injection, so each injected activity gets whatever
        // the provider returns at that moment.
        injectCommonModel(instance, commonModelProvider.get());
    }
    
    /**
     * Static, so a component can set the field without an injector instance. It also overwrites
     * any value that SexActivity set itself.
     */
    public static void injectCommonModel(PPSexActivity instance, CommonModel commonModel){
        instance.commonModel = commonModel;
    }
    
}
