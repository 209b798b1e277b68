/*
 * Shows the two treasure boxes. initData wires the buttons and calls loadBoxes, whose reply fills
 * boxes and the diamond balance and redraws the current box through showBox. openBox sends boxType
 * and the open count; on success it posts the prize message on the EventBus, shows the prize
 * dialog and reloads the boxes. boxType is the shared state: it picks the box shown, the box
 * opened and the box the rank dialog lists.
 */
package com.fenrorix.talks.popup;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.room.dialog.PPNewUserGiftListDialogFragment;
import com.fenrorix.talks.activity.room.dialog.PPRoomBxRankDialog;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.base.PPUserManager;
import com.fenrorix.talks.bean.MessageBean;
import com.fenrorix.talks.bean.MessageEvent;
import com.fenrorix.talks.bean.StateMessage;
import com.fenrorix.talks.ppbean.PPBaoXiangBean;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.ppbean.PPBoxGiftItem;
import com.fenrorix.talks.ppbean.PPBoxItem;
import com.fenrorix.talks.ppbean.PPOpenBoxBean;
import com.fenrorix.talks.service.CommonModel;
import com.jess.arms.di.component.AppComponent;
import com.opensource.svgaplayer.SVGAImageView;

import org.greenrobot.eventbus.EventBus;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 宝箱: the gold (points) and silver boxes with the gifts they hold; a box opens 1, 10 or 100 times
 * for diamonds. The prizes are listed, and go to the room as a box message (type 13). 幸运榜: the
 * box's luck ranking.
 */
public class BoxGiftActivity extends PPBaseArmActivity {

    RecyclerView recyclerview;
    RelativeLayout bj;
    SVGAImageView svgaImageView;
    /**
     * Built directly from the repository manager rather than injected.
     */
    private CommonModel commonModel;
    private PPBaoXiangBean boxes;
    /**
     * Starts at 1, so the gold box shows first; reloads redraw whichever box is stored here.
     */
    private int boxType = 1;
    /**
     * Created without data; showBox fills it with the chosen box's show_gifts.
     */
    private BaseQuickAdapter<PPBoxGiftItem, BaseViewHolder> giftAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        commonModel = new CommonModel(appComponent.repositoryManager());
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_box_gift;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        giftAdapter = new BaseQuickAdapter<PPBoxGiftItem, BaseViewHolder>(R.layout.item_icon_text) {
            @Override
            protected void convert(BaseViewHolder helper, PPBoxGiftItem item) {
                // Name and price on two lines; a gift priced 520 reads its name, then 520钻.
                helper.setText(R.id.item_text, item.name + "\n" + item.price + "钻")
                        .setTextColor(R.id.item_text, Color.WHITE);
                loadImage(helper.getView(R.id.item_icon), item.img, R.mipmap.no_tu);
            }
        };
        recyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerview.setAdapter(giftAdapter);
        findViewById(R.id.box_gold).setOnClickListener(v -> showBox(1));
        findViewById(R.id.box_silver).setOnClickListener(v -> showBox(2));
        findViewById(R.id.box_close).setOnClickListener(v -> finish());
        // The rank dialog gets the box type that is open at the moment of the tap.
        findViewById(R.id.box_rank).setOnClickListener(v -> {
            Bundle args = new Bundle();
            args.putInt("type", boxType);
            PPRoomBxRankDialog rank = new PPRoomBxRankDialog();
            rank.setArguments(args);
            rank.show(getSupportFragmentManager(), "luckRank");
        });
        // The three buttons differ only in the count sent to open_box.
        findViewById(R.id.box_open_one).setOnClickListener(v -> openBox(1));
        findViewById(R.id.box_open_ten).setOnClickListener(v -> openBox(10));
        findViewById(R.id.box_open_hundred).setOnClickListener(v -> openBox(100));
        loadBoxes();
    }

    private void loadBoxes() {
        RxUtils.loading(commonModel.box_list(), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseBean<PPBaoXiangBean>>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseBean<PPBaoXiangBean> bean) {
                        boxes = bean.data;
                        ((TextView) findViewById(R.id.box_mizuan)).setText("我的钻石: " + (int) boxes.mizuan);
                        showBox(boxType);
                    }
                });
    }

    /** 1 金宝箱, 2 银宝箱. */
    private void showBox(int type) {
        // Stored before the null check, so a tap before the list arrives still picks the box the
        // reply will show.
        boxType = type;
        ((TextView) findViewById(R.id.box_gold)).setTextColor(Color.parseColor(type == 1 ? "#FFBA1C" : "#999999"));
        ((TextView) findViewById(R.id.box_silver)).setTextColor(Color.parseColor(type == 2 ? "#FFBA1C" : "#999999"));
        if (boxes == null) {
            return;
        }
        // Any type other than 1 shows the silver box.
        PPBoxItem box = type == 1 ? boxes.gold : boxes.silver;
        ((TextView) findViewById(R.id.box_remark)).setText(box.remark);
        giftAdapter.setNewData(box.show_gifts);
        ((TextView) findViewById(R.id.box_open_one)).setText("开1次\n" + box.one_open_price + "钻");
        ((TextView) findViewById(R.id.box_open_ten)).setText("开10次\n" + box.ten_open_price + "钻");
        ((TextView) findViewById(R.id.box_open_hundred)).setText("开100次\n" + box.hundred_open_price + "钻");
    }

    private void openBox(int num) {
        // The request uses boxType as it is at the tap; the message below reads boxType again when
        // the reply comes.
        RxUtils.loading(commonModel.open_box(boxType, num), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseBean<PPOpenBoxBean>>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseBean<PPOpenBoxBean> bean) {
                        // Only code 1 is a success; any other code shows the server's message and
                        // changes nothing.
                        if (bean.code != 1) {
                            toast(bean.message);
                            return;
                        }
                        MessageBean message = new MessageBean();
                        message.setNickName(PPUserManager.getUser().getNickname());
                        message.setUser_id(String.valueOf(PPUserManager.getUser().getUserId()));
                        message.game_name = boxType == 1 ? " 金宝箱 中开出了 " : " 银宝箱 中开出了 ";
                        message.box_class = String.valueOf(bean.data.getBox_class());
                        message.setMessage(bean.data.getAward_tips());
                        // Type 13 names the sender from PPUserManager and uses the award tips as
                        // text; game_name holds the box name that goes in front of the prizes.
                        message.setMessageType("13");
                        MessageEvent event = new MessageEvent();
                        event.setStateMessage(StateMessage.PEOPLE_OPEN_GEMSTONE);
                        event.setObject(message);
                        // The message leaves as a PEOPLE_OPEN_GEMSTONE MessageEvent on the
                        // EventBus, so this activity needs no reference to the room.
                        EventBus.getDefault().post(event);
                        Bundle args = new Bundle();
                        // The whole reply goes to the prize dialog as a Parcelable under
                        // "boxbean".
                        args.putParcelable("boxbean", bean.data);
                        PPNewUserGiftListDialogFragment awards = new PPNewUserGiftListDialogFragment();
                        awards.setArguments(args);
                        awards.show(getSupportFragmentManager(), "awards");
                        // Reloading refreshes the balance after the cost of opening.
                        loadBoxes();
                    }
                });
    }
}
