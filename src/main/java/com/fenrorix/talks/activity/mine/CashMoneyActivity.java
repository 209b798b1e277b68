/*
 * Shows the payout account and the withdrawable balance from myWallet, and submits the typed
 * amount to cashMoney. loadWallet runs at start and again after a successful withdrawal, so the
 * balance on screen is refreshed from the server.
 */
package com.fenrorix.talks.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.R;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.bean.WalletBean;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.view.ShapeTextView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 提现: asks the server to pay an amount of the earnings out to the bound Alipay account and shows
 * its answer.
 */
public class CashMoneyActivity extends PPBaseArmActivity {
    @Inject
    CommonModel commonModel;

    TextView textName;
    ImageView imgUser;
    TextView textAll;
    EditText editMoney;
    ShapeTextView btnOk;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_cash_money;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolbarTitle("提现", true);
        loadWallet();
    }

    private void loadWallet() {
        RxUtils.loading(commonModel.myWallet(), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseBean<WalletBean>>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseBean<WalletBean> bean) {
                        // With no data, the previous figures stay on screen.
                        if (bean.data == null) {
                            return;
                        }
                        // An empty or null ali_name shows the not-bound notice instead of a name.
                        textName.setText(TextUtils.isEmpty(bean.data.ali_name) ? "未绑定支付宝" : bean.data.ali_name);
                        loadImage(imgUser, bean.data.ali_head, R.mipmap.default_userhead);
                        textAll.setText("可提现收益：" + bean.data.money);
                    }
                });
    }

    void onViewClicked(View clickedView) {
        // The amount is sent as trimmed text without parsing; only emptiness is checked here, so
        // format and limits are left to the server's answer.
        String money = editMoney.getText().toString().trim();
        if (money.isEmpty()) {
            toast("请输入提现金额");
            return;
        }
        RxUtils.loading(commonModel.cashMoney(money), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseBean bean) {
                        toast(bean.message);
                        // On code 1 the field is cleared and the wallet reloaded; any other code
                        // keeps the amount so it can be corrected.
                        if (bean.code == 1) {
                            editMoney.setText("");
                            loadWallet();
                        }
                    }
                });
    }
}
