/*
 * Binds a phone number to the signed-in account in two steps. The send button asks sendCode for an
 * SMS code, and submit then sends the number and the code to bind_phone. On success the number is
 * written into the stored LoginData, so later screens can read it without asking the server.
 * sendCode is static and package-level, which lets ModifyPsActivity reuse the same slider check,
 * request and 60-second countdown on its own button.
 */
package com.fenrorix.talks.activity.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.login.dialog.LoginCheckCodeDialogFragment;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.base.PPUserManager;
import com.fenrorix.talks.bean.CodeBean;
import com.fenrorix.talks.bean.LoginData;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.service.CommonModel;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 绑定手机: the signed-in user binds a phone number with the SMS code sent to it; the stored login
 * then holds the phone, which the settings screen shows.
 */
public class BingPhoneActivity extends PPBaseArmActivity {
    @Inject
    CommonModel commonModel;

    /**
     * Both fields are looked up in initData and read when the buttons are tapped.
     */
    private EditText phone;
    private EditText code;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bing_phone;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolbarTitle("绑定手机", true);
        phone = findViewById(R.id.bing_phone);
        code = findViewById(R.id.bing_code);
        TextView send = findViewById(R.id.bing_send);
        send.setOnClickListener(v -> {
            // Only emptiness is checked here; the number's format is left to the server.
            if (phone.length() == 0) {
                toast("请输入手机号");
            } else {
                sendCode(this, commonModel, phone.getText().toString(), send);
            }
        });
        findViewById(R.id.bing_submit).setOnClickListener(v -> bind());
    }

    private void bind() {
        // The number is read once, so the value saved on success is the one that was sent, even if
        // the field changes while the request runs.
        String number = phone.getText().toString();
        if (number.isEmpty() || code.length() == 0) {
            // The phone is checked first, so when both fields are empty the toast asks for the
            // phone.
            toast(number.isEmpty() ? "请输入手机号" : "请输入验证码");
            return;
        }
        RxUtils.loading(commonModel.bind_phone(number, code.getText().toString()), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseBean>(mErrorHandler) {
            @Override
            public void onNext(PPBaseBean bean) {
                // The server's message is shown on success and on failure alike.
                toast(bean.message);
                if (bean.code == 1) {
                    // The stored login is changed in place and saved only when code is 1; any
                    // other code keeps the screen open for another try.
                    LoginData user = PPUserManager.getUser();
                    user.setPhone(number);
                    user.save();
                    finish();
                }
            }
        });
    }

    /**
     * Sends an SMS code to phone once the slider check passes (as the phone login does), then counts
     * 60 s down on send, which takes no tap meanwhile.
     */
    static void sendCode(PPBaseArmActivity activity, CommonModel commonModel, String phone, TextView send) {
        LoginCheckCodeDialogFragment check = new LoginCheckCodeDialogFragment();
        // The SMS request goes out only from the dialog's callback, so nothing is sent until the
        // check returns its tag. The tag is parsed as JSON for nc_token, sessionid and sig.
        check.dataCallBack = tag -> {
            JSONObject json = JSON.parseObject(tag);
            RxUtils.loading(commonModel.sendSmsCodeV1(phone, json.getString("nc_token"), json.getString("sessionid"),
                    json.getString("sig")), activity).subscribe(new ErrorHandleSubscriber<CodeBean>(activity.mErrorHandler) {
                @Override
                public void onNext(CodeBean bean) {
                    activity.toast("发送成功！");
                    // The button is disabled only after a successful send; a failed request leaves
                    // it tappable.
                    send.setEnabled(false);
                    new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long l) {
                            // The division truncates, so 59999 ms left shows as "59s".
                            send.setText(l / 1000 + "s");
                        }

                        @Override
                        public void onFinish() {
                            // When the countdown ends the button works again and offers a resend.
                            send.setEnabled(true);
                            send.setText("重新发送");
                        }
                    }.start();
                }
            });
        };
        check.show(activity.getSupportFragmentManager(), "checkcodediaog");
    }
}
