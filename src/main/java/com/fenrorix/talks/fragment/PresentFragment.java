/*
 * Backpack page for presents; it only hands "1", 5 and false to BeiBaoPageFragment and injects its
 * own dependencies through DaggerCommonComponent.
 */
package com.fenrorix.talks.fragment;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;

/**
 * 背包：礼物列表 (my_pack "1"; page 5 of the backpack in the selection events).
 */
public class PresentFragment extends BeiBaoPageFragment {

    public PresentFragment() {
        super("1", 5, false);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }
}
