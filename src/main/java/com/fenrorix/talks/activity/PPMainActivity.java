/*
 * Hosts the app's five-tab main screen and wires up the RongIM chat client for the signed-in user.
 * initData selects the home tab and builds the two badges. When the user has a RongIM token, it
 * then registers custom message types, sets receive, user-info, connection and send listeners, and
 * connects; after that it checks login state, restores a floating room view, handles a launch deep
 * link and asks the server for a default room. Incoming messages drive the badges, a system
 * notification, a recommendation overlay or an order-count request, and EventBus events switch
 * tabs or show the floating room view. The injected CommonModel backs every server call, including
 * the word check that the send listener blocks on.
 */
package com.fenrorix.talks.activity;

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

import com.alibaba.fastjson.JSON;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.dynamic.DynamicDetailsActivity;
import com.fenrorix.talks.activity.login.PPLoginAtivity;
import com.fenrorix.talks.activity.my.PPPersonalCenterActivity;
import com.fenrorix.talks.activity.room.AdminHomeActivity;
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
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.base.PPUserManager;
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
import com.fenrorix.talks.ppbean.PPBaseListBean;
import com.fenrorix.talks.ppbean.PPDiandanCountBean;
import com.fenrorix.talks.ppbean.PPGameBean;
import com.fenrorix.talks.ppbean.PPGameMatchEvent;
import com.fenrorix.talks.ppbean.PPRoomIdBean;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.utils.ActivityUtils;
import com.fenrorix.talks.utils.EncodeUtils;
import com.fenrorix.talks.utils.FastJsonUtils;
import com.fenrorix.talks.utils.SharedPreferencesUtils;
import com.fenrorix.talks.utils.ToastUtil;
import com.fenrorix.talks.view.PPRecomUserView;

import butterknife.BindView;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own RadioGroup listener, so every tab change goes through onCheckedChanged, whether
 * it comes from a touch or from a check or setChecked call in code.
 */
public class PPMainActivity extends PPBaseArmActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.frameLayout_main)
    FrameLayout frameLayoutMain;
    @BindView(R.id.radio_shequ)
    RadioButton radioShequ;
    @BindView(R.id.radio_room)
    RadioButton radioRoom;
    @BindView(R.id.radio_message)
    RadioButton radioMessage;
    @BindView(R.id.radio_center)
    RadioButton radioCenter;
    @BindView(R.id.radio_home)
    RadioButton radioHome;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.brage_msg)
    View brageMsg;
    @BindView(R.id.brage_my)
    View brageMy;
    /**
     * Filled by the Dagger component in setupActivityComponent; every network request in this
     * activity reads it, so they all depend on that injection having happened.
     */
    @Inject
    CommonModel commonModel;
    /**
     * Created lazily the first time a "PP:pwshow" message arrives while the home or community tab
     * is showing, then reused for later ones.
     */
    PPRecomUserView recomUserView;

    /**
     * Badge on brageMsg counting unseen chat messages; the receive listener increments it, and
     * choosing the message tab clears it.
     */
    private BadgeView badgemsg;
    /**
     * Badge on brageMy showing the new order count from doRequestDingdanCount; it is hidden when
     * the center tab is chosen.
     */
    private BadgeView badgemy;
    /**
     * Push setting read once in initData. When it is 0, the receive listener drops recommendation
     * overlays and chat notifications without showing anything, while order messages are still
     * handled.
     */
    private int pushOnOff;

    /**
     * The tab fragments are created once with the activity and reused, so switching tabs shows the
     * same instance again instead of rebuilding it.
     */
    public PPPlayWithFragment diandanFragment = new PPPlayWithFragment();
    public MainRoomFragment roomFragment = new MainRoomFragment();
    public MainCommunityFragment mainCommunityFragment = new MainCommunityFragment();
    public MainMessageFragment mainMessageFragment = new MainMessageFragment();
    public MainCenterFragment mainCenterFragment = new MainCenterFragment();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component and injects commonModel into this activity.
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The listener is set before check so that selecting the home tab immediately shows its
        // fragment through onCheckedChanged.
        mRadioGroup.setOnCheckedChangeListener(this);
        mRadioGroup.check(R.id.radio_home);
        // Read before the receive listener is registered, so a later change to the stored setting
        // is not seen until initData runs again.
        pushOnOff = SharedPreferencesUtils.getPushState(this);
        // Badges are built here, ahead of the RongIM listeners that increment or set them.
        initBrage();
        LoginData loginData=PPUserManager.getUser();
        // All chat wiring is skipped when the stored RongIM token is empty; the login check,
        // deep-link handling and default-room request below still run.
        if(!TextUtils.isEmpty(loginData.getRy_token())){
            // Custom message types and their display providers are registered before connect is
            // called below, so content of these types can be parsed and shown once messages flow.
            RongIM.registerMessageType(PPCallCPMessage.class);
            RongIM.registerMessageType(PPUserComMessage.class);
            RongIM.registerMessageType(PPDingdanMessage.class);
            RongIM.registerMessageType(PPRecommentMessage.class);
            RongIM.registerMessageType(PPGameInvientMessage.class);
            RongIM.registerMessageTemplate(new PPGameInvientProvider());
            RongIM.registerMessageTemplate(new PPCallCPProvider());
            RongIM.registerMessageTemplate(new PPUserComProvider());
            // Runs for each incoming message and chooses by object name: order messages,
            // recommendation messages, and everything else. Every path through it ends by
            // returning true.
            RongIM.setOnReceiveMessageListener((message, left) -> {
                //标示订单消息
                if ("PP:sheetorder".equals(message.getObjectName())) {
                    //更新订单
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The content is cast to PPDingdanMessage, so a message with the
                            // "PP:sheetorder" object name must carry that type; the notice view is
                            // shown through runOnUiThread so it is touched from the main thread.
                            PPNotifyView.showNotifyView(((PPDingdanMessage)message.getContent()).content);
                        }
                    });

                    // Off the center tab the order count is refetched, and doRequestDingdanCount
                    // posts the "147" event itself after a successful reply. On the center tab
                    // only the event is posted, since that badge is hidden there.
                    if(!radioCenter.isChecked()){
                        //查询订单数量
                        doRequestDingdanCount();
                    }else {
                        EventBus.getDefault().post(new FirstEvent("请求订单更新","147"));
                    }
                } else if ("PP:pwshow".equals(message.getObjectName())) {
                    // Recommendation overlays appear only on the home or community tab. For
                    // example, on the message tab both checks are true, so the method returns at
                    // once; a null view counts as unchecked.
                    if (radioHome == null || !radioHome.isChecked()) {
                        if (radioShequ == null || !radioShequ.isChecked()) {
                            return true;
                        }
                    }
                    // With push turned off, nothing is shown for this message.
                    if(pushOnOff==0){
                        return true;
                    }
                    if (radioHome.isChecked() || radioShequ.isChecked()) {
                        if (recomUserView == null) {
                            recomUserView = new PPRecomUserView(PPMainActivity.this);
                        }

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The parent check keeps the single overlay from being added to
                                // the top view twice when several of these messages arrive close
                                // together.
                                if (recomUserView.getParent() == null) {
                                    ActivityUtils.findTopView(PPMainActivity.this).addView(recomUserView);
                                    recomUserView.startAnimal(PPMainActivity.this);
                                }
                            }
                        });
                        return true;
                    }
                } else {
                    // When push is off, every other message type is ignored here, so there is no
                    // notification and no badge change.
                    if(pushOnOff==0){
                        return true;
                    }
                    // Only group and private conversations raise a notification; other
                    // conversation types fall through to the final return true.
                    if (message.getConversationType() == Conversation.ConversationType.GROUP || message.getConversationType() == Conversation.ConversationType.PRIVATE) {
                        //判断消息来源
                        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        String id="popoapp001";
                        // From Android O a notification needs a channel. Creating one again with
                        // the same id does not add a second channel, and its sound is cleared
                        // here.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            CharSequence name = "popo001";
                            int importance = NotificationManager.IMPORTANCE_DEFAULT;
                            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
                            mChannel.setSound(null,null);
                            notificationManager.createNotificationChannel(mChannel);
                        }
                        // Tapping the notification opens this activity.
                        Intent notificationIntent = new Intent(PPMainActivity.this, PPMainActivity.class);
                        PendingIntent pendingIntent = PendingIntent.getActivity(PPMainActivity.this, 0, notificationIntent, 0);
                        Notification notification=new NotificationCompat.Builder(PPMainActivity.this,id)
                                    .setContentTitle("再聊语音")
                                    .setContentText("你有一条新消息")
                                    .setWhen(System.currentTimeMillis())
                                    .setSmallIcon(R.mipmap.ic_launcher_app)
                                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher_app))
                                    .setContentIntent(pendingIntent)  // 点击通知响应
                                    .setAutoCancel(true)  // 点击通知在通知栏上自动消失
                                    .setDefaults(8)
                                    .build();
                        // The fixed id 0 means each new notification replaces the previous one
                        // instead of stacking.
                        notificationManager.notify(0, notification);

                        // The message badge grows by one per message only while the message tab is
                        // not showing; an open room screen also gets its unread area refreshed.
                        runOnUiThread(() -> {
                            if (radioMessage != null) {
                                if (!radioMessage.isChecked()) {
                                    badgemsg.increment(1);
                                    badgemsg.show();
                                }
                            }
                            //如果房间内的人处于交友，在房间内会刷新未读信息区域
                            if (AdminHomeActivity.mContext != null) {
                                AdminHomeActivity.mContext.showNewMsgNotify();
                            }
                        });
                        return true;
                    }
                }
                return true;
            });

            // Looks up display info for chat user ids through findUserId; the true flag lets
            // RongIM keep what is returned in its own cache.
            RongIM.setUserInfoProvider(userId -> {
                return findUserId(userId);
            }, true);
            //连接状态监听
            RongIM.setConnectionStatusListener(status -> {
                // Being kicked by another client, a rejected token or a blocked account all force
                // a logout. The "102" event makes receiveMsg finish this activity, local login
                // data is cleared, the login screen opens with sign=1, and RongIM is logged out.
                if (status.getValue() == RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT.getValue() || status.getValue() == RongIMClient.ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT.getValue() || status.getValue() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONN_USER_BLOCKED.getValue()) {
                    EventBus.getDefault().post(new FirstEvent("指定发送", "102"));//销毁
                    PPUserManager.logout();//退出登录
                    Intent intent=new Intent(PPMainActivity.this,PPLoginAtivity.class);
                    intent.putExtra("sign",1);
                    ArmsUtils.startActivity(intent);
                    RongIM.getInstance().logout();
                }
            });
            // Every outgoing text message is checked by the server before it leaves; other content
            // types, and messages without content, pass unchanged.
            RongIM.getInstance().setSendMessageListener(new RongIM.OnSendMessageListener() {
                @Override
                public Message onSend(Message message) {
                    if(message.getContent()!=null){
                        if(message.getContent() instanceof TextMessage){
                            // The send listener waits on this latch until the word check answers,
                            // fails or the wait times out, so the message is held back until a
                            // verdict exists or the wait ends.
                            CountDownLatch wordCheckLatch = new CountDownLatch(1);
                            // An array holder lets the subscriber callbacks write the verdict. -1
                            // means no answer yet, and it stays -1 on error or timeout.
                            final int[] result={-1};
                            TextMessage textMessage= (TextMessage) message.getContent();
                            RxUtils.loadingImmediate(commonModel.checkWorldMsg(textMessage.getContent())
                            ).subscribe(new ErrorHandleSubscriber<PPBaseListBean>(mErrorHandler) {
                                @Override
                                public void onNext(PPBaseListBean baseBean) {
                                    // Code 1 lets the text through, code 2 blocks it and shows the
                                    // server's message as a toast, and any other code marks it for
                                    // masking.
                                    if (baseBean.code==1) {
                                        //可以发送
                                        result[0]=1;
                                    }else if(baseBean.code==2){
                                        //不能发送
                                        result[0]=2;
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ToastUtil.showToast(PPMainActivity.this,baseBean.message);
                                            }
                                        });
                                    }else {
                                        //内容替换为屏蔽提示后发送
                                        result[0]=0;
                                    }
                                    wordCheckLatch.countDown();
                                }

                                @Override
                                public void onError(Throwable t) {
                                    // Counting down on error releases the waiting sender at once,
                                    // instead of after the full five seconds.
                                    wordCheckLatch.countDown();
                                }
                            });
                            try {
                                // The await result is not checked, so a timeout simply leaves
                                // result[0] at -1.
                                wordCheckLatch.await(5, TimeUnit.SECONDS);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                           // Outcome trace: 1 returns the message as typed, and 2 returns null so
                           // it is not sent. 0 or -1 (another code, an error, a timeout or an
                           // interruption) replaces the text with the masking notice before
                           // sending.
                           if(result[0]==1){
                               return message;
                           }else if(result[0]==2){
                               return null;
                           }else {
                               textMessage.setContent("此消息包含敏感信息已被屏蔽");
                               return message;
                           }
                        }else {
                           return message;
                        }
                    }
                    return message;
                }

                @Override
                public boolean onSent(Message message, RongIM.SentMessageErrorCode sentMessageErrorCode) {
                    return false;
                }
            });
            // Connection results are only logged; kick-offs and bad tokens reported later are
            // handled by the status listener above.
            RongIM.connect(loginData.getRy_token(), new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    LogUtils.debugInfo("TAG","0");
                }

                @Override
                public void onSuccess(String s) {
                    LogUtils.debugInfo("TAG","--onSuccess"+s);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    LogUtils.debugInfo("TAG","--onError"+errorCode);
                }
            });
        }

        // A logged-in flag with an empty API token is treated as a broken session. The user is
        // logged out and sent to the login screen, and this activity closes before any deep link
        // or default room is handled.
        if(PPUserManager.IS_LOGIN){
            if(TextUtils.isEmpty(PPUserManager.getUser().getToken())){
                PPUserManager.logout();
                startActivity(new Intent(this, PPLoginAtivity.class));
                finish();
                return;
            }else {
                // Stored entry info is read as [room id, image url]; it needs at least two items
                // to restore the floating room view after a cold start.
                String[] roomInfo=SharedPreferencesUtils.getEnterRoomInfo(this);
                if(roomInfo!=null&&roomInfo.length>1){
                    this.showFlowError(roomInfo[0],roomInfo[1]);
                }
            }
        }
        // The launch intent may carry a web parameter; onNewIntent handles the same for later
        // launches into this instance.
        Intent intent=getIntent();
        if(intent!=null){
            this.jumpFormWeb(intent);
        }
        // Runs on every initData that gets this far, whether or not a deep link was handled.
        getdefaultRoomid();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Handles a deep link delivered to an instance that is already running.
        if(intent!=null){
            this.jumpFormWeb(intent);
        }
        super.onNewIntent(intent);
    }

    /**
     * Reads the "startwebParam" extra and opens a game room, a room, a dynamic post or a user
     * page. Game links are read by position after splitting on '&', so key names are ignored:
     * "type=game&r=12&g=7&t=3" gives room 12, game id 7 and game type 3. Other links are split on
     * '=' and read from the end: "type=room&id=88" gives ["type", "room&id", "88"], so the type is
     * "room&id" and the value is "88". Malformed or non-numeric parts make it return quietly.
     */
    private void jumpFormWeb(Intent intent){
        String paramString=intent.getStringExtra("startwebParam");
        if(paramString!=null){
            if(paramString.startsWith("type=game")){
                String[] params=paramString.split("&");
                // Needs at least four '&' parts; with fewer, a game link does nothing.
                if(params.length>3){
                    String[] ps=params[1].split("=");
                    String[] ps_t2=params[2].split("=");
                    String[] ps_t3=params[3].split("=");
                    // Each of the three fields must have a value after '='; a bare key ends the
                    // jump.
                    if(ps.length<2||ps_t2.length<2||ps_t3.length<2){
                        return;
                    }
                    int gameType;
                    try {
                        gameType=Integer.parseInt(ps_t3[1]);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    PPGameBean bean=new PPGameBean();
                    bean.gameId=ps_t2[1];
                    bean.gameType=gameType;
                    bean.roomId=ps[1];
                    enterData(ps[1],"",commonModel,1,bean,null);
                }
                return;
            }else {
                // Only the last two pieces are read, so any earlier pieces before the type pair
                // are ignored.
                String[] params=paramString.split("=");
                if(params.length>=2){
                    String value=params[params.length-1];
                    //获取跳转类型
                    String type=params[params.length-2];
                    // Types other than the three handled here do nothing.
                    if(type.equals("room&id")){
                        //房间
                        enterData(value,"",commonModel, 1,"0");
                    }else if(type.equals("dynamic&id")){
                        //动态
                        if(value!=null&&value.length()>0){
                            // A non-numeric id ends the jump without opening anything.
                            int dynamicId;
                            try {
                                dynamicId=Integer.parseInt(value);
                            } catch (NumberFormatException e) {
                                return;
                            }
                            //跳转动态详情
                            Intent dynamicIntent=new Intent(PPMainActivity.this, DynamicDetailsActivity.class);
                            dynamicIntent.putExtra("id", dynamicId);
                            startActivity(dynamicIntent);
                        }
                    }else if(type.equals("userpage&id")){
                        //用户
                        Intent iu=new Intent(PPMainActivity.this, PPPersonalCenterActivity.class);
                        // The user id is passed on as the raw string, without parsing.
                        iu.putExtra("id",value);
                        ArmsUtils.startActivity(iu);
                    }
                }
            }
        }
    }

    /**
     * Answers RongIM's user-info lookups from a local cache: "rim_info" holds Base64 of a JSON map
     * from user id to a JSON string of that user's UserBean. A hit with a non-empty entry returns
     * a UserInfo at once. A miss or an empty entry starts getOtherUser and returns null, and the
     * fetched info reaches RongIM later through refreshUserInfoCache.
     */
    private UserInfo findUserId(String userid) {
        String userInfoS = (String) SharedPreferencesUtils.getParam(this, "rim_info", "");
        Map<String, Object> userMap = new HashMap<>();
        UserInfo user = null;
        if (!TextUtils.isEmpty(userInfoS)) {
            userMap = FastJsonUtils.json2Map(new String(EncodeUtils.base64Decode(userInfoS)));
            // Scans the keys for an exact match; an empty entry for the id stops the scan and
            // falls through to the network fetch.
            for (String key : userMap.keySet()) {
                if (TextUtils.equals(userid, key)) {
                    if (!TextUtils.isEmpty((String) userMap.get(userid))) {
                        UserBean bean = JSON.parseObject((String) userMap.get(userid), UserBean.class);
                        user = new UserInfo(bean.getData().getId() + "",
                                bean.getData().getNickname(), Uri.parse(bean.getData().getHeadimgurl()));
                        return user;
                    } else {
                        break;
                    }
                }
            }
            // Reached on a miss; the map read here is passed on so the fetch can add to it and
            // write it back.
            getOtherUser(userid, userMap);
        } else {
            // With nothing cached, the fetch starts from an empty map, so the saved cache will
            // then hold only this user.
            getOtherUser(userid, userMap);
        }
        return user;
    }

    /**
     * 从网络获取信息
     */
    private void getOtherUser(String userid, Map<String, Object> userMap) {

        // Fetches one user from the server, stores that user's JSON under the id in the shared
        // map, and rewrites the whole "rim_info" value as Base64 JSON. It then pushes the new
        // UserInfo into RongIM's cache so views showing this user can update.
        RxUtils.loading(commonModel.get_base_user_info(userid), this).subscribe(new ErrorHandleSubscriber<UserBean>(mErrorHandler) {

            @Override
            public void onNext(UserBean userBean) {
                UserInfo user2 = new UserInfo(userBean.getData().getId() + "",
                        userBean.getData().getNickname(), Uri.parse(userBean.getData().getHeadimgurl()));
                String userInfo2 = JSON.toJSONString(userBean);
                // Adding to the passed map keeps every entry already in it, so the rewritten value
                // still holds the users cached earlier.
                userMap.put(userid, userInfo2);
                String map = FastJsonUtils.map2Json(userMap);
                String result = EncodeUtils.base64Encode2String(map.getBytes());
                LogUtils.debugInfo("聊天用户信息" + map);//这里保存了所有的用户信息
                SharedPreferencesUtils.setParam(PPMainActivity.this, "rim_info", result);
                RongIM.getInstance().refreshUserInfoCache(user2);

            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * 查询订单数量
     */
    public void doRequestDingdanCount() {
        // On success, the badge shows newcorner when it is positive (for example, 3 shows "3") and
        // is hidden otherwise, and the "147" event is posted either way. On error, only a log line
        // is written and no event is posted.
        RxUtils.loading(commonModel.getordernewcorner(), this).subscribe(new ErrorHandleSubscriber<PPBaseBean<PPDiandanCountBean>>(mErrorHandler) {

            @Override
            public void onNext(PPBaseBean<PPDiandanCountBean> bean) {
                if (bean.data.newcorner > 0) {
                    badgemy.setText(String.valueOf(bean.data.newcorner));
                    badgemy.show();
                } else {
                    badgemy.hide();
                }
                //通知订单
                EventBus.getDefault().post(new FirstEvent("请求订单更新","147"));
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                Log.e("获取用户信息出错了======", "0000");
            }
        });
    }

    /**
     * 获取系统默认房间
     */
    public void getdefaultRoomid() {
        // Enters the default room only when a positive room id comes back; null data or an id of 0
        // does nothing.
        RxUtils.loading(commonModel.getdefaultRoomid(), this).subscribe(new ErrorHandleSubscriber<PPBaseBean<PPRoomIdBean>>(mErrorHandler) {

            @Override
            public void onNext(PPBaseBean<PPRoomIdBean> bean) {
                if (bean.data != null && bean.data.roomid > 0) {
                    enterData(String.valueOf(bean.data.roomid),"",commonModel, 0,"");
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }


    /**
     * Both badges share one style and sit at a margin derived from screen width: a 1080-pixel-wide
     * screen gives 1080/18 = 60 pixels across and 8 down, using integer division.
     */
    private void initBrage() {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        badgemsg = new BadgeView(this, brageMsg);
        badgemsg.setBadgePosition(2);
        badgemsg.setTextColor(Color.WHITE);
        badgemsg.setBadgeBackgroundColor(Color.RED);
        badgemsg.setTextSize(12);
        badgemsg.setBadgeMargin(width/18, 8);


        badgemy = new BadgeView(this, brageMy);
        badgemy.setBadgePosition(2);
        badgemy.setTextColor(Color.WHITE);
        badgemy.setBadgeBackgroundColor(Color.RED);
        badgemy.setTextSize(12);
        badgemy.setBadgeMargin(width/18, 8);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each tab adds its fragment to frameLayout_main the first time and shows it afterwards.
        switch (checkedId) {
            case R.id.radio_shequ:
                //社区
                ActivityUtils.addOrShowFragmentToActivity(getSupportFragmentManager(), mainCommunityFragment, R.id.frameLayout_main);
                break;
            case R.id.radio_home:
                //首页点单
                ActivityUtils.addOrShowFragmentToActivity(getSupportFragmentManager(), diandanFragment, R.id.frameLayout_main);
                break;
            case R.id.radio_room:
                //房间
                ActivityUtils.addOrShowFragmentToActivity(getSupportFragmentManager(), roomFragment, R.id.frameLayout_main);
                break;
            // The message tab first posts the "125" event, then shows its fragment. It also
            // empties and hides the unread badge and tells an open room screen to hide its
            // new-message notice.
            case R.id.radio_message:
                //点击会话列表刷新
                EventBus.getDefault().post(new FirstEvent("指定发送", "125"));


                //消息
                ActivityUtils.addOrShowFragmentToActivity(getSupportFragmentManager(), mainMessageFragment, R.id.frameLayout_main);
                badgemsg.setText("");
                badgemsg.hide();

                if (AdminHomeActivity.mContext != null) {
                    AdminHomeActivity.mContext.hideNewMsgNotify();
                }
                break;
            // The center tab hides the order badge without fetching a new count.
            case R.id.radio_center:
                //我的
                ActivityUtils.addOrShowFragmentToActivity(getSupportFragmentManager(), mainCenterFragment, R.id.frameLayout_main); badgemy.hide();

                break;
        }
    }

    /**
     * 匹配游戏通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveGameEventMsg(PPGameMatchEvent event) {
        // A matched game opens its room through enterData with the event's room id and game url;
        // gameId and gameType are left unset here.
        PPGameBean ppGameBean = new PPGameBean();
        ppGameBean.gameurl = event.gameUrl;
        ppGameBean.roomId = event.roomId;
        enterData(event.roomId,"",commonModel,1, ppGameBean,"");
    }

    //返回键改为回到桌面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the user to the launcher instead of finishing this activity, so the tabs and
        // the chat listeners set up in initData are kept.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            //home键
            Intent i = new Intent(Intent.ACTION_MAIN);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addCategory(Intent.CATEGORY_HOME);
            startActivity(i);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent msg) {
        // "102" closes this activity; "105" shows the floating room view and switches to the room
        // tab. "107" removes that view and switches to the room tab, "151" shows it and switches
        // to the message tab, and other tags are ignored. Switching through setChecked also runs
        // onCheckedChanged.
        String tag = msg.getTag();
        if ("102".equals(tag)) {
            finish();
        } else if ("105".equals(tag)) {
            showFlow(msg.getEnterRoom().getRoom_cover());
            radioRoom.setChecked(true);
        } else if ("107".equals(tag)) {
            FloatingView.get().remove();
            radioRoom.setChecked(true);
        } else if ("151".equals(tag)) {
            showFlow(msg.getEnterRoom().getRoom_cover());
            radioMessage.setChecked(true);
        }
    }


    /**
     * 显示正在播放状态
     */
    public void showFlow(String img) {
        //当前是否有悬浮窗，判断窗口
        EnFloatingView view = FloatingView.get().getView();

        // With no floating view yet, one is added and its new view is started. An existing view is
        // first attached to this activity so it appears over this window, then started with the
        // cover image.
        if (view == null) {
            FloatingView fl = FloatingView.get();
            fl.add();
            FloatingView.get().getView().startPlayBehind(PPMainActivity.this, img);
        } else {
            //如果有的话，在这里要做挂载
            FloatingView.get().attach(PPMainActivity.this);
            view.startPlayBehind(PPMainActivity.this, img);
        }
    }


    /**
     * 冷启动，直接显示悬浮窗返回房间
     */
    public void showFlowError(String roomid, String imgurl) {
        // Used after a cold start with stored room info: adds the floating view, and a tap on
        // either its image or the magnet view enters the stored room. Removing the view only shows
        // a toast.
        FloatingView.get().add();
        EnFloatingView view = FloatingView.get().getView();
        view.img1.setOnClickListener(view1 -> enterData(roomid,"",commonModel,1,imgurl));
        FloatingView.get().listener(new MagnetViewListener() {
            @Override
            public void onRemove(FloatingMagnetView magnetView) {
                Toast.makeText(PPMainActivity.this, "我没了", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onClick(FloatingMagnetView magnetView) {
                enterData(roomid,"",commonModel,1,imgurl);
            }
        });
        // Starts the view with the stored image through the cold-start variant.
        view.startPlayBehindError(PPMainActivity.this, imgurl);
    }


    @Override
    protected void onResume() {
        // On returning to this screen, the floating room view is shown again with the room cover
        // when a room screen exists, its roomState is 2 and it holds room info.
        super.onResume();
        /*
         * 如果没有关闭图片，走切换后台并且是在房间，需要显示正在播放
         */
        if (AdminHomeActivity.mContext != null) {
            if (AdminHomeActivity.roomState == 2 && AdminHomeActivity.mContext.enterRoom != null) {
                // 对房间信息做处理
                showFlow(AdminHomeActivity.mContext.enterRoom.getRoom_cover());
            }
        }
    }

}
