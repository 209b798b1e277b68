/*
 * Card page of the backpack, built entirely from BeiBaoPageFragment through its constructor
 * values. Its only own step is building the common Dagger component so that the inherited
 * commonModel is injected before use.
 */
package com.fenrorix.talks.fragment;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;

/**
 * 背包：卡片列表 (my_pack "3"; page 7 of the backpack in the selection events).
 */
public class CardFragment extends BeiBaoPageFragment {

    public CardFragment() {
        super("3", 7, false);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }
}
