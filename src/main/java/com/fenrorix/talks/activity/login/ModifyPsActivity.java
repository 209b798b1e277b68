/*
 * Changes the password in two steps that share the phone number read at start. The coadsend button
 * reuses BingPhoneActivity.sendCode for that number, and surebtn sends the code and the new
 * password to modify_pass. Without a bound phone, no code can be requested. onClick dispatches on
 * the view id, so it must be attached to those two views.
 */
package com.fenrorix.talks.activity.login;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.R;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.base.PPUserManager;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.service.CommonModel;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 修改密码: a new password for the signed-in user, with the SMS code sent to their bound phone.
 */
public class ModifyPsActivity extends PPBaseArmActivity {
    @Inject
    CommonModel commonModel;

    TextView phoneText;
    TextView coadsend;
    EditText coadedit;
    EditText newpsedit;
    CardView bbb;
    Button surebtn;

    /**
     * The phone is read once in initData, so a phone bound elsewhere while this screen stays open
     * does not show up here.
     */
    private String phone;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_modify_ps;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolbarTitle("修改密码", true);
        phone = PPUserManager.getUser().getPhone();
        phoneText.setText(TextUtils.isEmpty(phone) ? "未绑定手机号" : phone);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.coadsend:
                if (TextUtils.isEmpty(phone)) {
                    toast("请先绑定手机号");
                } else {
                    BingPhoneActivity.sendCode(this, commonModel, phone, coadsend);
                }
                break;
            case R.id.surebtn:
                // The code is checked before the password, so when both are empty the toast asks
                // for the code.
                if (coadedit.length() == 0 || newpsedit.length() == 0) {
                    toast(coadedit.length() == 0 ? "请输入验证码" : "请输入新密码");
                    return;
                }
                // The phone number is not sent; modify_pass receives only the code and the new
                // password.
                RxUtils.loading(commonModel.modify_pass(coadedit.getText().toString(), newpsedit.getText().toString()), this)
                        .subscribe(new ErrorHandleSubscriber<PPBaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseBean bean) {
                        toast(bean.message);
                        // The screen closes only on code 1; otherwise both fields stay filled for
                        // another try.
                        if (bean.code == 1) {
                            finish();
                        }
                    }
                });
                break;
        }
    }
}
