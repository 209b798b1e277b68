/*
 * Activity that injects its CommonModel through the common component, inflates
 * activity_set_admin_effect and sets the toolbar title. It reads no intent extras and makes no
 * requests.
 */
package com.fenrorix.talks.activity.room;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.fenrorix.talks.R;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.service.CommonModel;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Inject;

/**
 * 管理员设置: nothing in the app opens it.
 */
public class SetAdminEffectActivity extends PPBaseArmActivity {

    @Inject
    CommonModel commonModel;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // A new component and CommonModule are built for every activity instance. inject then
        // fills the package-visible commonModel through the members injector.
        DaggerCommonComponent.builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base activity inflates the layout id returned here.
        return R.layout.activity_set_admin_effect;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setToolbarTitle("管理员", true);
    }
}
