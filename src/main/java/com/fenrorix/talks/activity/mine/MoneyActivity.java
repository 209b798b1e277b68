/*
 * Wallet hub. loadWallet fetches the balances into wallet and the labels. Each tile in
 * onViewClicked either opens another screen or sends a request through request, which shows the
 * server's message and reloads. Because onResume also reloads, the figures follow changes made on
 * screens opened from here. The payout row needs wallet to be loaded: it binds when no account
 * name is present and otherwise opens the bound-account screen.
 */
package com.fenrorix.talks.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.ChargeActivity;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.bean.WalletBean;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.service.CommonModel;

import javax.inject.Inject;

import io.reactivex.Observable;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 我的钱包: diamonds and earnings, with recharge, withdraw, exchange of earnings for diamonds, the
 * records, and the Alipay payout account.
 */
public class MoneyActivity extends PPBaseArmActivity {
    @Inject
    CommonModel commonModel;

    TextView textZuanNum;
    ImageView imgCHongzhi;
    TextView textBiNum;
    ImageView imgTixian;
    ImageView imgDuihuan;
    ImageView imgJilu;
    LinearLayout llBang;
    TextView textAliName;

    /**
     * Last wallet loaded; null until the first response with data arrives, and replaced by each
     * later one.
     */
    private WalletBean wallet;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_money;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolbarTitle("我的钱包", true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on return, after a recharge, withdrawal or (un)binding.
        loadWallet();
    }

    private void loadWallet() {
        RxUtils.loading(commonModel.myWallet(), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseBean<WalletBean>>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseBean<WalletBean> bean) {
                        if (bean.data == null) {
                            return;
                        }
                        wallet = bean.data;
                        // mizuan and money are shown as strings exactly as the server sends them.
                        textZuanNum.setText(wallet.mizuan);
                        textBiNum.setText(wallet.money);
                        textAliName.setText(TextUtils.isEmpty(wallet.ali_name) ? "未绑定" : wallet.ali_name);
                    }
                });
    }

    void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.imgCHongzhi:
                ArmsUtils.startActivity(ChargeActivity.class);
                break;
            case R.id.imgTixian:
                ArmsUtils.startActivity(CashMoneyActivity.class);
                break;
            case R.id.imgDuihuan:
                EditText edit = new EditText(this);
                // Allows digits and a decimal point, as in 12.5; the text is still sent unparsed.
                edit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                edit.setHint("兑换的收益");
                // A new dialog and field are made on each tap, and the amount is read only when
                // the positive button is pressed.
                new AlertDialog.Builder(this).setTitle("收益兑换钻石").setView(edit)
                        .setNegativeButton("取消", null)
                        .setPositiveButton("兑换", (dialog, which) -> request(commonModel.exchangeMizuan(edit.getText().toString())))
                        .show();
                break;
            case R.id.imgJilu:
                ArmsUtils.startActivity(PPProfitActivity.class);
                break;
            case R.id.llBang:
                // Before the first wallet response this tap does nothing, since the choice between
                // binding and showing depends on ali_name.
                if (wallet == null) {
                    return;
                }
                // An empty ali_name means no account is bound; bindAlipay takes no arguments, and
                // the reload in request shows any new name.
                if (TextUtils.isEmpty(wallet.ali_name)) {
                    request(commonModel.bindAlipay());
                } else {
                    Intent intent = new Intent(this, BindSuccessActivity.class);
                    // Passes name and head, the extras that BindSuccessActivity and then
                    // BingCancelActivity read.
                    intent.putExtra("name", wallet.ali_name);
                    intent.putExtra("head", wallet.ali_head);
                    ArmsUtils.startActivity(intent);
                }
                break;
        }
    }

    /** Sends a wallet request, shows the server's answer and reloads the wallet. */
    private void request(Observable<PPBaseBean> call) {
        // The reload runs only after a response arrives; a failed request goes to mErrorHandler
        // and leaves the figures as they were.
        RxUtils.loading(call, this).subscribe(new ErrorHandleSubscriber<PPBaseBean>(mErrorHandler) {
            @Override
            public void onNext(PPBaseBean bean) {
                toast(bean.message);
                loadWallet();
            }
        });
    }
}
