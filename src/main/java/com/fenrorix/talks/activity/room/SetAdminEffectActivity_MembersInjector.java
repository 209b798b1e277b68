/*
 * Dagger members injector for SetAdminEffectActivity. Each injectMembers call takes one
 * CommonModel from the provider and stores it through injectCommonModel.
 */
package com.fenrorix.talks.activity.room;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SetAdminEffectActivity.commonModel from the provider; the field cannot be private, since it is
 * assigned directly.
 */
public final class SetAdminEffectActivity_MembersInjector
    implements MembersInjector<SetAdminEffectActivity> {
    
    private final Provider<CommonModel> commonModelProvider;
    
    public SetAdminEffectActivity_MembersInjector(Provider<CommonModel> commonModelProvider){
        this.commonModelProvider = commonModelProvider;
    }
    
    public static MembersInjector<SetAdminEffectActivity> create(Provider<CommonModel> commonModelProvider){
        return new SetAdminEffectActivity_MembersInjector(commonModelProvider);
    }
    
    @Override
    public void injectMembers(SetAdminEffectActivity instance) {
        // The provider is asked once per injection. Whether the model is shared between activities
        // is decided by the provider's scope, not here.
        injectCommonModel(instance, commonModelProvider.get());
    }
    
    public static void injectCommonModel(SetAdminEffectActivity instance, CommonModel commonModel){
        instance.commonModel = commonModel;
    }
    
}
