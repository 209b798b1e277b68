/*
 * Phone-number login screen that also offers WeChat and MiCommplatform login. Tapping send first
 * shows a check-code dialog whose JSON result supplies token fields, then starts a 60-second
 * countdown on the send label and requests the SMS code; confirming with phone and code logs in
 * through commonModel. A successful login replaces every stored LoginData row with one new row,
 * refreshes PPUserManager and opens the main or sex-selection screen; paths that open the main
 * screen post a FirstEvent tagged "101", which receiveMsg answers by finishing. commonModel must
 * be injected by setupActivityComponent before any request, and the timer field is shared by
 * showCode, resetCode and onDestroy.
 */
package com.fenrorix.talks.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.fenrorix.talks.Interface.PPReportCallBack;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.PPMainActivity;
import com.fenrorix.talks.activity.login.dialog.LoginCheckCodeDialogFragment;
import com.fenrorix.talks.app.PPBaseApplication;
import com.fenrorix.talks.app.converter.ApiIOException;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.BaseWebActivity;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.base.PPUserManager;
import com.fenrorix.talks.bean.CodeBean;
import com.fenrorix.talks.bean.FirstEvent;
import com.fenrorix.talks.bean.Login;
import com.fenrorix.talks.bean.LoginData;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.ppbean.PPOtherLoginBean;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.utils.ToastUtil;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * 手机验证码
 */
public class PPLoginPhoneAtivity extends PPBaseArmActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.edt_login_phone)
    EditText edtPhoneEt;
    @BindView(R.id.edt_login_code)
    EditText edtCodeEt;
    @BindView(R.id.textSend)
    TextView textSend;
    /**
     * Filled through the Dagger members injector when setupActivityComponent runs; every network
     * call on this screen goes through it.
     */
    @Inject
    CommonModel commonModel;
    @BindView(R.id.loginWxBtn)
    ImageView loginWxBtn;
    @BindView(R.id.loginXiaomiBtn)
    ImageView loginXiaomiBtn;
    @BindView(R.id.agreen_checkbox)
    CheckBox loginCheckBox;

    /**
     * Countdown shown on the send label; showCode assigns a new one on each send, and resetCode
     * and onDestroy cancel it.
     */
    private CountDownTimer timer;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and injects this activity, which sets
        // commonModel.
        DaggerCommonComponent
                .builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);
    }

    /**
     * Receives the result of the UMShareAPI getPlatformInfo call started by the WeChat button.
     */
    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LogUtils.debugInfo("onStart" + share_media);
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> data) {
            // A null result map ends the callback without any message to the user.
            if (data == null) {
                return;
            }


            if (SHARE_MEDIA.WEIXIN == share_media) {
                String access_token = data.get("accessToken");
                String uid = data.get("uid");
                String openid = data.get("openid");
                String unionid = data.get("unionid");
                String nickname = data.get("name");
                // Maps the gender text to a number, for example "男" gives 1, "女" gives 2 and any
                // other value gives 0.
                int sex = data.get("gender").equals("男") ? 1 : (data.get("gender").equals("女") ? 2 : 0);
                String headimgurl = data.get("iconurl");
                //获取渠道名称
                String channel = AnalyticsConfig.getChannel(getApplicationContext());
                String platform = "android";
                // A missing channel is sent as "unknow" so the server always receives a value.
                if (channel == null) {
                    channel = "unknow";
                }
                // The channel goes into the parameter named xiaomi, and "wx" marks this as the
                // WeChat path.
                logOther(access_token, uid, openid, unionid, nickname, sex, headimgurl, platform, channel, "wx");
            } else {
                // Platforms other than WeChat only show a toast and send nothing to the server.
                Toast.makeText(PPLoginPhoneAtivity.this, "成功了", Toast.LENGTH_LONG).show();
            }

        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            LogUtils.debugInfo("onError" + throwable.getMessage());
            Toast.makeText(PPLoginPhoneAtivity.this, "失败：" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            LogUtils.debugInfo("onCancel" + "取消了");
            Toast.makeText(PPLoginPhoneAtivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    public void initData(Bundle savedInstanceState) {
        // An int extra "type" of 1 hides the back arrow; a missing extra defaults to 0 and keeps
        // it visible. INVISIBLE keeps the arrow's space in the layout.
        int intExtra = getIntent().getIntExtra("type", 0);
        if (intExtra == 1) {
            backIv.setVisibility(View.INVISIBLE);
        } else {
            backIv.setVisibility(View.VISIBLE);
        }

        String channel = AnalyticsConfig.getChannel(this);
        if (channel != null) {
            // The Mi login button is made visible only when the channel is exactly "xiaomi";
            // otherwise it keeps its layout visibility.
            if (channel.equals("xiaomi")) {
                loginXiaomiBtn.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login_phone_layout;
    }

    @OnClick({R.id.back_iv, R.id.textSend, R.id.loginWxBtn, R.id.loginXiaomiBtn, R.id.btn_ok, R.id.yinsixieyi, R.id.yonghu})
    public void onViewClicked(View view) {
        // Single handler for all seven ids in the annotation; the generated view binding routes
        // each of these clicks here.
        switch (view.getId()) {
            case R.id.textSend:
                // A non-empty phone field is required before the check-code dialog opens; no SMS
                // request is made until the dialog confirms.
                if (edtPhoneEt.getText() != null && edtPhoneEt.getText().length() > 0) {
                    LoginCheckCodeDialogFragment loginCheckCodeDialogFragment = new LoginCheckCodeDialogFragment();
                    loginCheckCodeDialogFragment.dataCallBack = new PPReportCallBack() {
                        @Override
                        public void onClickConfim(String tag) {
                            // The dialog hands back a JSON string whose nc_token, sessionid and
                            // sig fields are forwarded unchanged to the SMS request.
                            JSONObject jsonObject = JSON.parseObject(tag);
                            String nC_token = jsonObject.getString("nc_token");
                            String sessionid = jsonObject.getString("sessionid");
                            String sig = jsonObject.getString("sig");
                            sendTextCode(nC_token, sessionid, sig);
                        }
                    };
                    loginCheckCodeDialogFragment.show(getSupportFragmentManager(), "checkcodediaog");
                } else {
                    showToast("请输入手机号");
                }
                break;
            case R.id.back_iv:
                finish();
                break;
            case R.id.loginWxBtn:
                // The privacy checkbox gates WeChat login; the Mi login case below does not check
                // it.
                if (loginCheckBox.isChecked()) {
                    UMShareAPI.get(this).getPlatformInfo(PPLoginPhoneAtivity.this, SHARE_MEDIA.WEIXIN, authListener);
                } else {
                    ToastUtil.showToast(PPLoginPhoneAtivity.this, "请阅读并勾选隐私协议");
                }
                break;
            case R.id.loginXiaomiBtn:
                doMILoginAction();
                break;
            case R.id.btn_ok:
                Editable edtPhone_ = edtPhoneEt.getText();
                // Checks run in order: phone, then code, then the privacy checkbox, and the first
                // failure stops with a toast.
                if (null == edtPhone_ || edtPhone_.length() <= 0) {
                    ToastUtil.showToast(PPLoginPhoneAtivity.this, "请输入手机号");
                    return;
                }

                Editable edtCode_ = edtCodeEt.getText();
                if (null == edtCode_ || edtCode_.length() <= 0) {
                    ToastUtil.showToast(PPLoginPhoneAtivity.this, "请输入验证码");
                    return;
                }
                if (loginCheckBox != null && loginCheckBox.isChecked()) {
                    loginPhoneByCode(edtPhone_.toString(), edtCode_.toString());
                } else {
                    ToastUtil.showToast(PPLoginPhoneAtivity.this, "请阅读并勾选隐私协议");
                    // When the checkbox is unchecked, the soft keyboard is also hidden from the
                    // window.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                break;
            //隐私协议
            case R.id.yinsixieyi:
                // Both agreement links open BaseWebActivity, passing the page through "url" and
                // "title" extras.
                Intent yinsi = new Intent(PPLoginPhoneAtivity.this, BaseWebActivity.class);
                yinsi.putExtra("url", "http://api.chatapp.example/protocol/secret_p");
                yinsi.putExtra("title", "隐私协议");
                startActivity(yinsi);
                break;
            //用户协议
            case R.id.yonghu:
                Intent yonghu = new Intent(PPLoginPhoneAtivity.this, BaseWebActivity.class);
                yonghu.putExtra("url", "http://api.chatapp.example/protocol/user_p");
                yonghu.putExtra("title", "用户协议");
                startActivity(yonghu);
                break;
            default:
                break;
        }
    }

    /**
     * Checks the phone field again, starts the countdown before the request, then sends the phone
     * and the dialog's three values. On success the code field takes focus and the keyboard opens.
     * On failure resetCode stops the countdown and restores the label, and the loading dialog is
     * dismissed.
     */
    private void sendTextCode(String nc_token, String sessionid, String sig) {

        if (edtPhoneEt.getText() == null || edtPhoneEt.getText().length() <= 0) {
            showToast("请输入手机号");
            return;
        }
        showCode();
        RxUtils.loading(commonModel.sendSmsCodeV1(edtPhoneEt.getText().toString(), nc_token, sessionid, sig), PPLoginPhoneAtivity.this).subscribe(new ErrorHandleSubscriber<CodeBean>(mErrorHandler) {
            @Override
            public void onNext(CodeBean bean) {
                edtCodeEt.setFocusable(true);
                edtCodeEt.setFocusableInTouchMode(true);
                edtCodeEt.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) edtCodeEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(edtCodeEt, 0);
                showToast("发送成功！");
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                resetCode();
                disDialogLoding();
            }
        });
    }


    /**
     * Starts a 60000 ms countdown ticking every 1000 ms. Each tick shows whole seconds left by
     * integer division, so 59400 ms remaining shows "59s"; when the countdown finishes the label
     * reads "重新发送".
     */
    public void showCode() {
        // 倒计时60秒，一次1秒
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {

                final int seconds = (int) (l / 1000);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The null check covers ticks arriving after unbind has cleared textSend.
                        if (null != textSend) {
                            textSend.setText(seconds + "s");
                        }
                    }
                });
            }

            @Override
            public void onFinish() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (null != textSend) {
                            textSend.setText("重新发送");
                        }
                    }
                });
            }
        };
        timer.start();
    }

    /**
     * 小米登录
     */
    private void doMILoginAction() {
        // Only result code -3007 continues, taking the uid and session id from the account info;
        // every other code is ignored with no message. The application-wide IS_MI_LOGIN_SUCC flag
        // is set before the server call is made.
        MiCommplatform.getInstance().miLogin(this, new OnLoginProcessListener() {
            @Override
            public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
                if (code == -3007) {
                    //获取用户的登陆后的UID（即用户唯一标识）
                    String uid = accountInfo.getUid();
                    //获取用户的登录的Session
                    String sessionId = accountInfo.getSessionId();
                    accountInfo.getUnionId();
                    PPBaseApplication.IS_MI_LOGIN_SUCC = true;
                    doRequestMILoginAction(uid, sessionId);
                }
            }
        }, 2, "mi_sdk", null);
    }


    /**
     * Exchanges the Mi uid and session for an app login. Only a response code of 1 is acted on. A
     * sex of 0 opens PPSexActivity and leaves this screen open; any other value posts the "101"
     * event, opens the main screen and finishes.
     */
    private void doRequestMILoginAction(String uid,String sessionId ){
        RxUtils.loading(commonModel.loginMi(uid, sessionId), PPLoginPhoneAtivity.this).subscribe(new ErrorHandleSubscriber<PPBaseBean<PPOtherLoginBean>>(mErrorHandler) {
            @Override
            public void onNext(PPBaseBean<PPOtherLoginBean> data) {
                if (data.code == 1) {
                    //保存数据
                    LoginData loginData = new LoginData();
                    loginData.setHeadimgurl(data.data.headimgurl);
                    loginData.setNickname(data.data.nickname);
                    loginData.setUserId(data.data.id);
                    loginData.setPhone(data.data.phone);
                    loginData.setRy_token(data.data.ry_token);
                    loginData.setToken(data.data.token);
                    loginData.setSex(data.data.sex);

                    // Deleting before saving leaves exactly one LoginData row, and
                    // PPUserManager.initData runs only after the new row is saved.
                    LitePal.deleteAll(LoginData.class);//删除所有数据
                    loginData.save();
                    PPUserManager.initData();
                    if (data.data.sex == 0) {
                        ArmsUtils.startActivity(PPSexActivity.class);
                    } else {
                        EventBus.getDefault().post(new FirstEvent("指定发送", "101"));
                        ArmsUtils.startActivity(PPMainActivity.class);
                        finish();
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * Cancels the countdown if one was started and puts the send label back to its initial text;
     * it is used on send failure and on both login outcomes.
     */
    public void resetCode() {
        if (timer != null) {
            timer.cancel();
        }
        textSend.setText("发送验证码");
    }


    /**
     * Shows the loading dialog, then sends phone and code. Success and failure both dismiss the
     * dialog and reset the countdown. Unlike the third-party paths, onNext does not check a
     * response code and copies fifteen fields into the new row.
     */
    private void loginPhoneByCode(String userPhone, String code) {
        showDialogLoding();
        RxUtils.loading(commonModel.loginCode(userPhone, code), PPLoginPhoneAtivity.this).subscribe(new ErrorHandleSubscriber<Login>(mErrorHandler) {
            @Override
            public void onNext(Login data) {
                disDialogLoding();
                resetCode();

                LoginData loginData = new LoginData();
                loginData.setBirthday(data.getData().getBirthday());
                loginData.setCity(data.getData().getCity());
                loginData.setHeadimgurl(data.getData().getHeadimgurl());
                loginData.setIntroduction(data.getData().getIntroduction());
                loginData.setIs_room(data.getData().getIs_room());
                loginData.setLevel(data.getData().getLevel());
                loginData.setMizuan(data.getData().getMizuan());
                loginData.setNickname(data.getData().getNickname());
                loginData.setOpenid(data.getData().getOpenid());
                loginData.setUserId(data.getData().getId());
                loginData.setPass(data.getData().getPass());
                loginData.setPhone(data.getData().getPhone());
                loginData.setSex(data.getData().getSex());
                loginData.setRy_token(data.getData().getRy_token());
                loginData.setToken(data.getData().getToken());

                LitePal.deleteAll(LoginData.class);//删除所有数据
                loginData.save();
                PPUserManager.initData();
                // The phone path always opens the main screen whatever the stored sex, and it
                // posts the "101" event after starting it.
                ArmsUtils.startActivity(PPMainActivity.class);//去主界面
                EventBus.getDefault().post(new FirstEvent("指定发送", "101"));
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                disDialogLoding();
                resetCode();
                // An ApiIOException with code "1009" sends the user to SexActivity, carrying the
                // c_token read from the error body's data object.
                if (t instanceof ApiIOException) {
                    ApiIOException tokenError = (ApiIOException) t;
                    if ("1009".equals(tokenError.code)) {
                        String c_token = tokenError.jsonObject.optJSONObject("data").optString("c_token");
                        Intent intent = new Intent(PPLoginPhoneAtivity.this, SexActivity.class);
                        intent.putExtra("c_token", c_token);
                        ArmsUtils.startActivity(intent);
                    }
                }
            }
        });
    }


    /**
     * Third-party login request shared by the WeChat path. A response code of 1 saves the row as
     * in the Mi path. This method never calls finish itself, and in the non-zero-sex branch the
     * screen is closed by the "101" event.
     */
    private void logOther(String access_token, String uid, String openid, String unionid, String nickname, int sex, String headimgurl, String platform, String xiaomi, String dpTag) {
        RxUtils.loading(commonModel.logOther(access_token, uid, openid, unionid, nickname, sex, headimgurl, platform, xiaomi, dpTag), PPLoginPhoneAtivity.this).subscribe(new ErrorHandleSubscriber<PPBaseBean<PPOtherLoginBean>>(mErrorHandler) {
            @Override
            public void onNext(PPBaseBean<PPOtherLoginBean> data) {
                if (data.code == 1) {
                    //保存数据
                    LoginData loginData = new LoginData();
                    loginData.setHeadimgurl(data.data.headimgurl);
                    loginData.setNickname(data.data.nickname);
                    loginData.setUserId(data.data.id);
                    loginData.setPhone(data.data.phone);
                    loginData.setRy_token(data.data.ry_token);
                    loginData.setToken(data.data.token);
                    loginData.setSex(data.data.sex);

                    LitePal.deleteAll(LoginData.class);//删除所有数据
                    loginData.save();
                    PPUserManager.initData();
                    if (data.data.sex == 0) {
                        ArmsUtils.startActivity(PPSexActivity.class);
                    } else {
                        ArmsUtils.startActivity(PPMainActivity.class);
                        EventBus.getDefault().post(new FirstEvent("指定发送", "101"));
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI needs the activity result forwarded so that authListener receives its
        // callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * On the main thread, closes this screen when a FirstEvent tagged "101" arrives; the login
     * paths that open the main screen post it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent event) {
        if ("101".equals(event.getTag())) {
            finish();
        }
    }
}
