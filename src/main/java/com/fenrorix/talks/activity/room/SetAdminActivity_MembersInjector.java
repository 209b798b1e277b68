/*
 * Dagger members injector for SetAdminActivity. injectMembers asks the provider for a CommonModel
 * on every call and passes it to the static injectCommonModel, which writes the field.
 */
package com.fenrorix.talks.activity.room;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SetAdminActivity.commonModel from the provider; the field cannot be private, since it is
 * assigned directly.
 */
public final class SetAdminActivity_MembersInjector
    implements MembersInjector<SetAdminActivity> {
    
    private final Provider<CommonModel> commonModelProvider;
    
    public SetAdminActivity_MembersInjector(Provider<CommonModel> commonModelProvider){
        this.commonModelProvider = commonModelProvider;
    }
    
    public static MembersInjector<SetAdminActivity> create(Provider<CommonModel> commonModelProvider){
        return new SetAdminActivity_MembersInjector(commonModelProvider);
    }
    
    @Override
    public void injectMembers(SetAdminActivity instance) {
        // Whether each activity gets a new CommonModel or a shared one depends on the scope behind
        // this provider.
        injectCommonModel(instance, commonModelProvider.get());
    }
    
    public static void injectCommonModel(SetAdminActivity instance, CommonModel commonModel){
        instance.commonModel = commonModel;
    }
    
}
