/*
 * Runs one voice room and ties together the server calls, the voice channel, the IM chat room and
 * the seat fragment. initData reads the PPEnterRoom and room id from the intent, picks the seat
 * fragment by game type, joins the channel with the mic muted, registers the IM listener and
 * announces the user's entry. From then on, every change travels as a room message:
 * sendRoomMessage sends JSON and shows it locally at once, and receiveListener shows what others
 * sent. showRoomMessage then reloads the seats, shows an emoji or gift over a seat, or adds a row
 * to the chat. The static mContext and roomState are read by other screens, and only finish()
 * leaves the channel, removes the listener and calls quit_room.
 */
package com.fenrorix.talks.activity.room;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.component.AppComponent;
import com.jingewenku.abrahamcaijin.loopviewpagers.LoopViewPager;
import com.lzy.widget.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.fenrorix.talks.Interface.PPRoomAdapterCallBack;
import com.fenrorix.talks.Interface.PPRoomMoreCallBack;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.PPShareFriendActivity;
import com.fenrorix.talks.activity.redpacket.PPOpenRedPacketDialogFragment;
import com.fenrorix.talks.activity.redpacket.PPRoomSendRedPacketActivity;
import com.fenrorix.talks.activity.room.dialog.PPGameMoreDialog;
import com.fenrorix.talks.activity.room.dialog.PPNewUseGiftrBoxtDialogFragment;
import com.fenrorix.talks.activity.room.dialog.PPNewUserGiftListDialogFragment;
import com.fenrorix.talks.activity.room.dialog.PPRoomEmojiDialog;
import com.fenrorix.talks.activity.room.dialog.PPRoomGameDialog;
import com.fenrorix.talks.activity.room.dialog.PPRoomMusicDialog;
import com.fenrorix.talks.activity.room.modelview.PPModelGameCaiciFragment;
import com.fenrorix.talks.activity.room.modelview.PPRoomBaseModelFragment;
import com.fenrorix.talks.activity.room.modelview.PPRoomModelGameFragment;
import com.fenrorix.talks.activity.room.modelview.PPRoomModelNoramlFragment;
import com.fenrorix.talks.adapter.RoomMessageAdapter;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.app.view.CircularImage;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.base.PPUserManager;
import com.fenrorix.talks.bean.BaseBean;
import com.fenrorix.talks.bean.FirstEvent;
import com.fenrorix.talks.bean.MessageBean;
import com.fenrorix.talks.bean.MessageEvent;
import com.fenrorix.talks.bean.Microphone;
import com.fenrorix.talks.bean.OtherUser;
import com.fenrorix.talks.bean.RoomRankBean;
import com.fenrorix.talks.bean.StateMessage;
import com.fenrorix.talks.bean.UpVideoResult;
import com.fenrorix.talks.bean.VipBean;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.fragment.PPRoomCPListFragment;
import com.fenrorix.talks.fragment.PPRoomGiftFragment;
import com.fenrorix.talks.popup.BoxGiftActivity;
import com.fenrorix.talks.popup.RoomDialog;
import com.fenrorix.talks.popup.RoomGaoWindow;
import com.fenrorix.talks.popup.RoomSetWindow1;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.ppbean.PPBaseListBean;
import com.fenrorix.talks.ppbean.PPEnterRoom;
import com.fenrorix.talks.ppbean.PPGameBean;
import com.fenrorix.talks.ppbean.PPGameItemBean;
import com.fenrorix.talks.ppbean.PPRedPacketBean;
import com.fenrorix.talks.ppbean.PPRoomSettingBean;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.utils.BaseUtils;
import com.fenrorix.talks.utils.SharedPreferencesUtils;
import com.fenrorix.talks.view.ShapeTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The voice room: header, seats (a model fragment chosen by the room's game type), chat, voice
 * channel and tools. One room is open at a time (mContext). Back minimises it (roomState 2): it
 * keeps playing behind the main screen's floating bubble, which starts it again; finish() leaves
 * it. Room messages are bean.MessageBean as JSON in the IM's CHATROOM conversation of the room id.
 */
public class AdminHomeActivity extends PPBaseArmActivity implements PPRoomMoreCallBack,
        PPRoomAdapterCallBack, PPRoomMusicDialog.PPMusicControlInterFace {

    /** >0 while a room is open, 2 while it plays behind the main screen. */
    public static int roomState;
    /** The open room, or null. */
    public static AdminHomeActivity mContext;

    /** What LockMicSubscriber tells a user taken off the mic. */
    private static final String XIAMAI = "nfgk184grdgdfggunaliyuanxiamai";
    /** The type of a room message for one user of the room, named by its user_id. */
    private static final String PEER = "peer";
    /**
     * Request code for RoomSettingActivity; onActivityResult acts only on this code together with
     * RESULT_OK.
     */
    private static final int REQUEST_SETTING = 1;
    /**
     * One shared instance both parses incoming room messages and encodes outgoing ones.
     */
    private static final Gson GSON = new Gson();

    RelativeLayout layoutRoot;
    ImageView imgBack;
    TextView textName;
    TextView textType;
    TextView textId;
    TextView textNum;
    ShapeTextView imgRight;
    LinearLayout llBootombar;
    ImageView imgBg;
    LoopViewPager gameUserView;
    RecyclerView recyclerView;
    CircularImage imgTing;
    Button imgMessage;
    CircularImage imgBiaoqing;
    LinearLayout ll;
    LinearLayout viewNeedOffset;
    ImageView imgFei0;
    CircularImage imgBimai;
    CircularImage imgMsg;
    View imgMsgBrage;
    ShapeTextView imgCollection;
    ImageView textRight;
    ImageView imgGame;
    ImageView imgGift;
    SVGAImageView svgImage;
    RelativeLayout mLayoutVipEnter;
    CircleImageView mVipheadImageView;
    ImageView mVipIconImageView;
    TextView mTvVipEnter;
    ImageView mImgVipEnterBg;
    RelativeLayout mLayoutCpTongFang;
    ImageView mImgCpTongFang;
    ImageView mImgCpLeft;
    ImageView mImgCpRight;
    TextView mTvCpLeft;
    TextView mTvCpRight;
    RelativeLayout mLayoutCpAllIn;
    ImageView mImgCpALlIn;
    CircularImage mImgCpLeftAllIn;
    CircularImage mImgCpRightAllIn;
    TextView mTvCpAllIn;
    List<FrameLayout> rankHeadList;
    /**
     * Indexed by rank position together with rankHuangguanList; loadRank walks both with the same
     * index, bounded by this list's size.
     */
    List<ImageView> rankHeadImageViwList;
    List<ImageView> rankHuangguanList;

    @Inject
    CommonModel commonModel;
    /**
     * The room as entered. The header, notice, keep and settings code update its fields in place,
     * so it always holds the current room state.
     */
    public PPEnterRoom enterRoom;
    /** The room id: its owner's user id. */
    String uid;
    PPRoomBaseModelFragment roomModelFragment;
    public RoomMessageAdapter roomMessageAdapter;

    /**
     * The current user's id as a string, compared with equals against uid and seat user ids.
     */
    private String myId;
    private RtcEngine rtcEngine;
    /**
     * Index is the seat number, with 0 as the host. The list is empty until the seat fragment
     * calls setUpMicrophone, so earlier seat taps return early and gift or red packet lists start
     * empty.
     */
    private List<Microphone.DataBean.MicrophoneBean> microphones = new ArrayList<>();
    /**
     * Whether this user currently holds a seat. setUpMicrophone recomputes it; it controls the mic
     * bar items and the music menu, and decides whether finish() sends a seat change.
     */
    private boolean onMic;
    /** The seat gift counter (麦上积分): 1 on. */
    private int jishuqi;
    /** The seat dialog that a picked user's seat change closes. */
    private MaterialDialog seatDialog;
    /**
     * Created lazily on the first music menu tap and then kept, so the same dialog and its
     * playback state come back each time.
     */
    private PPRoomMusicDialog musicDialog;
    /**
     * The last game sheet opened; the message badge calls pass through to it only while it is
     * visible.
     */
    private PPRoomGameDialog gameDialog;

    /** Room messages of this room; one for a single user (PEER) only that user acts on. */
    private final RongIMClient.OnReceiveMessageListener receiveListener = (message, left) -> {
        // Only text messages in the chat room whose target id is this room are handled; everything
        // else is ignored.
        if (message.getContent() instanceof TextMessage && message.getTargetId().equals(uid)
                && message.getConversationType() == Conversation.ConversationType.CHATROOM) {
            // The listener touches views only through runOnUiThread, so showing and reloading
            // happen on the main thread.
            MessageBean bean = GSON.fromJson(((TextMessage) message.getContent()).getContent(), MessageBean.class);
            if (!PEER.equals(bean.getMessageType())) {
                runOnUiThread(() -> showRoomMessage(bean));
            } else if (myId.equals(bean.getUser_id()) && XIAMAI.equals(bean.getMessage())) {
                runOnUiThread(() -> {
                    toast("你已被移下麦位");
                    roomModelFragment.loadVedioList();
                });
            }
        }
        return false;
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent)
                .commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_admin_home;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // finish() tears down only while mContext is this activity, so a newer room that replaces
        // mContext stops an older instance from clearing the shared state.
        mContext = this;
        roomState = 1;
        myId = String.valueOf(PPUserManager.getUser().getUserId());
        enterRoom = getIntent().getParcelableExtra("enterRoom");
        uid = getIntent().getStringExtra("uid");
        // Seat counter state from the server; everywhere else only the value 1 counts as on.
        jishuqi = enterRoom.isopengiftcount;
        // Kept until finish() clears it with clearEnterRoomInfo.
        SharedPreferencesUtils.setEnterRoomInfo(this, uid, enterRoom.getRoom_cover());
        showHeader();

        roomMessageAdapter = new RoomMessageAdapter();
        roomMessageAdapter.roomAdapterCallBack = this;
        // A tap on textNameGift2 opens the receiver's card; any other child view opens the
        // sender's card.
        roomMessageAdapter.setOnItemChildClickListener((adapter, view, position) ->
                showCardOf(position, view.getId() == R.id.textNameGift2));
        // Only type "14" rows react to a tap. Their message is the packet id, as receiveMsg builds
        // it for tag "149".
        roomMessageAdapter.setOnItemClickListener((adapter, view, position) -> {
            MessageBean bean = roomMessageAdapter.getItem(position);
            if ("14".equals(bean.getMessageType())) {
                PPOpenRedPacketDialogFragment.newInstance(bean.getMessage()).show(getSupportFragmentManager(), "redPacket");
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(roomMessageAdapter);

        // gametype 1 谁是卧底, 2 你说我猜 (seat 8 is then "我来说"), else the plain seats
        int gametype = enterRoom.getGametype();
        // Any other gametype, including 0, gets the plain seat fragment.
        roomModelFragment = gametype == 1 ? new PPRoomModelGameFragment()
                : gametype == 2 ? new PPModelGameCaiciFragment() : new PPRoomModelNoramlFragment();
        Bundle args = new Bundle();
        args.putString("uid", uid);
        // jstype maps jishuqi 1 to "1" and anything else to "2", the same mapping showRoomMessage
        // uses with upDataGiftCountOnOff.
        args.putString("jstype", jishuqi == 1 ? "1" : "2");
        args.putInt("pkid", enterRoom.pk_id);
        roomModelFragment.setArguments(args);
        // replace keeps exactly one seat fragment in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.room_model_container, roomModelFragment).commit();

        // Listeners only until this user takes a seat.
        rtcEngine = RtcEngine.create(this, "", new IRtcEngineEventHandler() {
        });
        // The user joins muted; only setUpMicrophone and upDatePreMicrophone unmute, and only once
        // this user holds a seat.
        rtcEngine.muteLocalAudioStream(true);
        // The channel is named by the room id, and the user joins with their numeric user id.
        rtcEngine.joinChannel(null, uid, "", PPUserManager.getUser().getUserId());
        // Registered here and removed only in finish(), so a minimised room still receives and
        // shows messages.
        RongIMClient.getInstance().addOnReceiveMessageListener(receiveListener);

        if (!TextUtils.isEmpty(enterRoom.room_intro)) {
            // The notice is only shown locally; it is not sent to the room.
            showRoomMessage(roomNotice());
        }
        // Type "2" entry message, sent to the room and shown in this user's own list at the same
        // time.
        sendRoomMessage(myMessage("2", "进入了房间"));
        loadRank();
        if (enterRoom.newuser_box != null) {
            // When the new-user box reports it was opened, its result opens the gift list dialog
            // under the key "boxbean".
            PPNewUseGiftrBoxtDialogFragment box = withArg(new PPNewUseGiftrBoxtDialogFragment(), "giftUser", enterRoom.newuser_box);
            box.reportCallBack = opened -> withArg(new PPNewUserGiftListDialogFragment(), "boxbean", opened)
                    .show(getSupportFragmentManager(), "newUserGifts");
            box.show(getSupportFragmentManager(), "newUserBox");
        }
        openGameOf(getIntent());
    }

    /** Started again: from the bubble, or back from a screen that it opened; the room goes on. */
    @Override
    protected void onNewIntent(Intent intent) {
        // The activity is reused, so initData does not run again; only a game named by the new
        // intent is opened.
        super.onNewIntent(intent);
        openGameOf(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the current room goes back to state 1 when it returns to the screen from the
        // minimised state 2.
        if (mContext == this) {
            roomState = 1;
        }
    }

    @Override
    public void onBackPressed() {
        // Back never leaves the room; only finish() does.
        minimise("105");
    }

    /** Leaves the room for real. */
    @Override
    public void finish() {
        // Any other instance only calls super.finish(), leaving the shared state and the channel
        // to the current room.
        if (mContext == this) {
            mContext = null;
            roomState = 0;
            // Read before the quit request, because the reply that uses it arrives later.
            boolean wasOnMic = onMic;
            RongIMClient.getInstance().removeOnReceiveMessageListener(receiveListener);
            rtcEngine.leaveChannel();
            RtcEngine.destroy();
            if (musicDialog != null) {
                musicDialog.releaseMusic();
            }
            SharedPreferencesUtils.clearEnterRoomInfo(this);
            // On any reply to quit_room, a user who was on a seat triggers a type "3" message so
            // the others reload their seats.
            RxUtils.loading(commonModel.quit_room(uid)).subscribe(new ErrorHandleSubscriber<PPBaseBean>(mErrorHandler) {
                @Override
                public void onNext(PPBaseBean bean) {
                    if (wasOnMic) {
                        sendChannelMessage(BaseUtils.getJson("3", "", "", ""));
                    }
                }
            });
            // Tag "107" is posted after teardown, with an empty message and no room.
            EventBus.getDefault().post(new FirstEvent("", "107"));
        }
        super.finish();
    }

    public String getUid() {
        return uid;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    private boolean isAdmin() {
        // Because the room id is its owner's user id, the owner counts as admin even when is_admin
        // is not 1.
        return myId.equals(uid) || enterRoom.is_admin == 1;
    }

    private void showHeader() {
        textName.setText(enterRoom.room_name);
        textType.setText(enterRoom.room_type_name);
        textId.setText("ID:" + uid);
        textNum.setText("热度 " + enterRoom.hot);
        imgCollection.setText(enterRoom.is_keep == 1 ? "已收藏" : "收藏");
        // With no background the image view is left unchanged, so a cleared background in settings
        // keeps the old image.
        if (!TextUtils.isEmpty(enterRoom.room_background)) {
            loadImage(imgBg, enterRoom.room_background, 0);
        }
    }

    /** Back to the main screen (tag "105") or its messages (tag "151"), the room playing on. */
    private void minimise(String tag) {
        roomState = 2;
        EventBus.getDefault().post(new FirstEvent(enterRoom, tag));
        // moveTaskToBack keeps the activity, its voice channel and its IM listener alive; nothing
        // is released here.
        moveTaskToBack(true);
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    public void skipToMsgView() {
        minimise("151");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                minimise("105");
                break;
            case R.id.imgRight:
                RoomGaoWindow notice = new RoomGaoWindow(this);
                notice.getTextDec().setText(TextUtils.isEmpty(enterRoom.room_intro) ? "暂无公告" : enterRoom.room_intro);
                notice.showAtLocation(layoutRoot, Gravity.CENTER, 0, 0);
                break;
            case R.id.textRight:
                showMore();
                break;
            case R.id.imgTing:
                // Selected means listening is stopped; each tap flips the state.
                stopTing(!imgTing.isSelected());
                break;
            case R.id.imgMessage:
                sendUserData(null);
                break;
            case R.id.imgBiaoqing:
                new PPRoomEmojiDialog().show(getSupportFragmentManager(), "emoji");
                break;
            case R.id.imgBimai:
                // Selected means the mic is shut. The local stream mutes at once, and shutMic then
                // tells the server and the room.
                boolean shut = !imgBimai.isSelected();
                imgBimai.setSelected(shut);
                rtcEngine.muteLocalAudioStream(shut);
                shutMic(myId, shut);
                break;
            case R.id.imgMsg:
                skipToMsgView();
                break;
            case R.id.imgCollection:
                keepRoom();
                break;
            case R.id.imgGame:
                PPGameMoreDialog games = withArg(new PPGameMoreDialog(), "roomId", uid);
                games.setGameItemInterFace(item -> openGame(item.getGame_url()));
                games.show(getSupportFragmentManager(), "games");
                break;
            case R.id.imgGift:
                // The gift sheet gets a copy of the seat list as it is at the moment of the tap.
                PPRoomGiftFragment gift = PPRoomGiftFragment.newInstance(uid, new ArrayList<>(microphones));
                // A sent gift goes out as a room message and is shown locally through
                // sendRoomMessage.
                gift.giftSendCallBack = this::sendRoomMessage;
                gift.show(getSupportFragmentManager(), "gift");
                break;
            case R.id.imgAdd:
                startActivity(new Intent(this, BoxGiftActivity.class));
                break;
            case R.id.imgPaihang1:
            case R.id.imgPaihang2:
            case R.id.imgPaihang3:
                startActivity(new Intent(this, RoomRankActivity.class).putExtra("roomId", uid));
                break;
            case R.id.imgRedPacketIv:
                // the users on the mic, for a packet that only they may grab
                ArrayList<Microphone.DataBean.MicrophoneBean> micUsers = new ArrayList<>();
                for (Microphone.DataBean.MicrophoneBean mic : microphones) {
                    // Status 2 marks an occupied seat, as elsewhere in this class; locked (3) and
                    // empty seats are left out.
                    if (mic.getStatus() == 2) {
                        micUsers.add(mic);
                    }
                }
                startActivity(new Intent(this, PPRoomSendRedPacketActivity.class).putExtra("roomId", uid)
                        .putParcelableArrayListExtra("users", micUsers));
                break;
        }
    }

    /** Stops (true) or starts again listening to the room. */
    public void stopTing(boolean stop) {
        imgTing.setSelected(stop);
        // Silences everyone else for this user only; their own mic and what others hear stay the
        // same.
        rtcEngine.muteAllRemoteAudioStreams(stop);
    }

    /** Sends text to the room as a chat message; null asks for it first. */
    public void sendUserData(String text) {
        if (text == null) {
            // allowEmptyInput is false, so the callback always calls back with text and the else
            // branch sends it as a type "1" message.
            new MaterialDialog.Builder(this).title("说点什么")
                    .input("说点什么...", "", false, (dialog, input) -> sendUserData(input.toString()))
                    .positiveText("发送").show();
        } else {
            sendRoomMessage(myMessage("1", text));
        }
    }

    /** Invites friends to the room's game (谁是卧底 / 你说我猜). */
    public void showShareDialog() {
        // Game type 2 is labelled 你说我猜; any other type is labelled 谁是卧底.
        String game = enterRoom.getGametype() == 2 ? "你说我猜" : "谁是卧底";
        startActivity(new Intent(this, PPShareFriendActivity.class).putExtra("roomId", uid)
                .putExtra("roomName", enterRoom.room_name).putExtra("gameName", game)
                .putExtra("gameIcon", enterRoom.getRoom_cover()).putExtra("gameId", "")
                .putExtra("gameType", String.valueOf(enterRoom.getGametype()))
                .putExtra("shareText", "快来" + enterRoom.room_name + "一起玩" + game));
    }

    public void showNewMsgNotify() {
        imgMsgBrage.setVisibility(View.VISIBLE);
        if (gameDialog != null && gameDialog.isVisible()) {
            gameDialog.showMsgNum();
        }
    }

    public void hideNewMsgNotify() {
        imgMsgBrage.setVisibility(View.GONE);
        if (gameDialog != null && gameDialog.isVisible()) {
            gameDialog.hideMsgNum();
        }
    }

    // ---- seats

    /** The seats as the model fragment loaded them; shows the mic controls while on one. */
    public void setUpMicrophone(List<Microphone.DataBean.MicrophoneBean> list) {
        // The previous value is kept so the code can tell when the user sits down or leaves.
        boolean wasOnMic = onMic;
        microphones = list;
        // modeltype 2: the owner always holds seat 0
        onMic = myId.equals(uid) && enterRoom.getModeltype() == 2;
        for (Microphone.DataBean.MicrophoneBean mic : list) {
            // Any seat with status 2 and this user's id counts. For example, the owner seated at
            // seat 3 in a room whose modeltype is not 2 comes out true through this loop.
            onMic |= mic.getStatus() == 2 && myId.equals(mic.getUser_id());
        }
        showBarItem(imgBimai, onMic);
        showBarItem(imgBiaoqing, onMic);
        if (!onMic) {
            rtcEngine.muteLocalAudioStream(true);
            // Mixing stops only when the user leaves a seat, not on every reload while they are
            // off one.
            if (wasOnMic) {
                rtcEngine.stopAudioMixing();
            }
        } else if (!wasOnMic) {
            // When the user sits down, they stay muted if imgBimai was already selected, so their
            // shut choice carries over.
            rtcEngine.muteLocalAudioStream(imgBimai.isSelected());
        }
    }

    /** One seat, before it is drawn: this user's own seat sets whether their mic is shut. */
    public void upDatePreMicrophone(Microphone.DataBean.MicrophoneBean mic) {
        if (mic.getStatus() == 2 && myId.equals(mic.getUser_id())) {
            // The server's shut_sound of 1 overrides the local toggle for this user's own seat.
            imgBimai.setSelected(mic.getShut_sound() == 1);
            rtcEngine.muteLocalAudioStream(mic.getShut_sound() == 1);
        }
    }

    private void showBarItem(View icon, boolean show) {
        icon.setVisibility(show ? View.VISIBLE : View.GONE);
        ((View) icon.getParent()).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** The actions on a tapped seat (0 host .. 8 guest). */
    public void setUpMaiweiData(int seat) {
        // Taps before the seats load, or on seats beyond the list, do nothing.
        if (seat >= microphones.size()) {
            return;
        }
        Microphone.DataBean.MicrophoneBean mic = microphones.get(seat);
        String userId = mic.getUser_id();
        List<String> items = new ArrayList<>();
        if (mic.getStatus() == 2 && !TextUtils.isEmpty(userId)) {
            // A non-admin tapping someone else's seat gets that user's card directly, with no
            // menu. For example, an admin tapping another user on seat 4 instead gets 查看资料, 抱下麦
            // and 锁麦.
            if (!isAdmin() && !myId.equals(userId)) {
                showUserCard(userId);
                return;
            }
            items.add("查看资料");
            if (myId.equals(userId)) {
                items.add("下麦");
            } else {
                items.add("抱下麦");
                items.add("锁麦");
            }
        } else if (mic.getStatus() == 3) {
            if (!isAdmin()) {
                toast("该麦位已锁");
                return;
            }
            items.add("解锁");
        } else {
            // Reached by empty seats, and also by status 2 seats with no user id.
            items.add("上麦");
            if (isAdmin()) {
                items.add("抱人上麦");
                items.add("锁麦");
            }
        }
        // Stays open until the request succeeds; the subscribers close it.
        new MaterialDialog.Builder(this).items(items).autoDismiss(false)
                .itemsCallback((dialog, view, which, text) -> seatAction(dialog, text.toString(), seat, userId))
                .show();
    }

    private void seatAction(MaterialDialog dialog, String action, int seat, String userId) {
        // Kept so the subscribers for 上麦, 下麦 and the lock actions can close this menu on success;
        // only 查看资料 and 抱人上麦 dismiss it straight away.
        seatDialog = dialog;
        switch (action) {
            case "查看资料":
                dialog.dismiss();
                showUserCard(userId);
                break;
            case "上麦":
                upEditVedio(seat, myId);
                break;
            case "下麦":
            case "抱下麦":
                editXiamai(userId);
                break;
            case "抱人上麦":
                dialog.dismiss();
                showDialogLoding();
                // The room user list opens a picker for this seat; the menu is already dismissed,
                // but seatDialog still points to it.
                RxUtils.loading(commonModel.room_users(uid), this).subscribe(new SelectPeopleSubscriber(this, mErrorHandler, seat));
                break;
            case "锁麦":
                RxUtils.loading(commonModel.lock_mic(uid, seat, 3), this)
                        .subscribe(new LockMicSubscriber(this, mErrorHandler, TextUtils.isEmpty(userId) ? "" : userId, seat, dialog));
                break;
            case "解锁":
                // lock_mic status 1 unlocks the seat; status 3 locks it.
                RxUtils.loading(commonModel.lock_mic(uid, seat, 1), this).subscribe(new VideoListRefreshSubscriber(this, mErrorHandler, dialog));
                break;
        }
    }

    /** Puts userId on the seat at position. */
    void upEditVedio(int position, String userId) {
        // The dialog passed on is the seatDialog field, not a parameter, so a call from the picker
        // closes the last seat menu.
        RxUtils.loading(commonModel.up_mic(uid, userId, position), this).subscribe(new UpVideoSubscriber(this, mErrorHandler, seatDialog));
    }

    /** Takes userId off the mic. */
    void editXiamai(String userId) {
        RxUtils.loading(commonModel.down_mic(uid, userId), this).subscribe(new VideoListRefreshSubscriber(this, mErrorHandler, seatDialog));
    }

    /** After a seat was locked. */
    void loadDataSuoMai(int position) {
        roomModelFragment.loadVedioList();
    }

    /** The up-mic answer names no CP (UpVideoResult has no members), so there is no CP to announce. */
    void sendCPAtVideo(UpVideoResult result) {
    }

    private void shutMic(String userId, boolean shut) {
        // The server takes 1 for shut and 0 for open.
        RxUtils.loading(commonModel.shut_mic(uid, userId, shut ? 1 : 0), this).subscribe(new ErrorHandleSubscriber<PPBaseBean>(mErrorHandler) {
            @Override
            public void onNext(PPBaseBean bean) {
                if (bean.code != 1) {
                    toast(bean.message);
                }
                // This runs even when code is not 1, so every client reloads and redraws from the
                // server's seat state.
                sendChannelMessage(BaseUtils.getJson("3", "", "", ""));
                roomModelFragment.loadVedioList();
            }
        });
    }

    private int seatOf(String userId) {
        // Returns the first occupied seat holding this user, for example 5, or -1 if none does.
        // TextUtils.equals lets a null id match only a seat whose id is also null.
        for (int i = 0; i < microphones.size(); i++) {
            if (microphones.get(i).getStatus() == 2 && TextUtils.equals(userId, microphones.get(i).getUser_id())) {
                return i;
            }
        }
        return -1;
    }

    // ---- user card

    private void showUserCard(String userId) {
        RxUtils.loading(commonModel.get_other_user(userId), this).subscribe(new ErrorHandleSubscriber<PPBaseBean<OtherUser.DataBean>>(mErrorHandler) {
            @Override
            public void onNext(PPBaseBean<OtherUser.DataBean> bean) {
                if (bean.code != 1) {
                    toast(bean.message);
                    return;
                }
                OtherUser.DataBean user = bean.data;
                RoomDialog card = new RoomDialog(AdminHomeActivity.this, R.layout.dialog_room_user, user);
                // Both home controls close the card and fire img1's click handler.
                View.OnClickListener home = v -> {
                    card.dismiss();
                    card.img1.performClick();
                };
                card.textDialogGoHome.setOnClickListener(home);
                card.imgHome.setOnClickListener(home);
                // The user's own card hides follow and message and opens through showDialog7;
                // other users' cards open through showDialog2.
                if (myId.equals(userId)) {
                    card.textDialogGuanzhu.setVisibility(View.GONE);
                    card.textDialogSendMsg.setVisibility(View.GONE);
                    card.showDialog7(layoutRoot);
                    return;
                }
                card.textDialogGuanzhu.setOnClickListener(v -> follow(card, user));
                int seat = seatOf(userId);
                // Only admins see the mic toggle, and only for users who are seated. A shut_sound
                // of 1 labels it 开麦, and tapping it asks for the opposite state.
                if (seat >= 0 && isAdmin()) {
                    boolean shut = microphones.get(seat).getShut_sound() == 1;
                    card.textDialogBimai.setVisibility(View.VISIBLE);
                    card.textDialogBimai.setText(shut ? "开麦" : "闭麦");
                    card.textDialogBimai.setOnClickListener(v -> {
                        card.dismiss();
                        shutMic(userId, !shut);
                    });
                }
                card.showDialog2(layoutRoot);
            }
        });
    }

    private void follow(RoomDialog card, OtherUser.DataBean user) {
        // The current is_follows value picks follow or cancel_follow. Any reply then flips the
        // local flag and restyles the button, without checking the reply's content.
        boolean following = user.is_follows == 1;
        String toUid = String.valueOf(user.getId());
        RxUtils.loading(following ? commonModel.cancel_follow(myId, toUid) : commonModel.follow(myId, toUid), this)
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean bean) {
                        user.is_follows = following ? 0 : 1;
                        card.textDialogGuanzhu.setText(following ? "关注" : "已关注");
                        card.textDialogGuanzhu.setTextColor(getResources().getColor(following ? R.color.white : R.color.color_ACACAC));
                        card.textDialogGuanzhu.setSolidColor(getResources().getColor(following ? R.color.font_ff3e6d : R.color.color_EDEDED));
                    }
                });
    }

    /** The sender's card, or with receiver the card of the first user it went to. */
    private void showCardOf(int row, boolean receiver) {
        MessageBean bean = roomMessageAdapter.getItem(row);
        // With no receivers listed, even a receiver click opens the sender's card.
        boolean toUser = receiver && bean.userInfo != null && !bean.userInfo.isEmpty();
        showUserCard(toUser ? bean.userInfo.get(0).userId : bean.getUser_id());
    }

    // The adapter's name clicks give the row less one, as for a header row; this list has none.

    @Override
    public void setFirstNameClick(int position) {
        showCardOf(position + 1, false);
    }

    @Override
    public void setFirstNameClickNew(int position) {
        showCardOf(position + 1, true);
    }

    @Override
    public void setSecondNameClickNew(int position) {
        showCardOf(position + 1, true);
    }

    @Override
    public void setImageClickNew(int position) {
        showCardOf(position + 1, false);
    }

    // ---- room messages

    void sendChannelMessage(String json) {
        send(Message.obtain(uid, Conversation.ConversationType.CHATROOM, TextMessage.obtain(json)));
    }

    /** To one user of the room, over the room's channel, so that it is no chat message of theirs. */
    void sendPeerMessage(String userId, String msg) {
        // An empty user id sends nothing.
        if (!TextUtils.isEmpty(userId)) {
            sendChannelMessage(BaseUtils.getJson(PEER, "", msg, userId));
        }
    }

    private void send(Message message) {
        RongIMClient.getInstance().sendMessage(message, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message sent) {
            }

            @Override
            public void onSuccess(Message sent) {
            }

            @Override
            public void onError(Message sent, RongIMClient.ErrorCode errorCode) {
                // Only failures are reported, as a toast; sends that succeed are silent.
                toast("消息发送失败");
            }
        });
    }

    private void sendRoomMessage(MessageBean bean) {
        // The message is shown locally right after it is sent, without waiting for the send to
        // finish.
        sendChannelMessage(GSON.toJson(bean));
        showRoomMessage(bean);
    }

    private MessageBean myMessage(String type, String text) {
        // Uses the current user's nickname and head image from PPUserManager at the time of the
        // call.
        MessageBean bean = new MessageBean();
        bean.setMessageType(type);
        bean.setNickName(PPUserManager.getUser().getNickname());
        bean.setUser_id(myId);
        bean.setMessage(text);
        bean.headimgurl = PPUserManager.getUser().getHeadimgurl();
        return bean;
    }

    /** The announcement (type 7), also carrying the room name. */
    private MessageBean roomNotice() {
        // Built as JSON and then parsed, so the bean has the same shape as a type "7" message
        // received from others.
        JsonObject json = new JsonObject();
        json.addProperty("messageType", "7");
        json.addProperty("room_name", enterRoom.room_name);
        json.addProperty("room_intro", enterRoom.room_intro);
        return GSON.fromJson(json, MessageBean.class);
    }

    /**
     * Type 3: the seats changed (with a message, the seat score counter was turned on "1" or off "0");
     * 6: an emoji (message) over the sender's seat; the others go to the
     * list, a gift (4) also over its receivers' seats.
     */
    private void showRoomMessage(MessageBean bean) {
        String type = bean.getMessageType();
        if ("3".equals(type)) {
            // An empty message means a plain seat change and leaves the counter as it is.
            // Otherwise "1" sets jishuqi to 1 and sends "1", and "0" sets it to 0 and sends "2".
            if (!TextUtils.isEmpty(bean.getMessage())) {
                jishuqi = "1".equals(bean.getMessage()) ? 1 : 0;
                roomModelFragment.upDataGiftCountOnOff(jishuqi == 1 ? "1" : "2");
            }
            roomModelFragment.loadVedioList();
            roomModelFragment.doRequestGameInfo();
        } else if ("6".equals(type)) {
            // The emoji appears only when its sender holds a seat, and it never goes into the chat
            // list.
            int seat = seatOf(bean.getUser_id());
            if (seat >= 0) {
                roomModelFragment.loadGifShow(seat, bean.getMessage());
            }
        } else {
            if ("7".equals(type)) {
                // A notice from others updates the stored name and intro, so the notice button
                // shows the new text.
                enterRoom.room_name = bean.getRoom_name();
                enterRoom.room_intro = bean.getRoom_intro();
                textName.setText(bean.getRoom_name());
            }
            roomMessageAdapter.addData(bean);
            // Scrolls to the row just added.
            recyclerView.scrollToPosition(roomMessageAdapter.getItemCount() - 1);
            if ("4".equals(type) && bean.userInfo != null) {
                for (MessageBean.Data to : bean.userInfo) {
                    int seat = seatOf(to.userId);
                    // The gift animation plays for each seated receiver, unless the user turned
                    // the gift animation switch to 0.
                    if (seat >= 0 && SharedPreferencesUtils.getGiftOnOff(this) != 0) {
                        roomModelFragment.loadGifShow(seat, bean.show_img);
                    }
                }
                if (jishuqi == 1) {
                    roomModelFragment.updateMaiScore(bean.userInfo);
                }
                // The top givers are reloaded after every gift message.
                loadRank();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent event) {
        if ("send_emoji".equals(event.getTag())) {
            // The emoji goes out as type "6"; showRoomMessage then shows it over the sender's
            // seat, if they have one.
            sendRoomMessage(myMessage("6", event.getMsg()));
        } else if ("149".equals(event.getTag())) {
            // a red packet was sent here: its id goes as the message
            PPRedPacketBean packet = event.getBaseBean().data;
            MessageBean bean = myMessage("14", String.valueOf(packet.id));
            bean.redPacketToType = packet.to_type;
            sendRoomMessage(bean);
        } else if ("153".equals(event.getTag())) {
            // the room game's words were published: the others load the game again
            sendChannelMessage(BaseUtils.getJson("3", "", "", ""));
        }
    }

    /** A box was opened (the new-user box, or the treasure boxes): the room hears of the prize. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveBox(MessageEvent event) {
        if (event.getStateMessage() == StateMessage.PEOPLE_OPEN_GEMSTONE) {
            // The event object must be a MessageBean; it is sent and shown like any other room
            // message.
            sendRoomMessage((MessageBean) event.getObject());
        }
    }

    // ---- header, menu and tools

    /** The top three givers of the day. */
    private void loadRank() {
        RxUtils.loading(commonModel.room_rank(uid, 1, 1), this).subscribe(new ErrorHandleSubscriber<RoomRankBean>(mErrorHandler) {
            @Override
            public void onNext(RoomRankBean bean) {
                List<RoomRankBean.DataBean.TopBean> top = bean.getData().getTop();
                // The loop stops at the shorter of the server's list and the views. An empty name
                // hides the crown and loads an empty URL with the default head image.
                for (int i = 0; i < rankHeadImageViwList.size() && i < top.size(); i++) {
                    boolean vacant = TextUtils.isEmpty(top.get(i).getName());
                    rankHuangguanList.get(i).setVisibility(vacant ? View.GONE : View.VISIBLE);
                    loadImage(rankHeadImageViwList.get(i), vacant ? "" : top.get(i).getImg(), R.mipmap.default_userhead);
                }
            }
        });
    }

    private void keepRoom() {
        // Flips is_keep between 1 and 0; the local state and label change only when the server
        // replies with code 1.
        int status = enterRoom.is_keep == 1 ? 0 : 1;
        RxUtils.loading(commonModel.keep_room(uid, status), this).subscribe(new ErrorHandleSubscriber<PPBaseBean>(mErrorHandler) {
            @Override
            public void onNext(PPBaseBean bean) {
                if (bean.code == 1) {
                    enterRoom.is_keep = status;
                    imgCollection.setText(status == 1 ? "已收藏" : "收藏");
                } else {
                    toast(bean.message);
                }
            }
        });
    }

    private void showMore() {
        RoomSetWindow1 window = new RoomSetWindow1(this);
        // Music appears only for users who hold a seat. The owner gets admin items 1 and the
        // counter switch, and other admins get admin items 2.
        if (onMic) {
            window.addMusicItem();
        }
        if (myId.equals(uid)) {
            window.addAdminItem1();
            window.addJishuqi(jishuqi);
        } else if (isAdmin()) {
            window.addAdminItem2();
        }
        window.refreshView();
        // Menu taps come back to roomMoreItemClick.
        window.itemClickcallBack = this;
        // the window dims the room and leaves it so
        window.setOnDismissListener(() -> {
            // Alpha is set back to 1 when the menu closes.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1f;
            getWindow().setAttributes(lp);
        });
        window.showAtLocation(layoutRoot, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void roomMoreItemClick(int what) {
        switch (what) {
            case R.mipmap.room_more_callcp_icon:
                withArg(new PPRoomCPListFragment(), "roomId", uid).show(getSupportFragmentManager(), "callCp");
                break;
            case R.mipmap.room_more_music_icon:
                if (musicDialog == null) {
                    musicDialog = new PPRoomMusicDialog();
                    musicDialog.musicControlCallBack = this;
                }
                musicDialog.show(getSupportFragmentManager(), "music");
                break;
            case R.mipmap.room_more_gift_onoff:
                // Flips the device's gift animation setting between 0 and 1; showRoomMessage reads
                // the same setting.
                int on = SharedPreferencesUtils.getGiftOnOff(this) == 0 ? 1 : 0;
                SharedPreferencesUtils.setGiftOnOff(this, on);
                toast(on == 0 ? "礼物动画已关闭" : "礼物动画已开启");
                break;
            case R.mipmap.room_more_clearmsg_icon:
                // Clears only this user's local list; nothing is sent to the room.
                roomMessageAdapter.getData().clear();
                roomMessageAdapter.notifyDataSetChanged();
                break;
            case R.mipmap.room_more_admin_icon:
                startActivity(new Intent(this, SetAdminActivity.class).putExtra("roomId", uid));
                break;
            case R.mipmap.room_more_setting_icon:
                startActivityForResult(new Intent(this, RoomSettingActivity.class).putExtra("roomId", uid), REQUEST_SETTING);
                break;
            case R.mipmap.room_more_jishuqi_icon:
                // Asks the server for the opposite state. jishuqi follows the reply's show_award
                // only when data is present, and the type "3" message carries the result so other
                // clients update through showRoomMessage.
                RxUtils.loading(commonModel.set_jishuqi(uid, jishuqi == 1 ? 0 : 1), this).subscribe(new ErrorHandleSubscriber<VipBean>(mErrorHandler) {
                    @Override
                    public void onNext(VipBean bean) {
                        roomModelFragment.updateVipBeanData(bean);
                        if (bean.getData() != null) {
                            jishuqi = bean.getData().getShow_award() == 1 ? 1 : 0;
                        }
                        sendChannelMessage(BaseUtils.getJson("3", "", String.valueOf(jishuqi), ""));
                    }
                });
                break;
        }
    }

    /** Saved settings: the header follows them, and the room hears the new name and announcement. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The room is reloaded only when RoomSettingActivity returns RESULT_OK.
        if (requestCode == REQUEST_SETTING && resultCode == RESULT_OK) {
            RxUtils.loading(commonModel.room_setting(uid), this).subscribe(new ErrorHandleSubscriber<PPBaseBean<PPRoomSettingBean>>(mErrorHandler) {
                @Override
                public void onNext(PPBaseBean<PPRoomSettingBean> bean) {
                    if (bean.code == 1) {
                        enterRoom.room_name = bean.data.room_name;
                        enterRoom.room_intro = bean.data.room_intro;
                        enterRoom.room_background = bean.data.room_background;
                        showHeader();
                        // The new notice is sent and shown, so other clients also update their
                        // name and intro.
                        sendRoomMessage(roomNotice());
                    }
                }
            });
        }
    }

    // ---- games

    /**
     * The game that the room was entered for ("gameBean"), or the one the room has open. An invite
     * or a link names the game by its id only: its URL is then the one of the room's game list.
     */
    private void openGameOf(Intent intent) {
        PPGameBean game = intent.getParcelableExtra("gameBean");
        // A game URL in the intent comes first; otherwise the room's open game is used.
        String url = game != null ? game.gameurl : enterRoom.getOpen_game_url();
        // Cleared so that a later onNewIntent without a game does not open the room's game again.
        enterRoom.setOpen_game_url(null);
        if (!TextUtils.isEmpty(url)) {
            // once the room is on screen: the game sheet takes the room chat
            layoutRoot.post(() -> openGame(url));
        } else if (game != null) {
            // A game given only by id is looked up by id in the room's game list, and a matching
            // item is opened with its URL.
            RxUtils.loading(commonModel.game_list(uid), this).subscribe(new ErrorHandleSubscriber<PPBaseListBean<PPGameItemBean>>(mErrorHandler) {
                @Override
                public void onNext(PPBaseListBean<PPGameItemBean> list) {
                    for (PPGameItemBean item : list.data) {
                        if (TextUtils.equals(item.getId(), game.gameId)) {
                            openGame(item.getGame_url());
                        }
                    }
                }
            });
        }
    }

    private void openGame(String url) {
        gameDialog = withArg(new PPRoomGameDialog(), "url", url);
        gameDialog.show(getSupportFragmentManager(), "game");
        // Runs the show transaction now, so the dialog's view exists before showMessageView uses
        // it.
        getSupportFragmentManager().executePendingTransactions();
        gameDialog.showMessageView();
    }

    private static <T extends Fragment> T withArg(T fragment, String key, Object value) {
        Bundle args = new Bundle();
        // Any value that is not a String is cast to Parcelable. Null is stored that way as a null
        // Parcelable, and any other type throws ClassCastException.
        if (value instanceof String) {
            args.putString(key, (String) value);
        } else {
            args.putParcelable(key, (Parcelable) value);
        }
        fragment.setArguments(args);
        return fragment;
    }

    // ---- music, over the voice engine

    @Override
    public void onPlayMusic(String musicPath) {
        // Plays the file once, mixed with the mic and sent to the channel (loopback and replace
        // both false).
        rtcEngine.startAudioMixing(musicPath, false, false, 1);
        musicDialog.setUpProgress(rtcEngine);
    }

    @Override
    public void onResumeMusic(String musicPath) {
        // Resumes only when the same file is paused; any other path starts from the beginning.
        if (musicPath.equals(rtcEngine.getAudioMixingFile())) {
            rtcEngine.resumeAudioMixing();
        } else {
            rtcEngine.startAudioMixing(musicPath, false, false, 1);
        }
        musicDialog.setUpProgress(rtcEngine);
    }

    @Override
    public void onPauseMusic() {
        rtcEngine.pauseAudioMixing();
        musicDialog.pauseMusic();
    }

    @Override
    public void onChangeVolume(int volume) {
        rtcEngine.adjustAudioMixingVolume(volume);
    }

    /** progress: percent of the song. */
    @Override
    public void endStopMusicProgress(int progress) {
        // Both values are in milliseconds. For example, a duration of 200000 with progress 25
        // seeks to 200000 × 25 / 100 = 50000.
        rtcEngine.setAudioMixingPosition(rtcEngine.getAudioMixingDuration() * progress / 100);
    }
}
