/*
 * Sets the commonModel field of a HelpActivity. The injector keeps a Provider<CommonModel>, and
 * each injectMembers call fetches a CommonModel from it and hands it to the static
 * injectCommonModel, which writes the field.
 */
package com.fenrorix.talks.activity;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpActivity_MembersInjector
    implements MembersInjector<HelpActivity> {
    
    private final Provider<CommonModel> commonModelProvider;
    
    public HelpActivity_MembersInjector(Provider<CommonModel> commonModelProvider){
        this.commonModelProvider = commonModelProvider;
    }
    
    public static MembersInjector<HelpActivity> create(Provider<CommonModel> commonModelProvider){
        return new HelpActivity_MembersInjector(commonModelProvider);
    }
    
    @Override
    public void injectMembers(HelpActivity instance) {
        // get() runs on every injection, so whether activities share one CommonModel depends on
        // the provider.
        injectCommonModel(instance, commonModelProvider.get());
    }
    
    public static void injectCommonModel(HelpActivity instance, CommonModel commonModel){
        instance.commonModel = commonModel;
    }
    
}
