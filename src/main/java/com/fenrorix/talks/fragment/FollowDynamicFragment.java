/*
 * Reuses NewestDynamicFragment unchanged except for the list type it asks for. It builds its own
 * Dagger component so that the inherited commonModel field is filled.
 */
package com.fenrorix.talks.fragment;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;

/**
 * 关注动态: the dynamics of the users I follow, as NewestDynamicFragment shows them.
 */
public class FollowDynamicFragment extends NewestDynamicFragment {

    /** The dynamic_list type: 2 the followed users' dynamics. */
    @Override
    int type() {
        return 2;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }
}
