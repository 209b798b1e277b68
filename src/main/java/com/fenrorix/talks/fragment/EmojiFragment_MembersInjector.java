/*
 * Dagger members injector for EmojiFragment. create wraps a CommonModel provider, injectMembers
 * takes one value per call, and the static injectCommonModel performs the assignment.
 */
package com.fenrorix.talks.fragment;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets EmojiFragment.commonModel from the provider; the field cannot be private, since it is
 * assigned directly.
 */
public final class EmojiFragment_MembersInjector
    implements MembersInjector<EmojiFragment> {
    
    private final Provider<CommonModel> commonModelProvider;
    
    public EmojiFragment_MembersInjector(Provider<CommonModel> commonModelProvider){
        this.commonModelProvider = commonModelProvider;
    }
    
    public static MembersInjector<EmojiFragment> create(Provider<CommonModel> commonModelProvider){
        return new EmojiFragment_MembersInjector(commonModelProvider);
    }
    
    @Override
    public void injectMembers(EmojiFragment instance) {
        // Draws a value from the provider each time, so two fragments get whatever the provider
        // returns at each call.
        injectCommonModel(instance, commonModelProvider.get());
    }
    
    public static void injectCommonModel(EmojiFragment instance, CommonModel commonModel){
        instance.commonModel = commonModel;
    }
    
}
