/*
 * Dagger member injector for PPOpenRedPacketDialogFragment. It keeps one CommonModel provider, and
 * on every injectMembers call it takes a value from that provider and writes it to the fragment's
 * field through injectCommonModel.
 */
package com.fenrorix.talks.activity.redpacket;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets PPOpenRedPacketDialogFragment.commonModel from the provider; the field cannot be private, since it is
 * assigned directly.
 */
public final class PPOpenRedPacketDialogFragment_MembersInjector
    implements MembersInjector<PPOpenRedPacketDialogFragment> {
    
    private final Provider<CommonModel> commonModelProvider;
    
    public PPOpenRedPacketDialogFragment_MembersInjector(Provider<CommonModel> commonModelProvider){
        this.commonModelProvider = commonModelProvider;
    }
    
    public static MembersInjector<PPOpenRedPacketDialogFragment> create(Provider<CommonModel> commonModelProvider){
        return new PPOpenRedPacketDialogFragment_MembersInjector(commonModelProvider);
    }
    
    @Override
    public void injectMembers(PPOpenRedPacketDialogFragment instance) {
        // get() runs once per injection, so whether fragments share one model depends on the
        // provider's scope.
        injectCommonModel(instance, commonModelProvider.get());
    }
    
    public static void injectCommonModel(PPOpenRedPacketDialogFragment instance, CommonModel commonModel){
        instance.commonModel = commonModel;
    }
    
}
