/*
 * Drives the app's login: on start it tries carrier one-key verification through SecVerify, and it
 * falls back to the phone-login screen when that is unsupported, fails, or ends with a page code
 * outside the listed ones. The one-key page carries custom buttons for Xiaomi account login,
 * WeChat login through Umeng, and opening phone login. The first two buttons are gated on the
 * privacy checkbox state that the page-event callback reports back into isChcekBoxChecked. Each
 * successful path sends credentials through the injected CommonModel, replaces the stored
 * LoginData row via LitePal, refreshes PPUserManager, and opens either a sex-selection screen or
 * the main screen.
 */
package com.fenrorix.talks.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.mob.MobSDK;
import com.mob.secverify.CustomUIRegister;
import com.mob.secverify.CustomViewClickListener;
import com.mob.secverify.GetTokenCallback;
import com.mob.secverify.OAuthPageEventCallback;
import com.mob.secverify.PageCallback;
import com.mob.secverify.SecVerify;
import com.mob.secverify.UiLocationHelper;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.VerifyResult;
import com.mob.secverify.ui.component.CommonProgressDialog;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.PPMainActivity;
import com.fenrorix.talks.activity.login.utils.CustomizeUtils;
import com.fenrorix.talks.app.PPActivityManager;
import com.fenrorix.talks.app.PPBaseApplication;
import com.fenrorix.talks.app.converter.ApiIOException;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.base.PPUserManager;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class PPLoginAtivity extends PPBaseArmActivity {


    /**
     * Filled by PPLoginAtivity_MembersInjector during setupActivityComponent, so it must be in
     * place before any of the login requests below run.
     */
    @Inject
    CommonModel commonModel;
    /**
     * Mirrors the auth page's privacy checkbox and is written only by the checkbox callback
     * registered in verify(); it starts false, so the Mi and WeChat buttons only show a toast
     * until the box is ticked.
     */
    boolean isChcekBoxChecked = false;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component on top of the app-wide AppComponent and injects this
        // activity, which is what assigns commonModel.
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.login_onekey_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Chooses the login route once per initData: one-key verification when SecVerify reports
        // support, otherwise straight to phone login.
        if (SecVerify.isVerifySupport()) {
            verify();
        } else {
            doPhoneLoginAction();
        }
    }

    /**
     * Everything that shapes the auth page (UI settings, timeout, custom views, page-event
     * callbacks) is registered before SecVerify.verify opens it. The progress dialog shown first
     * stays up until pageCallback dismisses it.
     */
    private void verify() {
        CommonProgressDialog.showProgressDialog(this);
        SecVerify.setUiSettings(CustomizeUtils.customizeUi());
        SecVerify.setTimeOut(10000);
        CustomUIRegister.addCustomizedUi(CustomizeUtils.buildCustomView(MobSDK.getContext()), new CustomViewClickListener() {
            @Override
            public void onClick(View view) {
                // Buttons are told apart by the view ids that CustomizeUtils.buildCustomView
                // assigns; both login buttons show the same privacy-agreement toast when the box
                // is unticked.
                if (view.getId() == R.id.customized_btn_id_1) {

                    if (isChcekBoxChecked) {
                        doMILoginAction();
                    } else {
                        ToastUtil.showToast(PPLoginAtivity.this, "请阅读并勾选隐私协议");
                    }


                } else if (view.getId() == R.id.customized_btn_id_2) {
                    if (isChcekBoxChecked) {
                        UMShareAPI.get(PPLoginAtivity.this).getPlatformInfo(PPLoginAtivity.this, SHARE_MEDIA.WEIXIN, authListener);
                    } else {
                        ToastUtil.showToast(PPLoginAtivity.this, "请阅读并勾选隐私协议");
                    }

                } else if (view.getId() == R.id.customized_other_id) {
                    // Unlike doPhoneLoginAction, this opens phone login without the "type" extra
                    // and without finishing this screen.
                    ArmsUtils.startActivity(new Intent(PPLoginAtivity.this, PPLoginPhoneAtivity.class));
                }
            }
        });
        SecVerify.OtherOAuthPageCallBack(new OAuthPageEventCallback() {
            @Override
            public void initCallback(OAuthPageEventResultCallback resultCallback) {
                resultCallback.pageCloseCallback(new PageClosedCallback() {
                    @Override
                    public void handle() {
                        // On page close this only logs every recorded view-location value under
                        // the tag "====sgm"; it changes no state and stops early when no locations
                        // were recorded.
                        HashMap<String, List<Integer>> viewLocations = UiLocationHelper.getInstance().getViewLocations();

                        if (viewLocations == null) {
                            return;
                        }

                        for (String key : viewLocations.keySet()) {
                            List<Integer> locaiton = viewLocations.get(key);
                            if (locaiton != null && locaiton.size() > 0) {

                                for (Integer i : locaiton) {
                                    Log.i("====sgm", i.intValue() + " xywh");
                                }
                            }
                        }
                    }
                });
                resultCallback.checkboxStatusChangedCallback(new CheckboxStatusChangedCallback() {
                    @Override
                    public void handle(boolean checked) {
                        // The only writer of isChcekBoxChecked, keeping it in step with the
                        // checkbox on the auth page.
                        isChcekBoxChecked = checked;
                    }
                });
            }
        });
        SecVerify.verify(new PageCallback() {
            @Override
            public void pageCallback(int from, String error) {
                // Runs for every page result, so the dialog from verify() is always closed before
                // any fallback.
                CommonProgressDialog.dismissProgressDialog();
                // Any result other than these SecVerify page codes falls back to phone login
                if ((from != 6119140) && (from != 6119154) && (from != 6119151)) {
                    doPhoneLoginAction();
                }
            }
        }, new GetTokenCallback() {
            @Override
            public void onComplete(VerifyResult data) {

                // The token, operator and operator token from the carrier result are handed to the
                // server exchange in oneKeyloginPhone.
                oneKeyloginPhone(data.getToken(), data.getOperator(), data.getOpToken());
            }

            @Override
            public void onFailure(VerifyException e) {

                // Closes the auth page before falling back, so the phone-login screen is not left
                // behind it.
                SecVerify.finishOAuthPage();

                doPhoneLoginAction();
            }
        });
    }

    /**
     * Runs the Xiaomi account login; only the success code goes on to the server request, and any
     * other code returns without action, leaving the user on the auth page.
     */
    private void doMILoginAction() {

        MiCommplatform.getInstance().miLogin(this, new OnLoginProcessListener() {
            @Override
            public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
                // -3007: Mi login succeeded
                if (code == -3007) {
                    String uid = accountInfo.getUid();
                    String sessionId = accountInfo.getSessionId();
                    // The union id is read but its value is discarded.
                    accountInfo.getUnionId();
                    // Set before the server request is made, so the flag stays true even when
                    // doRequestMILoginAction fails.
                    PPBaseApplication.IS_MI_LOGIN_SUCC = true;

                    doRequestMILoginAction(uid, sessionId);
                    return;
                }
            }
        }, 2, "mi_sdk", null);


    }

    /**
     * Trades the Mi uid and session id for an app account. Only a response with code 1 is acted
     * on; other codes are ignored without a message, and request errors go to mErrorHandler
     * through super.onError.
     */
    private void doRequestMILoginAction(String id, String miToken) {
        RxUtils.loading(commonModel.loginMi(id, miToken), this).subscribe(new ErrorHandleSubscriber<PPBaseBean<PPOtherLoginBean>>(mErrorHandler) {
            @Override
            public void onNext(PPBaseBean<PPOtherLoginBean> bean) {
                if (bean.code == 1) {
                    LoginData loginData = new LoginData();
                    loginData.setHeadimgurl(bean.data.headimgurl);
                    loginData.setNickname(bean.data.nickname);
                    loginData.setUserId(bean.data.id);
                    loginData.setPhone(bean.data.phone);
                    loginData.setRy_token(bean.data.ry_token);
                    loginData.setToken(bean.data.token);
                    loginData.setSex(bean.data.sex);

                    // Deleting every LoginData row before saving leaves the new user as the only
                    // stored row, and PPUserManager.initData is called only after the save.
                    LitePal.deleteAll(LoginData.class);
                    loginData.save();
                    PPUserManager.initData();
                    // A sex of 0 opens PPSexActivity and leaves this screen open; any other value
                    // posts the event, opens the main screen and finishes this one.
                    if (bean.data.sex == 0) {
                        ArmsUtils.startActivity(PPSexActivity.class);
                    } else {
                        // Posts a FirstEvent carrying "101" on the default EventBus for any
                        // subscribed screens.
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
     * Does nothing when the current activity is already the phone-login screen, which avoids a
     * second copy and keeps this screen alive. Otherwise it starts phone login with extra "type" =
     * 1 and finishes this screen.
     */
    private void doPhoneLoginAction() {

        Activity activity = PPActivityManager.getInstance().getCurrentActivity();

        if (activity != null && (activity instanceof PPLoginPhoneAtivity)) {
            return;
        }

        Intent intent = new Intent(this, PPLoginPhoneAtivity.class);
        intent.putExtra("type", 1);
        ArmsUtils.startActivity(intent);

        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to UMShareAPI so the WeChat authorization started from the custom
        // button can report to authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Exchanges the carrier tokens for an app login; the loading dialog from showDialogLoding is
     * hidden in both onNext and onError.
     */
    private void oneKeyloginPhone(String token, String operator, String opToken) {
        showDialogLoding();
        RxUtils.loading(commonModel.oneKeyLogin(token, operator, opToken), this).subscribe(new ErrorHandleSubscriber<Login>(mErrorHandler) {
            @Override
            public void onNext(Login login) {
                // The auth page is closed only after the server has accepted the token.
                SecVerify.finishOAuthPage();
                disDialogLoding();
                LoginData loginData = new LoginData();
                loginData.setBirthday(login.getData().getBirthday());
                loginData.setCity(login.getData().getCity());
                loginData.setHeadimgurl(login.getData().getHeadimgurl());
                loginData.setIntroduction(login.getData().getIntroduction());
                loginData.setIs_room(login.getData().getIs_room());
                loginData.setLevel(login.getData().getLevel());
                loginData.setMizuan(login.getData().getMizuan());
                loginData.setNickname(login.getData().getNickname());
                loginData.setOpenid(login.getData().getOpenid());
                loginData.setUserId(login.getData().getId());
                loginData.setPass(login.getData().getPass());
                loginData.setPhone(login.getData().getPhone());
                loginData.setSex(login.getData().getSex());
                loginData.setRy_token(login.getData().getRy_token());
                loginData.setToken(login.getData().getToken());
                // Same single-row replacement as the other login paths.
                LitePal.deleteAll(LoginData.class);
                loginData.save();
                PPUserManager.initData();
                // Unlike the Mi path, this one calls no finish() itself.
                ArmsUtils.startActivity(PPMainActivity.class);

                EventBus.getDefault().post(new FirstEvent("指定发送", "101"));
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                disDialogLoding();
                if (t instanceof ApiIOException) {
                    ApiIOException exception = (ApiIOException) t;
                    // For server error code "1009", the c_token inside the error body's data
                    // object is passed to SexActivity, a different class from PPSexActivity used
                    // elsewhere.
                    if ("1009".equals(exception.code)) {
                        String string = exception.jsonObject.optJSONObject("data").optString("c_token");
                        Intent intent = new Intent(PPLoginAtivity.this, SexActivity.class);
                        intent.putExtra("c_token", string);
                        ArmsUtils.startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Receives Umeng's results for the WeChat authorization requested from the custom button.
     */
    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            LogUtils.debugInfo("onStart" + platform);
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // A null result map is ignored without a message.
            if (null == data)
                return;
            if (SHARE_MEDIA.WEIXIN == platform) {///wx
                // Maps the WeChat gender text to the int sent to the server: "男" gives 1, "女"
                // gives 2, and any other text gives 0.
                int sex = 0;
                String sexStr = data.get("gender");
                if (sexStr.equals("男")) {
                    sex = 1;
                } else if (sexStr.equals("女")) {
                    sex = 2;
                } else {
                    sex = 0;
                }
                // Umeng's channel is sent as "unknow" when it returns null.
                String channel = AnalyticsConfig.getChannel(getApplicationContext());
                if (channel == null) {
                    channel = "unknow";
                }
                // Forwards the WeChat profile fields with device type "android" and platform "wx".
                logOther(data.get("accessToken"), data.get("uid"), data.get("openid"), data.get("unionid"), data.get("name"), sex, data.get("iconurl"), "android", channel, "wx");
            } else {

                // Other platforms only get a toast; no login request is sent.
                Toast.makeText(PPLoginAtivity.this, "成功了", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            LogUtils.debugInfo("onError" + t.getMessage());
            Toast.makeText(PPLoginAtivity.this, "失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            LogUtils.debugInfo("onCancel取消了");
            Toast.makeText(PPLoginAtivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Sends third-party account data to the server and handles the reply like
     * doRequestMILoginAction, except that when sex is non-zero it opens the main screen and posts
     * the event without finishing this screen.
     */
    private void logOther(String accessToken, String uid, String openId, String unid, String name, int sex, String iconUrl, String deviceType, String channelId, String platfrom) {
        RxUtils.loading(commonModel.logOther(accessToken, uid, openId, unid, name, sex, iconUrl, deviceType, channelId, platfrom), this).subscribe(new ErrorHandleSubscriber<PPBaseBean<PPOtherLoginBean>>(mErrorHandler) {
            @Override
            public void onNext(PPBaseBean<PPOtherLoginBean> bean) {
                if (bean.code == 1) {
                    LoginData loginData = new LoginData();
                    loginData.setHeadimgurl(bean.data.headimgurl);
                    loginData.setNickname(bean.data.nickname);
                    loginData.setUserId(bean.data.id);
                    loginData.setPhone(bean.data.phone);
                    loginData.setRy_token(bean.data.ry_token);
                    loginData.setToken(bean.data.token);
                    loginData.setSex(bean.data.sex);

                    LitePal.deleteAll(LoginData.class);
                    loginData.save();
                    PPUserManager.initData();
                    if (bean.data.sex == 0) {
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
    protected void onDestroy() {
        super.onDestroy();
        // Closes the SecVerify auth page together with this activity so the page does not outlive
        // it.
        SecVerify.finishOAuthPage();
    }

    /**
     * Delivered on the main thread; the tags "101" and "100" both finish this screen, and any
     * other tag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent firstEvent) {
        String msg = firstEvent.getTag();
        if ("101".equals(msg)) {
            finish();
        } else if ("100".equals(msg)) {
            finish();
        }
    }
}
