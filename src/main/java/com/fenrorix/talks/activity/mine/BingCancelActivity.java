/*
 * Unbinds the payout account in two steps. The code button opens the slider check dialog, and its
 * callback receives a JSON string whose nc_token, sessionid and sig fields are sent with the
 * user's phone to sendSmsCodeV1. The user then types the code that arrives, and the confirm button
 * sends it to unbindAlipay, which closes the screen when the server answers with code 1.
 */
package com.fenrorix.talks.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.login.dialog.LoginCheckCodeDialogFragment;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.app.view.CircularImage;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.base.PPUserManager;
import com.fenrorix.talks.bean.CodeBean;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.view.ShapeTextView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 解除绑定 of the Alipay payout account (extras "name", "head"), confirmed by an SMS code sent to the
 * user's phone after the slider check, as at sign-in.
 */
public class BingCancelActivity extends PPBaseArmActivity {
    @Inject
    CommonModel commonModel;

    CircularImage headImage;
    TextView nameText;
    TextView phoneText;
    TextView coadTit;
    ShapeTextView coadBtn;
    Button surebtn;
    EditText coadEdit;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bing_cancel;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolbarTitle("解除绑定", true);
        nameText.setText(getIntent().getStringExtra("name"));
        loadImage(headImage, getIntent().getStringExtra("head"), R.mipmap.default_userhead);
        // The phone comes from the signed-in user's record rather than from the extras, so it is
        // the number the SMS code will be sent to.
        phoneText.setText(PPUserManager.getUser().getPhone());
    }

    void onClick(View view) {
        switch (view.getId()) {
            case R.id.coad_btn:
                // Read fresh at click time and captured by the callback below, so the SMS goes to
                // the number that was current when the button was pressed.
                String phone = PPUserManager.getUser().getPhone();
                if (TextUtils.isEmpty(phone)) {
                    toast("请先绑定手机号");
                    return;
                }
                LoginCheckCodeDialogFragment check = new LoginCheckCodeDialogFragment();
                // Set before show, so the callback is already in place when the dialog opens.
                check.dataCallBack = tag -> {
                    // tag is parsed as a JSON object; a missing key makes getString return null,
                    // and that null is sent as it is.
                    JSONObject json = JSON.parseObject(tag);
                    RxUtils.loading(commonModel.sendSmsCodeV1(phone, json.getString("nc_token"), json.getString("sessionid"),
                            json.getString("sig")), this).subscribe(new ErrorHandleSubscriber<CodeBean>(mErrorHandler) {
                        @Override
                        public void onNext(CodeBean bean) {
                            toast("验证码已发送");
                        }
                    });
                };
                check.show(getSupportFragmentManager(), "checkcodediaog");
                break;
            case R.id.surebtn:
                // Trimmed so that input made only of whitespace counts as empty.
                String code = coadEdit.getText().toString().trim();
                if (code.isEmpty()) {
                    toast("请输入验证码");
                    return;
                }
                RxUtils.loading(commonModel.unbindAlipay(code), this)
                        .subscribe(new ErrorHandleSubscriber<PPBaseBean>(mErrorHandler) {
                            @Override
                            public void onNext(PPBaseBean bean) {
                                toast(bean.message);
                                // Any code other than 1 shows the server's message and keeps the
                                // screen open with the entered code.
                                if (bean.code == 1) {
                                    finish();
                                }
                            }
                        });
                break;
        }
    }
}
