/*
 * Reuses CPAFragment for another slot by copying this slot's bean, inside the same arguments
 * bundle, into the key the parent reads before the parent's initData runs; it builds its own
 * Dagger component for injection.
 */
package com.fenrorix.talks.fragment;

import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;

/**
 * The second CP slot: CPAFragment's page (layout, binding and actions) for the PPMyCPListBean given
 * under "cpbeantwo".
 */
public class CPBFragment extends CPAFragment {

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // CPAFragment reads its slot under "cpbeanone".
            arguments.putParcelable("cpbeanone", arguments.getParcelable("cpbeantwo"));
        }
        // Runs after the copy so the inherited setup sees this slot's bean; if "cpbeantwo" is
        // missing, null is stored under "cpbeanone".
        super.initData(savedInstanceState);
    }
}
