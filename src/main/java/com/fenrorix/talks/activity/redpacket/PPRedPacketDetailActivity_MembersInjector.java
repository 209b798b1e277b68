/*
 * Dagger member injector for PPRedPacketDetailActivity. It holds one CommonModel provider and
 * assigns a fresh value from it to the activity's field each time injectMembers runs.
 */
package com.fenrorix.talks.activity.redpacket;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets PPRedPacketDetailActivity.commonModel from the provider; the field cannot be private, since it is
 * assigned directly.
 */
public final class PPRedPacketDetailActivity_MembersInjector
    implements MembersInjector<PPRedPacketDetailActivity> {
    
    private final Provider<CommonModel> commonModelProvider;
    
    public PPRedPacketDetailActivity_MembersInjector(Provider<CommonModel> commonModelProvider){
        this.commonModelProvider = commonModelProvider;
    }
    
    public static MembersInjector<PPRedPacketDetailActivity> create(Provider<CommonModel> commonModelProvider){
        return new PPRedPacketDetailActivity_MembersInjector(commonModelProvider);
    }
    
    @Override
    public void injectMembers(PPRedPacketDetailActivity instance) {
        // The provider's scope decides whether repeated injections get the same CommonModel.
        injectCommonModel(instance, commonModelProvider.get());
    }
    
    public static void injectCommonModel(PPRedPacketDetailActivity instance, CommonModel commonModel){
        instance.commonModel = commonModel;
    }
    
}
