/*
 * Inflates the fragment_comm layout and requests injection of a CommonModel, but binds no views,
 * loads nothing and ignores anything passed to setData. Its only runtime work is building the
 * shared Dagger component.
 */
package com.fenrorix.talks.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.fenrorix.talks.R;
import com.fenrorix.talks.base.PPBaseArmFragment;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.service.CommonModel;

import javax.inject.Inject;

/**
 * 圈子 page. Nothing shows it; it is only injected.
 */
public class CommFragment extends PPBaseArmFragment {

    @Inject
    CommonModel commonModel;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ArmsUtils.inflate(getActivity(), R.layout.fragment_comm);
    }

    @Override
    public void setData(Object data) {
    }

    /**
     * Left empty, so the page shows only what its layout XML defines. commonModel is injected yet
     * never read here.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
    }
}
