/*
 * Sets up a screen with the real-name title and its own layout, and gets a CommonModel through the
 * same Dagger component that RealNameActivity uses. Its code loads nothing and sends nothing, so
 * everything it shows comes from the activity_web_real_name layout alone, and the injected model
 * is never called here.
 */
package com.fenrorix.talks.activity.mine;

import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.R;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.service.CommonModel;

import javax.inject.Inject;

/**
 * Web real-name verification. Nothing opens it: only its injection is known, so it holds no more.
 */
public class WebRealNameActivity extends PPBaseArmActivity {
    @Inject
    CommonModel commonModel;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_web_real_name;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolbarTitle("实名认证", true);
    }
}
