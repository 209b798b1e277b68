/*
 * Builds the room's gift panel. initData keeps only the mic entries that have a user id and shows
 * them in a horizontal row, where each tap toggles that id in receivers. loadGifts then fetches
 * the gift list, and showTab splits the current tab's items into child pages of PAGE_SIZE. A tap
 * on a page item calls selectGift, the count menu sets num, and the price button runs sendGift,
 * which posts the choice to send_gift and turns the reply into a MessageBean for giftSendCallBack.
 * tab, selectedGift, num and receivers are the state these steps share; giftList stays null until
 * the first reply, so until then showTab only colours the titles.
 */
package com.fenrorix.talks.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.ChargeActivity;
import com.fenrorix.talks.activity.room.dialog.PPBottomDialogFragment;
import com.fenrorix.talks.adapter.FragmentAdapter;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPUserManager;
import com.fenrorix.talks.bean.FirstEvent;
import com.fenrorix.talks.bean.MessageBean;
import com.fenrorix.talks.bean.Microphone;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPBaoshiBean;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.ppbean.PPGiftListBean;
import com.fenrorix.talks.ppbean.PPGiftsBean;
import com.fenrorix.talks.ppbean.PPSendGiftBean;
import com.fenrorix.talks.ppbean.PPSendGiftListBean;
import com.fenrorix.talks.ppbean.PPWaresBean;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.utils.ToastUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 房间礼物面板: the mic users of the argument "users" to pick receivers from, the tabs 礼物, 宝石 and
 * 背包 in pages of eight, the count and 赠送. A sent gift goes to giftSendCallBack as the room's gift
 * message (type 4).
 */
public class PPRoomGiftFragment extends PPBottomDialogFragment {

    /**
     * Items per ViewPager page; showTab cuts each tab's list into slices of this size, so 19 gifts
     * give pages of 8, 8 and 3.
     */
    private static final int PAGE_SIZE = 8;
    /**
     * Choices offered by the count menu; each is added as a menu title and read back with
     * Integer.parseInt, so every entry must stay a plain decimal int.
     */
    private static final int[] COUNTS = {1, 10, 66, 99, 188, 520, 1314};

    RecyclerView circleRecyclerUser;
    ViewPager giftViewPager;
    TextView textNum;
    ImageView imgType;
    TextView textPrice;
    TextView textGiftTitle;
    TextView textBaoshiTitle;
    TextView textBeiboTitle;
    @Inject
    CommonModel commonModel;
    /**
     * Set by the host; sendGift checks it for null, so without a callback the gift is still sent
     * but no room message is built into anything.
     */
    public GiftSendCallBack giftSendCallBack;
    private TextView chargeText;
    private String roomId;
    private List<Microphone.DataBean.MicrophoneBean> users = new ArrayList<>();
    /**
     * User ids picked as receivers; the LinkedHashSet keeps each id once and in tap order, and
     * TextUtils.join sends them to send_gift in that order.
     */
    private Set<String> receivers = new LinkedHashSet<>();
    /**
     * Whole reply of the last gift_list request; null until the first one arrives.
     */
    private PPGiftListBean giftList;
    /**
     * Tab shown now (0, 1 or 2); loadGifts redraws this tab, so a reload after a backpack send
     * stays on the backpack.
     */
    private int tab;
    /**
     * Gift count, 1 until the user picks another entry of COUNTS; changing tab or gift does not
     * reset it.
     */
    private int num = 1;
    /**
     * Either a PPWaresBean from the backpack or a PPGiftsBean from the gift or gem tab; showTab
     * clears it, so a choice never carries over to another tab.
     */
    private Object selectedGift;

    /**
     * roomId and users travel in the arguments, which outlive re-creation of the fragment, and
     * initData reads them back from there.
     */
    public static PPRoomGiftFragment newInstance(String roomId, ArrayList<Microphone.DataBean.MicrophoneBean> users) {
        PPRoomGiftFragment fragment = new PPRoomGiftFragment();
        Bundle b = new Bundle();
        b.putString("roomId", roomId);
        b.putParcelableArrayList("users", users);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_room_gift, container, false);
        chargeText = view.findViewById(R.id.btn_chongzhi);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        roomId = getArguments().getString("roomId");
        List<Microphone.DataBean.MicrophoneBean> mic = getArguments().getParcelableArrayList("users");
        // The loop condition also covers a null list, which shows no users; entries with an empty
        // user id are dropped, so positions in users match the adapter rows.
        for (int i = 0; mic != null && i < mic.size(); i++) {
            if (!TextUtils.isEmpty(mic.get(i).getUser_id())) {
                users.add(mic.get(i));
            }
        }
        BaseQuickAdapter<Microphone.DataBean.MicrophoneBean, BaseViewHolder> userAdapter =
                new BaseQuickAdapter<Microphone.DataBean.MicrophoneBean, BaseViewHolder>(R.layout.item_icon_text, users) {
                    @Override
                    protected void convert(BaseViewHolder helper, Microphone.DataBean.MicrophoneBean item) {
                        boolean selected = receivers.contains(item.getUser_id());
                        // the row shows the mic users side by side, not one a screen
                        helper.itemView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        helper.setText(R.id.item_text, item.getNickname())
                                .setTextColor(R.id.item_text, Color.parseColor(selected ? "#FF3E6D" : "#999999"));
                        ImageView head = helper.getView(R.id.item_icon);
                        // Unselected heads are dimmed to 40% opacity and their names greyed, so
                        // the row shows at a glance who will receive the gift.
                        head.setAlpha(selected ? 1f : 0.4f);
                        loadHead(head, item.getHeadimgurl());
                    }
                };
        userAdapter.setOnItemClickListener((adapter, view, position) -> {
            String userId = users.get(position).getUser_id();
            // remove returns false when the id was absent, so a first tap selects and a second tap
            // deselects; only the tapped row is redrawn.
            if (!receivers.remove(userId)) {
                receivers.add(userId);
            }
            userAdapter.notifyItemChanged(position);
        });
        circleRecyclerUser.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        circleRecyclerUser.setAdapter(userAdapter);
        loadGifts();
    }

    private void loadHead(ImageView view, String url) {
        GlideArms.with(getContext()).load(url)
                .placeholder(R.mipmap.default_userhead).error(R.mipmap.default_userhead).circleCrop().into(view);
    }

    private void loadGifts() {
        // On success the whole reply replaces giftList and the balance label takes its mizuan.
        RxUtils.loading(commonModel.gift_list())
                .subscribe(new ErrorHandleSubscriber<PPBaseBean<PPGiftListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseBean<PPGiftListBean> bean) {
                        giftList = bean.data;
                        chargeText.setText("余额 " + giftList.getMizuan() + "  充值 >");
                        // The reply can arrive after the panel has closed; isAdded skips the page
                        // rebuild when the fragment is no longer attached.
                        if (isAdded()) {
                            showTab(tab);
                        }
                    }
                });
    }

    /** Tab 0 礼物, 1 宝石, 2 背包. */
    private void showTab(int tab) {
        // The tab is stored first, so a later loadGifts redraws the same one, and the titles are
        // coloured even before any list has arrived.
        this.tab = tab;
        TextView[] titles = {textGiftTitle, textBaoshiTitle, textBeiboTitle};
        for (int i = 0; i < titles.length; i++) {
            titles[i].setTextColor(Color.parseColor(i == tab ? "#FF3E6D" : "#999999"));
        }
        // The new pages start with nothing selected, so the old choice and its name on the send
        // button are cleared.
        selectedGift = null;
        textPrice.setText("赠送");
        if (giftList == null) {
            return;
        }
        // Any tab other than 0 and 1 falls to the backpack list. Example: 19 wares give pages with
        // items 0-7, 8-15 and 16-18; an empty list gives no pages.
        List<? extends Parcelable> items = tab == 0 ? giftList.getGifts() : tab == 1 ? giftList.getBaoshi() : giftList.getMy_wares();
        List<Fragment> pages = new ArrayList<>();
        for (int from = 0; from < items.size(); from += PAGE_SIZE) {
            Bundle b = new Bundle();
            // subList is only a view of the tab list, so each page gets its own copied ArrayList
            // for the Bundle.
            b.putParcelableArrayList("dataList", new ArrayList<>(items.subList(from, Math.min(from + PAGE_SIZE, items.size()))));
            PPGiftListFrament page = new PPGiftListFrament();
            page.setArguments(b);
            // Every page reports taps back to selectGift, so the selection lives in this fragment
            // and not in the pages.
            page.setGiftClickCallBack(this::selectGift);
            pages.add(page);
        }
        // A new adapter replaces all the old pages each time a tab is shown.
        giftViewPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), pages));
    }

    private void selectGift(Object gift) {
        selectedGift = gift;
        // Anything that is not a PPWaresBean is cast to PPGiftsBean, which covers both the gift
        // tab and the gem tab.
        textPrice.setText("赠送" + (gift instanceof PPWaresBean ? ((PPWaresBean) gift).getName() : ((PPGiftsBean) gift).getName()));
    }

    /**
     * Handles the tab titles, the two count views, the send button and the charge button, chosen
     * by view id.
     */
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_gift_title:
                showTab(0);
                break;
            case R.id.text_baoshi_title:
                showTab(1);
                break;
            case R.id.text_beibao_title:
                showTab(2);
                break;
            case R.id.textNum:
            case R.id.imgType:
                // The menu is anchored to textNum whichever count view was tapped; picking 520
                // sets num to 520 and shows x520.
                PopupMenu menu = new PopupMenu(getContext(), textNum);
                for (int count : COUNTS) {
                    menu.getMenu().add(String.valueOf(count));
                }
                menu.setOnMenuItemClickListener(item -> {
                    num = Integer.parseInt(item.getTitle().toString());
                    textNum.setText("x" + num);
                    return true;
                });
                menu.show();
                break;
            case R.id.textPrice:
                sendGift();
                break;
            case R.id.btn_chongzhi:
                startActivity(new Intent(getActivity(), ChargeActivity.class).putExtra("type", 0));
                break;
        }
    }

    /**
     * The gift is checked before the receivers, so with neither chosen only the gift toast
     * appears.
     */
    private void sendGift() {
        if (selectedGift == null) {
            ToastUtil.showToast(getContext(), "请选择礼物");
            return;
        }
        if (receivers.isEmpty()) {
            ToastUtil.showToast(getContext(), "请选择收礼人");
            return;
        }
        String giftId;
        String giftName;
        String giftImg;
        int type;
        // Type sent to the server: 3 for a backpack ware, 2 when the PPGiftsBean is a
        // PPBaoshiBean, 1 otherwise; the reply handler uses the same value to decide on a reload.
        if (selectedGift instanceof PPWaresBean) {
            PPWaresBean wares = (PPWaresBean) selectedGift;
            giftId = wares.getId();
            giftName = wares.getName();
            giftImg = wares.getImg();
            type = 3;
        } else {
            PPGiftsBean gift = (PPGiftsBean) selectedGift;
            giftId = gift.getId();
            giftName = gift.getName();
            giftImg = gift.getImg();
            type = gift instanceof PPBaoshiBean ? 2 : 1;
        }
        // count copies num now, so a count picked while the request is running does not change the
        // message built from its reply.
        int count = num;
        // Receivers go as one comma-joined string; ids 12 and 34 tapped in that order become
        // "12,34".
        RxUtils.loading(commonModel.send_gift(roomId, TextUtils.join(",", receivers), giftId, count, type))
                .subscribe(new ErrorHandleSubscriber<PPBaseBean<PPSendGiftListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseBean<PPSendGiftListBean> bean) {
                        // Only code 1 counts as success; any other reply shows its message and
                        // builds no room message.
                        if (bean.code != 1) {
                            ToastUtil.showToast(getContext(), bean.message);
                            return;
                        }
                        // The balance from the reply replaces the one shown since the list was
                        // loaded.
                        chargeText.setText("余额 " + bean.data.mizuan + "  充值 >");
                        MessageBean message = new MessageBean();
                        // The gift message is type 4 and names the sender from PPUserManager; gift
                        // name, image and count are the values captured before the request.
                        message.setMessageType("4");
                        message.setNickName(PPUserManager.getUser().getNickname());
                        message.setUser_id(String.valueOf(PPUserManager.getUser().getUserId()));
                        message.setMessage(giftName);
                        message.show_img = giftImg;
                        message.giftNum = String.valueOf(count);
                        message.headimgurl = PPUserManager.getUser().getHeadimgurl();
                        message.userInfo = new ArrayList<>();
                        // One userInfo entry per receiver in the reply, carrying the score and msg
                        // the server returned for that user.
                        for (PPSendGiftBean receiver : bean.data.list) {
                            MessageBean.Data data = new MessageBean.Data();
                            data.userId = receiver.getUserId();
                            data.nickname = receiver.getNickname();
                            data.toNick_color = receiver.getNick_color();
                            data.score = receiver.getScore();
                            data.msg = receiver.getMsg();
                            message.userInfo.add(data);
                        }
                        if (giftSendCallBack != null) {
                            giftSendCallBack.onSendGift(message);
                        }
                        // The send_gift event goes out on the EventBus after the callback has run.
                        EventBus.getDefault().post(new FirstEvent("", "send_gift"));
                        // Only a backpack send reloads the list, which fetches the backpack again;
                        // the reload stays on tab 2 because showTab reads the stored tab.
                        if (type == 3) {
                            loadGifts();
                        }
                    }
                });
    }

    /**
     * The room, which sends the gift message to its channel and shows it.
     */
    public interface GiftSendCallBack {
        /**
         * Receives the filled type-4 message once per send that got code 1.
         */
        void onSendGift(MessageBean message);
    }
}
