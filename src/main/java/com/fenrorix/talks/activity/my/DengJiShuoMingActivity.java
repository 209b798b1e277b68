/*
 * Shows one explanation picture, choosing only its title from the "tag" extra and loading the
 * picture from the "url" extra; it calls no service, so its component setup injects nothing.
 */
package com.fenrorix.talks.activity.my;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.R;
import com.fenrorix.talks.base.PPBaseArmActivity;

/**
 * 等级说明: the explanation picture of the "url" extra; "tag" 2 is the CP one, 1 a level one.
 */
public class DengJiShuoMingActivity extends PPBaseArmActivity {

    @BindView(R.id.image_one)
    ImageView imageOne;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_deng_ji_shuo_ming;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Comparing from the literal side keeps a missing "tag" from throwing: null, like "1",
        // gives 等级说明.
        setToolbarTitle("2".equals(getIntent().getStringExtra("tag")) ? "CP说明" : "等级说明", true);
        loadImage(imageOne, getIntent().getStringExtra("url"), 0);
    }
}
