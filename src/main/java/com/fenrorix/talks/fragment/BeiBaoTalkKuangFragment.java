/*
 * Configures the shared backpack page base with this page's category code, page number and preview
 * flag, and builds the Dagger component that injects commonModel.
 */
package com.fenrorix.talks.fragment;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;

/**
 * 背包：聊天框列表 (my_pack "5"; page 2 of the backpack in the selection events).
 */
public class BeiBaoTalkKuangFragment extends BeiBaoPageFragment {

    public BeiBaoTalkKuangFragment() {
        super("5", 2, true);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }
}
