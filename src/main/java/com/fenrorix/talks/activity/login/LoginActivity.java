/*
 * Declares an activity that does nothing beyond injection. setupActivityComponent fills
 * commonModel, and initView and initData add no layout id and no behaviour of their own.
 */
package com.fenrorix.talks.activity.login;

import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.service.CommonModel;

import javax.inject.Inject;

/**
 * Older account and password login; PPLoginAtivity is the live one. Nothing opens it (only
 * CommonComponent names it), so it stays an empty screen.
 */
public class LoginActivity extends PPBaseArmActivity {
    @Inject
    CommonModel commonModel;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // A fresh CommonComponent is built for each call, so this activity shares with other
        // screens only what AppComponent itself provides.
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }
}
