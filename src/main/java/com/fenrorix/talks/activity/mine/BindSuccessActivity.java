/*
 * Displays the bound payout account's name and avatar as passed in by the caller, and hands those
 * same extras on to the unbinding screen.
 */
package com.fenrorix.talks.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.R;
import com.fenrorix.talks.app.view.CircularImage;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.view.ShapeTextView;

import javax.inject.Inject;

/**
 * The bound Alipay payout account (extras "name", "head"), with 解绑 leading to BingCancelActivity.
 */
public class BindSuccessActivity extends PPBaseArmActivity {
    @Inject
    CommonModel commonModel;

    CircularImage headImage;
    TextView nackText;
    ShapeTextView untying;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Not in CommonComponent: this screen makes no server call.
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bind_success;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolbarTitle("支付宝账号", true);
        nackText.setText(getIntent().getStringExtra("name"));
        loadImage(headImage, getIntent().getStringExtra("head"), R.mipmap.default_userhead);
    }

    void onClick() {
        Intent intent = new Intent(this, BingCancelActivity.class);
        // Copies every extra, so BingCancelActivity receives the same "name" and "head" keys.
        intent.putExtras(getIntent());
        startActivity(intent);
        // Finishing removes this screen, so pressing back on the unbinding screen skips past it.
        finish();
    }
}
