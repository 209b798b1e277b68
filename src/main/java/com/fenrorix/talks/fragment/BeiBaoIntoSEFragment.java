/*
 * Supplies the base backpack page with its category code, page number and preview flag, and builds
 * its own Dagger component so that commonModel is injected before loading.
 */
package com.fenrorix.talks.fragment;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;

/**
 * 背包：进场特效列表 (my_pack "6"; page 3 of the backpack in the selection events).
 */
public class BeiBaoIntoSEFragment extends BeiBaoPageFragment {

    public BeiBaoIntoSEFragment() {
        super("6", 3, true);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }
}
