/*
 * Gem page of the backpack, built entirely from BeiBaoPageFragment through its constructor values.
 * Its only own step is building the common Dagger component so that the inherited commonModel is
 * injected.
 */
package com.fenrorix.talks.fragment;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;

/**
 * 背包：宝石列表 (my_pack "2"; page 6 of the backpack in the selection events).
 */
public class GemFragment extends BeiBaoPageFragment {

    public GemFragment() {
        super("2", 6, false);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }
}
