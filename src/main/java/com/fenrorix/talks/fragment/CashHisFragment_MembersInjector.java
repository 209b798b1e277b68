/*
 * Dagger members injector for CashHisFragment. create wraps a CommonModel provider, and
 * injectMembers pulls one value and passes it to the static injectCommonModel. Generated component
 * code can also call injectCommonModel on its own.
 */
package com.fenrorix.talks.fragment;

import com.fenrorix.talks.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CashHisFragment.commonModel from the provider; the field cannot be private, since it is
 * assigned directly.
 */
public final class CashHisFragment_MembersInjector
    implements MembersInjector<CashHisFragment> {
    
    private final Provider<CommonModel> commonModelProvider;
    
    public CashHisFragment_MembersInjector(Provider<CommonModel> commonModelProvider){
        this.commonModelProvider = commonModelProvider;
    }
    
    public static MembersInjector<CashHisFragment> create(Provider<CommonModel> commonModelProvider){
        return new CashHisFragment_MembersInjector(commonModelProvider);
    }
    
    @Override
    public void injectMembers(CashHisFragment instance) {
        // Draws one value from the provider per injection, so each injected fragment gets whatever
        // the provider returns at that moment.
        injectCommonModel(instance, commonModelProvider.get());
    }
    
    public static void injectCommonModel(CashHisFragment instance, CommonModel commonModel){
        // CashHisFragment.loadData dereferences commonModel, so this assignment has to happen
        // before that fragment's initData runs.
        instance.commonModel = commonModel;
    }
    
}
