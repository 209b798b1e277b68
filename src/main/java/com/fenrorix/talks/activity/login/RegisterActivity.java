/*
 * Declares an activity that only takes part in injection. setupActivityComponent injects
 * commonModel, while initView and initData give it no layout id and no behaviour of its own.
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
 * Account registration of the older password login. Nothing opens it (only CommonComponent names
 * it), so it stays an empty screen.
 */
public class RegisterActivity extends PPBaseArmActivity {
    @Inject
    CommonModel commonModel;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // A new component is built on each call, so this activity shares with other screens only
        // what AppComponent provides.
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
