/*
 * Shows the third slot through CPAFragment's code by copying this slot's bean into the key the
 * parent reads, inside the same arguments bundle, before calling the parent's initData; it also
 * builds its own Dagger component.
 */
package com.fenrorix.talks.fragment;

import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;

/**
 * The third CP slot: CPAFragment's page (layout, binding and actions) for the PPMyCPListBean given
 * under "cpbeanthree".
 */
public class CPCFragment extends CPAFragment {

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // CPAFragment reads its slot under "cpbeanone".
            arguments.putParcelable("cpbeanone", arguments.getParcelable("cpbeanthree"));
        }
        // Must come after the copy so the inherited setup reads this slot's bean; a missing
        // "cpbeanthree" puts null under "cpbeanone".
        super.initData(savedInstanceState);
    }
}
