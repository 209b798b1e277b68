/*
 * Shows earnings totals from myWallet in text1 to text5 and switches between two CashHisFragment
 * lists below them. showTab moves the underline to the chosen tab and puts that tab's fragment in
 * profit_frame. The tabs array holds both fragments for the activity's lifetime, so every switch
 * passes the same fragment instance.
 */
package com.fenrorix.talks.activity.mine;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.R;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.bean.WalletBean;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.fragment.CashHisFragment;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.utils.ActivityUtils;
import com.fenrorix.talks.view.ShapeTextView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 我的收益: the earnings figures, and two tabs of records (ll1 earnings, ll2 withdrawals).
 */
public class PPProfitActivity extends PPBaseArmActivity {
    @Inject
    CommonModel commonModel;

    View line1;
    LinearLayout ll1;
    View line2;
    LinearLayout ll2;
    RelativeLayout toolbarBack;
    TextView toolbarTitle;
    TextView rightTitle;
    ShapeTextView rightConfirm;
    ImageView toolbarRight;
    Toolbar toolbar;
    TextView text1;
    TextView text2;
    TextView text3;
    TextView text4;
    TextView text5;

    /**
     * Index 0 is built with newInstance(1) and index 1 with newInstance(2), matching ll1 and ll2;
     * showTab's index picks from this array.
     */
    private final CashHisFragment[] tabs = {CashHisFragment.newInstance(1), CashHisFragment.newInstance(2)};

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_profit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolbarTitle("我的收益", true);
        ll1.setOnClickListener(v -> showTab(0));
        ll2.setOnClickListener(v -> showTab(1));
        // The first tab is shown before the wallet request, so the list area fills independently
        // of it.
        showTab(0);
        RxUtils.loading(commonModel.myWallet(), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseBean<WalletBean>>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseBean<WalletBean> bean) {
                        if (bean.data == null) {
                            return;
                        }
                        // text1 to text5 take money, today, month, total and cashed in that order;
                        // with no data they keep the text from the layout.
                        text1.setText(bean.data.money);
                        text2.setText(bean.data.today);
                        text3.setText(bean.data.month);
                        text4.setText(bean.data.total);
                        text5.setText(bean.data.cashed);
                    }
                });
    }

    private void showTab(int index) {
        // INVISIBLE rather than GONE keeps the hidden underline's space, so the tab row does not
        // shift.
        line1.setVisibility(index == 0 ? View.VISIBLE : View.INVISIBLE);
        line2.setVisibility(index == 1 ? View.VISIBLE : View.INVISIBLE);
        ActivityUtils.addOrShowFragmentToActivity(getSupportFragmentManager(), tabs[index], R.id.profit_frame);
    }
}
