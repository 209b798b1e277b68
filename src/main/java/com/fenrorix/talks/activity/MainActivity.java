/*
 * Main screen of the app: five tab fragments share one frame and are switched through the radio
 * group. initData checks permissions before the update check, creates the two badges, and, when
 * the stored user has an IM token, registers custom message types and listeners before connecting.
 * Incoming IM messages drive notifications, badges, order-count refreshes and a recommended-user
 * card. Web links from the start intent or onNewIntent go through jumpFormWeb to rooms, dynamics
 * or user pages via enterData. EventBus events and onResume control the floating room window and
 * which tab is selected.
 */
package com.fenrorix.talks.activity;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.pgyersdk.update.DownloadFileListener;
import com.pgyersdk.update.PgyUpdateManager;
import com.pgyersdk.update.UpdateManagerListener;
import com.pgyersdk.update.javabean.AppBean;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.dynamic.DynamicDetailsActivity;
import com.fenrorix.talks.activity.login.PPLoginAtivity;
import com.fenrorix.talks.activity.my.MyPersonalCenterActivity;
import com.fenrorix.talks.activity.room.AdminHomeActivity;
import com.fenrorix.talks.app.PPBaseApplication;
import com.fenrorix.talks.app.notification.PPNotifyView;
import com.fenrorix.talks.app.rcmessage.PPCallCPMessage;
import com.fenrorix.talks.app.rcmessage.PPCallCPProvider;
import com.fenrorix.talks.app.rcmessage.PPDingdanMessage;
import com.fenrorix.talks.app.rcmessage.PPGameInvientMessage;
import com.fenrorix.talks.app.rcmessage.PPGameInvientProvider;
import com.fenrorix.talks.app.rcmessage.PPRecommentMessage;
import com.fenrorix.talks.app.rcmessage.PPUserComMessage;
import com.fenrorix.talks.app.rcmessage.PPUserComProvider;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.app.view.BadgeView;
import com.fenrorix.talks.base.MyBaseArmActivity;
import com.fenrorix.talks.base.UserManager;
import com.fenrorix.talks.bean.FirstEvent;
import com.fenrorix.talks.bean.LoginData;
import com.fenrorix.talks.bean.UserBean;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.floatingview.EnFloatingView;
import com.fenrorix.talks.floatingview.FloatingMagnetView;
import com.fenrorix.talks.floatingview.FloatingView;
import com.fenrorix.talks.floatingview.MagnetViewListener;
import com.fenrorix.talks.fragment.MainCenterFragment;
import com.fenrorix.talks.fragment.MainCommunityFragment;
import com.fenrorix.talks.fragment.MainMessageFragment;
import com.fenrorix.talks.fragment.MainRoomFragment;
import com.fenrorix.talks.fragment.PPPlayWithFragment;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.ppbean.PPDiandanCountBean;
import com.fenrorix.talks.ppbean.PPGameBean;
import com.fenrorix.talks.ppbean.PPGameMatchEvent;
import com.fenrorix.talks.ppbean.PPRoomIdBean;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.utils.ActivityUtils;
import com.fenrorix.talks.utils.EncodeUtils;
import com.fenrorix.talks.utils.FastJsonUtils;
import com.fenrorix.talks.utils.SharedPreferencesUtils;
import com.fenrorix.talks.view.PPRecomUserView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import io.reactivex.Observable;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 程序的主页面
 */
public class MainActivity extends MyBaseArmActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.radioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.radio_home)
    RadioButton radioHome;
    @BindView(R.id.radio_shequ)
    RadioButton radioShequ;
    @BindView(R.id.radio_room)
    RadioButton radioRoom;
    @BindView(R.id.radio_message)
    RadioButton radioMessage;
    @BindView(R.id.radio_center)
    RadioButton radioCenter;
    @BindView(R.id.frameLayout_main)
    FrameLayout frameLayoutMain;
    /**
     * Fragments are created once with the activity and handed to addOrShowFragmentToActivity on
     * every tab change, so a tab that is shown again is given the same fragment object.
     */
    public PPPlayWithFragment diandanFragment = new PPPlayWithFragment();
    public MainRoomFragment roomFragment = new MainRoomFragment();
    public MainCommunityFragment mainCommunityFragment = new MainCommunityFragment();
    public MainMessageFragment mainMessageFragment = new MainMessageFragment();
    public MainCenterFragment mainCenterFragment = new MainCenterFragment();
    boolean isMiInitFinished = false;
    @Inject
    CommonModel commonModel;
    private BadgeView badgemsg;
    private BadgeView badgemy;
    @BindView(R.id.brage_msg)
    View brageMsg;
    @BindView(R.id.brage_my)
    View brageMy;
    /**
     * Created lazily on the first recommended-user push and then reused, so at most one card
     * object exists per activity.
     */
    PPRecomUserView recomUserView;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger fills commonModel here; initData, the link handlers and every request method
        // below read it.
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRadioGroup.setOnCheckedChangeListener(this);
        // Selecting home here fires onCheckedChanged before initBrage has run; this works only
        // because the home case touches no badge.
        mRadioGroup.check(R.id.radio_home);
        MainActivity activity = this;

        // The subscriber receives one boolean that is true only when every listed permission is
        // granted; any refusal skips the update check and shows a toast instead.
        new RxPermissions(this).request(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        ).subscribe(b -> {
            if (b) initUpdate();
            else {
                showToast("请打开存储权限！");
            }
        });

        // The badges must exist before the IM listener or a message or center tab change can call
        // increment, hide or setText on them.
        initBrage();
        LoginData user = UserManager.getUser();
        // The IM setup below runs only when the stored user has an IM token; without one no
        // message listener, user-info provider or connection exists.
        if (!TextUtils.isEmpty(user.getRy_token())) {

            // Custom message types and their display providers are registered before connect so
            // that incoming custom messages can be parsed and rendered.
            RongIM.registerMessageType(PPCallCPMessage.class);
            RongIM.registerMessageType(PPUserComMessage.class);
            RongIM.registerMessageType(PPDingdanMessage.class);
            RongIM.registerMessageType(PPRecommentMessage.class);
            RongIM.registerMessageType(PPGameInvientMessage.class);
            RongIM.registerMessageTemplate(new PPGameInvientProvider());
            RongIM.registerMessageTemplate(new PPCallCPProvider());
            RongIM.registerMessageTemplate(new PPUserComProvider());
            // The listener may be called off the main thread, so all view work inside it is posted
            // with runOnUiThread; returning true at the end applies to every message type.
            RongIM.setOnReceiveMessageListener((message, i) -> {
                if ("PP:sheetorder".equals(message.getObjectName())) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            PPNotifyView.showNotifyView(((PPDingdanMessage) message.getContent()).content);
                        }
                    });
                    // Off the center tab the order count is fetched, and that request posts the
                    // same "147" event when it returns; on the center tab the event is posted
                    // straight away.
                    if (!radioCenter.isChecked()) {
                        doRequestDingdanCount();
                    } else {
                        EventBus.getDefault().post(new FirstEvent("请求订单更新", "147"));
                    }
                } else if ("PP:pwshow".equals(message.getObjectName())) {//推荐用户上线推送
                    // The recommended-user card is shown only on the home or community tab, and
                    // only once at a time: a view that already has a parent when its turn comes on the
                    // UI thread is not added again.
                    if (radioHome.isChecked() || radioShequ.isChecked()) {
                        if (recomUserView == null) {
                            recomUserView = new PPRecomUserView(activity);
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (recomUserView.getParent() == null) {
                                    ActivityUtils.findTopView(activity).addView(recomUserView);
                                    recomUserView.startAnimal(activity);
                                }
                            }
                        });
                    }
                } else if (message.getConversationType().equals(Conversation.ConversationType.GROUP) || message.getConversationType().equals(Conversation.ConversationType.PRIVATE)) {
                    // Every group or private message that is not one of the two custom types above
                    // raises a system notification.
                    NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

                    // From Android 8.0 a notification needs a channel; the channel is silenced by
                    // passing a null sound, and creating it again on later messages keeps its id.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        //支持Android 8.0以上的方式
                        NotificationChannel mChannel = new NotificationChannel("popoapp001", "popo001", NotificationManager.IMPORTANCE_DEFAULT);
                        mChannel.setSound(null, null);
                        manager.createNotificationChannel(mChannel);
                    }
                    Intent intent = new Intent(this, MainActivity.class);
                    PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);

                    // The channel id here must match the one created above, or on Android 8.0 and
                    // later the notification would not be shown.
                    Notification notification = new NotificationCompat.Builder(this, "popoapp001")
                            .setContentTitle("泡泡陪玩")
                            .setContentText("你有一条新消息")
                            .setWhen(System.currentTimeMillis())
                            .setSmallIcon(R.mipmap.ic_launcher_app)
                            .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_app))
                            .setContentIntent(pendingIntent)
                            .setAutoCancel(true)
                            .setDefaults(8)

                            .build();
                    // A fixed id of 0 makes each new message replace the previous notification
                    // instead of stacking them.
                    manager.notify(0, notification);
                    runOnUiThread(() -> {
                        // The unread badge grows by one per message only while the message tab is
                        // not showing; switching to that tab clears it in onCheckedChanged.
                        if (radioMessage != null && !radioMessage.isChecked()) {
                            badgemsg.increment(1);
                            badgemsg.show();
                        }
                        if (AdminHomeActivity.mContext != null) {
                            AdminHomeActivity.mContext.showNewMsgNotify();
                        }
                    });


                }

                return true;
            });
            // Lookups go through findUserId, which answers from the local cache or returns null
            // and fetches in the background; the true flag lets the IM client cache the answers.
            RongIM.setUserInfoProvider(s -> findUserId(s), true);

            RongIM.setConnectionStatusListener(connectionStatus -> {

                // Being kicked by another client, a bad token or a blocked user all end the
                // session: "102" finishes this activity through receiveMsg, local user data is
                // cleared, the login screen opens with sign=1 and the IM client logs out.
                if (connectionStatus.getValue() == RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT.getValue() || connectionStatus.getValue() == RongIMClient.ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT.getValue() || connectionStatus.getValue() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONN_USER_BLOCKED.getValue()) {
                    //退出UI页面
                    EventBus.getDefault().post(new FirstEvent("指定发送", "102"));
                    UserManager.logout();
                    Intent intent1 = new Intent(activity, PPLoginAtivity.class);
                    intent1.putExtra("sign", 1);
                    ArmsUtils.startActivity(intent1);
                    RongIM.getInstance().logout();
                }
            });
            RongIMClient.setRCLogInfoListener(s -> System.out.println("--------" + s));

            // The connect result is only logged; no retry or user-facing message follows a
            // failure.
            RongIM.connect(user.getRy_token(), new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    LogUtils.debugInfo("TAG", "0");
                }

                @Override
                public void onSuccess(String s) {
                    LogUtils.debugInfo("TAG", "--onSuccess" + s);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    LogUtils.debugInfo("TAG", "--onError" + errorCode);
                }


            });
        }

        //登录成功，看有没有
        if (UserManager.IS_LOGIN) {
            // A user flagged as logged in but holding no API token is logged out and sent to
            // login, and this activity finishes so the rest of the screen is not used.
            if (TextUtils.isEmpty(UserManager.getUser().getToken())) {
                UserManager.logout();
                startActivity(new Intent(this, PPLoginAtivity.class));
                finish();
            } else {
                String[] enterRoomInfo = SharedPreferencesUtils.getEnterRoomInfo(this);
                // Saved room info must hold at least two values: index 0 is used as the room id
                // and index 1 as the cover path for the floating window.
                if (enterRoomInfo != null && enterRoomInfo.length > 1) {//进入过房间，退出程序后没有出房间就退出的，下次进入app需要再次展示飞窗
                    showFlowError(enterRoomInfo[0], enterRoomInfo[1]);
                }
            }
        }
        Intent intent = getIntent();
        if (intent != null) {
            jumpFormWeb(intent);
        }
        // Runs on every creation; a positive room id returned by the server enters that room with
        // flag 0.
        getdefaultRoomid();

        // If the Mi SDK has not finished initialising yet, the login is started later by the
        // "MI_INIT_SUCC" event in receiveMsg.
        if (PPBaseApplication.IS_MI_INIT_SUCC) {
            loginMiAccount();
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        // Links delivered to an already running instance arrive here rather than through initData,
        // so both paths share jumpFormWeb.
        if (intent != null) {
            jumpFormWeb(intent);
        }
        super.onNewIntent(intent);
    }

    /**
     * Two formats are accepted. Game links need at least four "&" parts read by position, e.g.
     * "type=game&room=12&game=7&gt=2" gives room 12, game 7, type 2. Other links are split on "="
     * and the last two pieces chosen, e.g. "x=room&id=55" gives type "room&id" and id "55". A
     * non-numeric game type or dynamic id silently drops the link.
     */
    private void jumpFormWeb(Intent intent) {
        String paramstr = intent.getStringExtra("startwebParam");
        if (paramstr != null) {
            if (paramstr.startsWith("type=game")) {
                String[] split2 = paramstr.split("&");
                // With fewer than four "&" parts the game link is ignored without any message.
                if (split2.length > 3) {
                    String[] split21 = split2[1].split("=");
                    String[] split22 = split2[2].split("=");
                    String[] split23 = split2[3].split("=");
                    // Each of the three parts must contain a value after "=", otherwise nothing
                    // happens; part 0 ("type=game") is only matched by the prefix check.
                    if (split21.length > 1 && split22.length > 1 && split23.length > 1) {
                        int gameType;
                        try {
                            gameType = Integer.parseInt(split23[1]);
                        } catch (NumberFormatException e) {
                            return;
                        }
                        PPGameBean bean = new PPGameBean();
                        bean.gameId = split22[1];
                        bean.gameType = gameType;
                        bean.roomId = split21[1];
                        // The room id is passed both as the room argument and inside the bean,
                        // along with the game id and numeric type.
                        enterData(split21[1], "", commonModel, 1, bean, null);
                    }
                }
            } else {
                // Splitting on "=" keeps the "&" separators inside the pieces, which is why types
                // are compared as "room&id", "dynamic&id" and "userpage&id"; only the last two
                // pieces matter, so any leading key is ignored.
                String[] split = paramstr.split("=");
                if (split.length >= 2) {
                    String id = split[split.length - 1];
                    String type = split[split.length - 2];
                    if (type.equals("room&id")) {
                        // Rooms from links are entered with flag 1 and "0" as the last argument,
                        // unlike the default-room path that uses flag 0 and an empty string.
                        enterData(id, "", commonModel, 1, "0");
                    } else if (type.equals("dynamic&id")) {
                        if (id != null && id.length() > 0) {
                            int dynamicId;
                            try {
                                // The dynamic screen receives the id as an int, so a value such as
                                // "12a" stops here; the user page below receives the raw string.
                                dynamicId = Integer.parseInt(id);
                            } catch (NumberFormatException e) {
                                return;
                            }
                            Intent intent1 = new Intent(this, DynamicDetailsActivity.class);
                            intent1.putExtra("id", dynamicId);
                            startActivity(intent1);
                        }
                    } else if (type.equals("userpage&id")) {
                        Intent intent1 = new Intent(this, MyPersonalCenterActivity.class);
                        intent1.putExtra("id", id);
                        ArmsUtils.startActivity(intent1);
                    }
                }
            }
        }
    }

    /**
     * Looks up the IM user in a Base64-encoded JSON map saved under "rim_info", whose keys are
     * user ids and whose values are serialised UserBean JSON. A hit with a non-empty value is
     * returned at once; a miss or an empty value starts getOtherUser and returns null, and the
     * fetched user reaches the IM client later via refreshUserInfoCache. For example, with the
     * cache holding "12", a lookup of "12" returns directly, while "34" triggers a request.
     */
    private UserInfo findUserId(String s) {


        String rim_info = (String) SharedPreferencesUtils.getParam(MainActivity.this, "rim_info", "");
        final HashMap<String, Object> infohashMap = new HashMap<>();
        if (!TextUtils.isEmpty(rim_info)) {
            String decode = new String(EncodeUtils.base64Decode(rim_info));
            Map<String, Object> infomap = FastJsonUtils.json2Map(decode);
            Set<String> keys = infomap.keySet();
            for (String key : keys) {
                if (TextUtils.equals(s, key)) {
                    String value = (String) infomap.get(key);
                    if (!TextUtils.isEmpty(value)) {
                        UserBean userBean = JSON.parseObject(value, UserBean.class);
                        UserInfo info = new UserInfo(userBean.getData().getId() + "", userBean.getData().getNickname(), Uri.parse(userBean.getData().getHeadimgurl()));
                        return info;
                    } else {
                        // An empty cached value stops the search and falls through to a fresh
                        // fetch for this id.
                        break;
                    }
                }
            }
            // The decoded map is handed on so the fetched user is added next to the users already
            // cached.
            getOtherUser(s, infomap);
        } else {
            // With nothing cached a new empty map is used, so the saved cache afterwards holds
            // just this user.
            getOtherUser(s, infohashMap);

        }
        return null;
    }

    /**
     * Fetches one user, stores the serialised bean under its id in the given map, re-encodes and
     * saves the whole map under "rim_info", then refreshes the IM user cache so conversation views
     * redraw with the new name and avatar.
     */
    private void getOtherUser(String s, Map<String, Object> infohashMap) {
        Observable<UserBean> observable = commonModel.get_base_user_info(s);
        RxUtils.loading(observable, this).subscribe(new ErrorHandleSubscriber<UserBean>(mErrorHandler) {
            @Override
            public void onNext(UserBean bean) {
                {
                    UserInfo infor = new UserInfo(bean.getData().getId() + "", bean.getData().getNickname(), Uri.parse(bean.getData().getHeadimgurl()));
                    String s1 = JSON.toJSONString(bean);
                    infohashMap.put(s, s1);
                    // The entire map is rewritten on each fetch; for example, a map holding users
                    // "12" and "34" is saved again with both entries once "34" is added.
                    String info1 = FastJsonUtils.map2Json(infohashMap);
                    String encode = EncodeUtils.base64Encode2String(info1.getBytes());
                    LogUtils.debugInfo("聊天用户信息" + info1);
                    SharedPreferencesUtils.setParam(MainActivity.this, "rim_info", encode);
                    RongIM.getInstance().refreshUserInfoCache(infor);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }


    /**
     * 获取订单数量
     */
    public void doRequestDingdanCount() {
        // Fetches the new-order count for the "my" tab badge.
        Observable<PPBaseBean<PPDiandanCountBean>> observable = commonModel.getordernewcorner();
        RxUtils.loading(observable, this).subscribe(new ErrorHandleSubscriber<PPBaseBean<PPDiandanCountBean>>(mErrorHandler) {
            @Override
            public void onNext(PPBaseBean<PPDiandanCountBean> ppBaseBean) {
                // A count of 3 shows "3" on the badge; zero or less hides it. The "147" event is
                // posted either way so listeners refresh their order lists.
                if (ppBaseBean.data.newcorner > 0) {
                    badgemy.setText(String.valueOf(ppBaseBean.data.newcorner));
                    badgemy.show();
                } else {
                    badgemy.hide();
                }
                EventBus.getDefault().post(new FirstEvent("请求订单更新", "147"));
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                Log.e("获取用户信息出错了======", "0000");
            }
        });
    }

    public void getdefaultRoomid() {
        Observable<PPBaseBean<PPRoomIdBean>> observable = commonModel.getdefaultRoomid();
        RxUtils.loading(observable, this).subscribe(new ErrorHandleSubscriber<PPBaseBean<PPRoomIdBean>>(mErrorHandler) {
            @Override
            public void onNext(PPBaseBean<PPRoomIdBean> ppBaseBean) {
                // A null body or a room id of zero or less leaves the user on the main screen.
                if (ppBaseBean.data != null && ppBaseBean.data.roomid > 0) {
                    enterData(String.valueOf(ppBaseBean.data.roomid), "", commonModel, 0, "");
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * Both badges get the same style; the horizontal margin scales with screen width, e.g. a 1080
     * px wide screen gives 1080 / 18 = 60 px, with a fixed vertical margin of 8.
     */
    private void initBrage() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        int mScreenWidth = dm.widthPixels;
        badgemsg = new BadgeView(this, brageMsg);
        badgemsg.setBadgePosition(2);
        badgemsg.setTextColor(Color.WHITE);
        badgemsg.setBadgeBackgroundColor(Color.RED);
        badgemsg.setTextSize(12);
        badgemsg.setBadgeMargin(mScreenWidth / 18, 8);
        badgemy = new BadgeView(this, brageMy);
        badgemy.setBadgePosition(2);
        badgemy.setTextColor(Color.WHITE);
        badgemy.setBadgeBackgroundColor(Color.RED);
        badgemy.setTextSize(12);
        badgemy.setBadgeMargin(mScreenWidth / 18, 8);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_home:
                ActivityUtils.addOrShowFragmentToActivity(getSupportFragmentManager(),
                        diandanFragment, R.id.frameLayout_main);
                break;
            case R.id.radio_shequ:
                ActivityUtils.addOrShowFragmentToActivity(getSupportFragmentManager(),
                        mainCommunityFragment, R.id.frameLayout_main);
                break;
            case R.id.radio_room:
                ActivityUtils.addOrShowFragmentToActivity(getSupportFragmentManager(),
                        roomFragment, R.id.frameLayout_main);
                break;
            case R.id.radio_message:
                // The "125" event is posted before the message fragment is shown, then the unread
                // badge is emptied and hidden and the room screen, if one exists, is told to hide
                // its new-message marker.
                EventBus.getDefault().post(new FirstEvent("指定发送", "125"));
                ActivityUtils.addOrShowFragmentToActivity(getSupportFragmentManager(),
                        mainMessageFragment, R.id.frameLayout_main);
                badgemsg.setText("");
                badgemsg.hide();
                if (AdminHomeActivity.mContext != null) {
                    AdminHomeActivity.mContext.hideNewMsgNotify();
                }
                break;
            case R.id.radio_center:
                ActivityUtils.addOrShowFragmentToActivity(getSupportFragmentManager(),
                        mainCenterFragment, R.id.frameLayout_main);
                // Opening the center tab hides the order badge without resetting its text; the
                // next count request sets it again.
                badgemy.hide();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveGameEventMsg(PPGameMatchEvent event) {
        PPGameBean bean = new PPGameBean();
        bean.gameurl = event.gameUrl;
        bean.roomId = event.roomId;
        enterData(event.roomId, "", commonModel, 1, bean, "");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the user to the home screen instead of finishing, so this activity and its IM
        // listeners stay alive; returning true stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent event) {
        String tag = event.getTag();
        // Tag "102" is also posted by the connection listener above, so a forced logout finishes
        // this screen through this branch.
        if ("102".equals(tag)) {
            finish();
        } else if ("105".equals(tag)) {
            showFlow(event.getEnterRoom().getRoom_cover());
            // Setting the room radio button fires onCheckedChanged, which is what actually shows
            // the room fragment.
            radioRoom.setChecked(true);
        } else if ("107".equals(tag)) {
            FloatingView.get().remove();
            radioRoom.setChecked(true);
        } else if ("121".equals(tag) || "142".equals(tag)) {


        } else if ("151".equals(tag)) {
            showFlow(event.getEnterRoom().getRoom_cover());
            radioMessage.setChecked(true);
        } else if ("MI_INIT_SUCC".equals(tag)) {
            loginMiAccount();
        }
    }

    /**
     * Created only when the user accepts an update; the download callbacks in initUpdate dismiss
     * it or set its progress.
     */
    MaterialDialog progress;

    public void showFlow(String path) {
        // When no floating view exists it is added first; otherwise the existing view is attached
        // to this activity before playback restarts with the given cover.
        EnFloatingView view = FloatingView.get().getView();
        if (view == null) {
            FloatingView.get().add();
            view = FloatingView.get().getView();
            view.startPlayBehind(MainActivity.this, path);
        } else {
            FloatingView.get().attach(MainActivity.this);
            view.startPlayBehind(MainActivity.this, path);
        }
    }

    /**
     * 显示悬浮窗
     */
    public void showFlowError(String roomId, String path) {
        // Used when the app restarts while still marked as in a room: a tap on the image or on the
        // floating view re-enters that room with flag 1, and removing the view shows a toast.
        FloatingView.get().add();
        EnFloatingView view = FloatingView.get().getView();
        view.img1.setOnClickListener(v -> enterData(roomId, "", commonModel, 1, path));
        FloatingView.get().listener(new MagnetViewListener() {
            @Override
            public void onRemove(FloatingMagnetView magnetView) {
                Toast.makeText(MainActivity.this, "我没了", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onClick(FloatingMagnetView magnetView) {
                enterData(roomId, "", commonModel, 1, path);
            }
        });
        view.startPlayBehindError(MainActivity.this, path);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The window is restored only while the room screen instance is alive, its state equals 2
        // and it still holds room data; its cover is used for the image.
        if (AdminHomeActivity.mContext != null) {
            if (AdminHomeActivity.roomState == 2 && AdminHomeActivity.mContext.enterRoom != null) {
                showFlow(AdminHomeActivity.mContext.enterRoom.getRoom_cover());
            }
        }
    }

    private void initUpdate() {
        // One builder is registered with defaults, then a second one with forced update, no retry,
        // kept old APKs and the listeners below.
        new PgyUpdateManager.Builder().register();
        new PgyUpdateManager.Builder()
                .setForced(true)                //设置是否强制更新
                .setUserCanRetry(false)         //失败后是否提示重新下载
                .setDeleteHistroyApk(false)     // 检查更新前是否删除本地历史 Apk
                .setUpdateManagerListener(new UpdateManagerListener() {
                    @Override
                    public void onNoUpdateAvailable() {
                        //没有更新是回调此方法
                        Log.d("pgyer", "there is no new version");
                    }

                    @Override
                    public void onUpdateAvailable(AppBean appBean) {
                        //有更新时回调此方法
                        Log.d("pgyer", "there is new version can update"
                                + "new versionCode is " + appBean.getVersionCode());
                        new MaterialDialog.Builder(MainActivity.this)
                                .title("发现最新版本哦~")
                                .content("请尽快升级到最新版本，以免影响您的正常使用")
                                .positiveText("确认更新")
                                .negativeText("取消")
                                .onPositive((dialog1, which) -> {
                                    // A determinate progress dialog from 0 to 100 opens before the
                                    // download starts; the download callbacks below update and
                                    // dismiss it.
                                    progress = new MaterialDialog.Builder(MainActivity.this).title("正在更新")
                                            .content("请耐心等待")
                                            .canceledOnTouchOutside(false)
                                            .progress(false, 100)
                                            .show();
                                    //点击更新时回调此方法
                                    PgyUpdateManager.downLoadApk(appBean.getDownloadURL());
                                })
                                .show();
                    }

                    @Override
                    public void checkUpdateFailed(Exception e) {
                        //更新检测失败回调
                        Log.e("pgyer", "check update failed ", e);
                    }
                })
                //自己实现下载进度和状态的 UI
                .setDownloadFileListener(new DownloadFileListener() {
                    @Override
                    public void downloadFailed() {
                        //下载失败
                        progress.dismiss();
                    }

                    @Override
                    public void downloadSuccessful(File file) {
                        // 使用蒲公英提供的安装方法提示用户 安装apk
                        progress.dismiss();
                        // If installing the downloaded file throws, the user is sent to a download
                        // page in the browser instead.
                        try {
                            PgyUpdateManager.installApk(file);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Uri uri = Uri.parse("http://www.download.example");
                            Intent intent;
                            intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onProgressUpdate(Integer... integers) {
                        //下载进度回调
                        if (integers.length > 0) progress.setProgress(integers[0]);
                    }
                })
                .register();
    }

    private void loginMiAccount() {
        // The current user id is passed to the SDK as a string; login starts either from initData
        // or from the "MI_INIT_SUCC" event.
        MiCommplatform.getInstance().miLogin(MainActivity.this, new OnLoginProcessListener() {

            @Override
            public void finishLoginProcess(int code, @Nullable MiAccountInfo miAccountInfo) {
                String session;
                String uid;
                String uniqueId;
                // The account fields are read into locals only for this one result code; every
                // other code leaves them unset.
                if (code == -3007) {
                    // 获取用户的登陆后的 UID(即用户唯一标识)
                    uid = miAccountInfo.getUid();
                    // 获取用户的登陆的 Session
                    session = miAccountInfo.getSessionId();
                    // 获取用户的登陆的 UniqueId
                    uniqueId = miAccountInfo.getUnionId();

                }
            }
        }, 0, "app", String.valueOf(UserManager.getUser().getUserId()));
    }
}
