/*
 * Forwards straight on: during initData it starts PPPersonalCenterActivity with a copy of its own
 * extras and closes itself, so it injects nothing and loads no data of its own.
 */
package com.fenrorix.talks.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.base.PPBaseArmActivity;

/**
 * The older profile screen, opened only by the older MainActivity (out of the build): it hands its
 * "id" extra on to the live one, PPPersonalCenterActivity.
 */
public class MyPersonalCenterActivity extends PPBaseArmActivity {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // putExtras(getIntent()) copies every extra, not only "id", so anything else a caller adds
        // reaches the new screen as well.
        startActivity(new Intent(this, PPPersonalCenterActivity.class).putExtras(getIntent()));
        finish();
    }
}
