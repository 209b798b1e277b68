/*
 * Fills the commonModel field of an UploadActivity with a CommonModel taken from a Dagger
 * provider, so a component can inject an activity the platform has already created.
 */
package com.fenrorix.talks.activity.login;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets UploadActivity.commonModel from the provider; the field cannot be private, since it is
 * assigned directly.
 */
public final class UploadActivity_MembersInjector
    implements MembersInjector<UploadActivity> {
    
    /**
     * Kept for the injector's whole life and asked again on every injectMembers call.
     */
    private final Provider<CommonModel> commonModelProvider;
    
    public UploadActivity_MembersInjector(Provider<CommonModel> commonModelProvider){
        this.commonModelProvider = commonModelProvider;
    }
    
    /**
     * Static factory that does the same as the constructor, so a component can build the injector
     * from a provider alone.
     */
    public static MembersInjector<UploadActivity> create(Provider<CommonModel> commonModelProvider){
        return new UploadActivity_MembersInjector(commonModelProvider);
    }
    
    @Override
    public void injectMembers(UploadActivity instance) {
        // Draws one value from the provider per injection, so each injected activity gets whatever
        // the provider returns at that moment.
        injectCommonModel(instance, commonModelProvider.get());
    }
    
    /**
     * Static so a caller that already holds a CommonModel can assign it without an injector; there
     * is no null check, so a null model is stored as given.
     */
    public static void injectCommonModel(UploadActivity instance, CommonModel commonModel){
        instance.commonModel = commonModel;
    }
    
}
