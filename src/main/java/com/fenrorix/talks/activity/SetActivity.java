/*
 * Runs the settings screen: initData sets the real-name row visibility, push switch, version label
 * and cache size, and onClick dispatches each bound row by view id. Several branches open a
 * PuTongWindow or MessageDialog and act only from its confirm button. Sign-out and account
 * deletion both end in exitAccount, which ends the IM session, drops the local user and returns to
 * login; deletion first calls the server through commonModel. The push switch state is shared with
 * initData through SharedPreferencesUtils.
 */
package com.fenrorix.talks.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.login.BingPhoneActivity;
import com.fenrorix.talks.activity.login.PPLoginAtivity;
import com.fenrorix.talks.activity.mine.RealNameActivity;
import com.fenrorix.talks.activity.my.BlackListActivity;
import com.fenrorix.talks.activity.room.AdminHomeActivity;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.base.PPUserManager;
import com.fenrorix.talks.bean.FirstEvent;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.popup.PuTongWindow;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.utils.CacheDataManager;
import com.fenrorix.talks.utils.SharedPreferencesUtils;
import com.fenrorix.talks.utils.ToastUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.push.RongPushClient;
import io.rong.push.pushconfig.PushConfig;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

public class SetActivity extends PPBaseArmActivity {
    /**
     * Set by SetActivity_MembersInjector through the component built in setupActivityComponent;
     * logoutUser depends on it.
     */
    @Inject
    CommonModel commonModel;

    /**
     * These view fields are filled by SetActivity_ViewBinding; they are null before binding and
     * again after unbind.
     */
    RelativeLayout veryRealName;
    RelativeLayout blacklist;
    RelativeLayout protocol;
    ImageView imgOne;
    RelativeLayout eliminate;
    RelativeLayout signOut;
    TextView logoutAccount;
    TextView clearHuancun;
    LinearLayout shezhi;
    TextView versionCode;
    ImageView pushIv;


    /**
     * Last string returned by CacheDataManager, also shown in clearHuancun.
     */
    private String cacheSize;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Must run before logoutUser is reached, since this is what sets commonModel.
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {


        Intent intent = getIntent();
        // Any non-zero "USER_NAME" extra hides the real-name verification row; a missing extra
        // reads as 0 and leaves it visible.
        int is_icon = intent.getIntExtra("USER_NAME", 0);
        if (is_icon != 0){

            veryRealName.setVisibility(View.GONE);

        }
        // A stored 0 shows the switch off and any other value shows it on; the value is written by
        // the push_onoff_iv branch of onClick.
        int isSelected = SharedPreferencesUtils.getPushState(this);
        pushIv.setSelected(isSelected == 0 ? false : true);
        // Joins name and code with a dot, e.g. version name "2.1" and code 7 give "V2.1.7".
        versionCode.setText("V" + DeviceUtils.getVersionName(this) + "." + DeviceUtils.getVersionCode(this));

        getTotalCacheSize();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_set ;
    }



    @Override
    public void onResume() {
        super.onResume();
        setToolbarTitle("设置", true);
    }

    /**
     * Receives every click forwarded by SetActivity_ViewBinding; ids not listed in the switch do
     * nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.very_realname_layout:
                ArmsUtils.startActivity(RealNameActivity.class);
                break;
            case R.id.blacklist:
                ArmsUtils.startActivity(BlackListActivity.class);
                break;
            case R.id.protocol:
                ArmsUtils.startActivity(PPAgreementActivity.class);
                break;
            case R.id.eliminate:
                // Centred over the shezhi layout; its cancel button only dismisses it.
                PuTongWindow clear = new PuTongWindow(SetActivity.this);
                clear.showAtLocation(shezhi, Gravity.CENTER, 0, 0);
                clear.getTitText().setText("确认清除全部缓存吗");
                clear.getCancel().setOnClickListener(vi -> {
                    clear.dismiss();//取消
                });
                // If the size label reads "0k", only a toast appears and the window stays open;
                // otherwise clearing runs on a new thread, and the toast, dismissal and fresh size
                // read are posted back with runOnUiThread because they touch views.
                clear.getSure().setOnClickListener(vi -> {
                    //确定
                    if (clearHuancun.getText().equals("0k")) {
                        toast("没有缓存可以清除");
                    } else {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                CacheDataManager.clearAllCache(SetActivity.this);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        toast("清除成功");
                                        clear.dismiss();
                                        getTotalCacheSize();
                                    }
                                });
                            }
                        }).start();
                    }
                });
                break;
            case R.id.sign_out:
                // Same window type as the cache branch; only the confirm button signs out,
                // dismissing the window first.
                PuTongWindow sign = new PuTongWindow(SetActivity.this);
                sign.showAtLocation(shezhi, Gravity.CENTER, 0, 0);
                sign.getTitText().setText("确定要退出吗");
                sign.getCancel().setOnClickListener(vi -> {
                    sign.dismiss();//取消
                });
                sign.getSure().setOnClickListener(vi -> {
                    //确定退出
                    sign.dismiss();
                    exitAccount();

                });

                break;
            case R.id.logout_account:

                // Account deletion sits behind a confirmation dialog; only the destructive button
                // reaches logoutUser, the other just dismisses.
                MessageDialog.build(this)
                        .setStyle(DialogSettings.STYLE.STYLE_IOS)
                        .setTheme(DialogSettings.THEME.LIGHT)
                        .setTitle("注销账号")
                        .setMessage("注销账号后该账号下信息不可恢复\n!!!请慎重考虑!!!")
                        .setOkButton("抹除账户", new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                baseDialog.doDismiss();
                                logoutUser();
                                return false;
                            }
                        })
                        .setCancelButton("再想想", new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                baseDialog.doDismiss();


                                return false;
                            }
                        }).show();

                break;
            case R.id.push_onoff_iv:
                // The current selection decides the direction: on turns Huawei and FCM push off;
                // off turns Huawei, Mi, OPPO and FCM push on.
                if (pushIv.isSelected()) {
                    pushIv.setSelected(false);
                    RongPushClient.setPushConfig(new PushConfig.Builder()
                            .enableHWPush(false)
                            .enableFCM(false)
                            .build());
                } else {
                    pushIv.setSelected(true);
                    RongPushClient.setPushConfig(new PushConfig.Builder()
                            .enableHWPush(true) // 是否启用华为
                            .enableMiPush("YOUR_MI_APP_ID", "YOUR_MI_APP_KEY") // 是否启用小米
                            .enableOppoPush("YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET") // 是否启用 OPPO 推送。参数依次为：appkey, appSecret
                            .enableFCM(true) // 是否启用谷歌推送
                            .build());
                }
                // Written after the toggle so initData restores the same state next time: selected
                // stores 1, unselected 0.
                SharedPreferencesUtils.setPushState(this, pushIv.isSelected() ? 1 : 0);
                break;
            case R.id.modify_bindPhone:

                // A null or empty phone opens the binding screen; an already bound number is shown
                // in a toast instead.
                if (PPUserManager.getUser().getPhone() == null||PPUserManager.getUser().getPhone().length() == 0){
                    ArmsUtils.startActivity(BingPhoneActivity.class);
                }else {
                    ToastUtil.showToast(this, "已绑定手机号" + PPUserManager.getUser().getPhone());
                }
                break;
        }
    }

    /**
     * 获取缓存的大小
     */
    final void getTotalCacheSize() {
        // Any exception is only printed, leaving clearHuancun with its previous text.
        try {
            cacheSize = CacheDataManager.getTotalCacheSize(this);
            clearHuancun.setText(cacheSize);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void exitAccount(){
        // Steps run in this order: IM logout and conversation clearing are requested, the
        // FirstEvent "102" broadcast is posted, then the local user is dropped and login started.
        // The clearConversations callback ignores progress, success and error, so nothing waits on
        // it.
        RongIM.getInstance().logout();
        RongIM.getInstance().clearConversations(new RongIMClient.UploadMediaCallback() {
            @Override
            public void onProgress(Message message, int i) {

            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
        EventBus.getDefault().post(new FirstEvent("指定发送", "102"));

        PPUserManager.logout();
        ArmsUtils.startActivity(PPLoginAtivity.class);
        finish();
        // When AdminHomeActivity.roomState is above 0, that activity's static mContext is finished
        // too.
        if (AdminHomeActivity.roomState > 0) {
            AdminHomeActivity.mContext.finish();
        }
    }

    public void logoutUser(){
        // RxUtils.loading wraps the server call with this activity; only a successful response
        // runs exitAccount and the toast, while errors go to mErrorHandler and leave the user
        // signed in.
        RxUtils.loading(commonModel.logout_user(), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseBean ppBaseBean) {
                        exitAccount();
                        ToastUtil.showToast(SetActivity.this,"账号已删除，请重新登录");

                    }

                });




    }
}
