/*
 * Shows the recharge screen. initData builds the amount grid from the charge_amounts integer
 * array, marks pay type 1 and loads the user's balance. onViewClicked then switches payType, sends
 * a recharge for the selected amount and type, or opens the agreement page. selected and payType
 * are the state shared by the grid, the pay buttons and the recharge call; they start at index 0
 * and type 1.
 */
package com.fenrorix.talks.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.R;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.BaseWebActivity;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.base.PPUserManager;
import com.fenrorix.talks.bean.UserBean;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.ppbean.PPMiPayBean;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.view.MyGridView;
import com.fenrorix.talks.view.ShapeTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 充值: the signed-in user's diamonds, a grid of amounts and the WeChat / Alipay choice. A recharge
 * asks the server for an order and shows its answer; paying is the payment apps' work, which this
 * app doesn't hold, so nothing is paid here.
 */
public class ChargeActivity extends PPBaseArmActivity {
    /**
     * Filled by the Dagger component built in setupActivityComponent, and used for both server
     * calls.
     */
    @Inject
    CommonModel commonModel;

    RelativeLayout toolbarBack;
    TextView toolbarTitle;
    TextView rightTitle;
    ShapeTextView rightConfirm;
    Toolbar toolbar;
    TextView textNum;
    MyGridView myGrid;
    TextView textVx;
    TextView textZfb;
    ShapeTextView btnChongzhi;
    TextView xieyiText;

    /**
     * Indexed by selected, a grid position. selected starts at 0 and changes only on a grid tap,
     * so the recharge always uses a valid index.
     */
    private int[] amounts;
    private int selected;
    /** 1 WeChat, 2 Alipay. */
    private int payType;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_charge;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolbarTitle("充值", true);
        amounts = getResources().getIntArray(R.array.charge_amounts);
        List<String> labels = new ArrayList<>();
        for (int amount : amounts) {
            // Example: an amount of 6 is labelled "6元".
            labels.add(amount + "元");
        }
        // Each cell is recoloured on every getView, because cells are recycled. This way only the
        // cell at selected keeps the highlight. With this constructor, item_charge's root must be
        // a TextView, which the cast in getView also relies on.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_charge, labels) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                mark((TextView) view, position == selected);
                return view;
            }
        };
        myGrid.setAdapter(adapter);
        myGrid.setOnItemClickListener((parent, view, position, id) -> {
            selected = position;
            // Redrawing the whole grid moves the highlight, because getView reads selected again.
            adapter.notifyDataSetChanged();
        });
        // Marks the default pay type before any tap.
        choosePay(1);

        // Requests the balance for the stored user's id. Errors go to mErrorHandler through
        // ErrorHandleSubscriber, not to onNext.
        RxUtils.loading(commonModel.get_user_info(String.valueOf(PPUserManager.getUser().getUserId())), this)
                .subscribe(new ErrorHandleSubscriber<UserBean>(mErrorHandler) {
            @Override
            public void onNext(UserBean bean) {
                // A reply without data leaves textNum as laid out.
                if (bean.getData() != null) {
                    textNum.setText(bean.getData().getMizuan());
                }
            }
        });
    }

    /**
     * Shared by the grid cells and the pay buttons. A marked view gets white text on the highlight
     * colour; an unmarked one gets dark text on white.
     */
    private static void mark(TextView view, boolean on) {
        view.setBackgroundColor(on ? 0xFFFF3E6D : 0xFFFFFFFF);
        view.setTextColor(on ? 0xFFFFFFFF : 0xFF333333);
    }

    /**
     * Keeps exactly one pay button marked: type 1 marks textVx, type 2 marks textZfb.
     */
    private void choosePay(int payType) {
        this.payType = payType;
        mark(textVx, payType == 1);
        mark(textZfb, payType == 2);
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.textVx:
                choosePay(1);
                break;
            case R.id.textZfb:
                choosePay(2);
                break;
            case R.id.btn_chongzhi:
                // Sends amounts[selected] and the current payType. The only thing done with the
                // reply is showing its message.
                RxUtils.loading(commonModel.recharge(amounts[selected], payType), this)
                        .subscribe(new ErrorHandleSubscriber<PPBaseBean<PPMiPayBean>>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseBean<PPMiPayBean> bean) {
                        toast(bean.message);
                    }
                });
                break;
            case R.id.yonghu:
                // BaseWebActivity takes the page through its "url" and "title" extras.
                Intent intent = new Intent(this, BaseWebActivity.class);
                intent.putExtra("url", "http://api.chatapp.example/protocol/user_p");
                intent.putExtra("title", "用户协议");
                startActivity(intent);
                break;
        }
    }
}
