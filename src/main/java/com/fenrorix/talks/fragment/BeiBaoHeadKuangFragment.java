/*
 * Backpack page for one category: the base class does the loading, the grid and the selection,
 * while this subclass supplies its category, page number and preview flag and builds the Dagger
 * component that injects commonModel.
 */
package com.fenrorix.talks.fragment;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;

/**
 * 背包：头框列表 (my_pack "4"; page 1 of the backpack in the selection events).
 */
public class BeiBaoHeadKuangFragment extends BeiBaoPageFragment {

    public BeiBaoHeadKuangFragment() {
        super("4", 1, true);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }
}
