/*
 * Fills the commonModel field of a PPAgreementActivity. The injector keeps a
 * Provider<CommonModel>, and injectMembers fetches one instance per call from it. It passes that
 * instance to the static injectCommonModel, which callers can also use to set the field directly.
 */
package com.fenrorix.talks.activity;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PPAgreementActivity_MembersInjector
    implements MembersInjector<PPAgreementActivity> {
    
    private final Provider<CommonModel> commonModelProvider;
    
    public PPAgreementActivity_MembersInjector(Provider<CommonModel> commonModelProvider){
        this.commonModelProvider = commonModelProvider;
    }
    
    public static MembersInjector<PPAgreementActivity> create(Provider<CommonModel> commonModelProvider){
        return new PPAgreementActivity_MembersInjector(commonModelProvider);
    }
    
    @Override
    public void injectMembers(PPAgreementActivity instance) {
        injectCommonModel(instance, commonModelProvider.get());
    }
    
    /**
     * Assigns straight to the field, so commonModel must not be private in PPAgreementActivity.
     */
    public static void injectCommonModel(PPAgreementActivity instance, CommonModel commonModel){
        instance.commonModel = commonModel;
    }
    
}
