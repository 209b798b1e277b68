/*
 * Shows the room ranking for a chosen period. Tapping a tab marks that tab selected and asks the
 * server for the list. The top rooms fill the three podium places and the remaining rooms fill the
 * RecyclerView adapter. initData builds the adapter and then runs the day tab through the same
 * onClick path, so the first load and a later tap behave alike. Taps on a podium image or a list
 * row both go to enterRoom, which enters only rooms marked clickable.
 */
package com.fenrorix.talks.activity.rank;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.rank.adapter.PPRoomRankAdapter;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.bean.RoomRankBean;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.service.CommonModel;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 房间榜 by day, week or month (the twin of PPRankCaifuActivity for rooms): a tap on a room enters
 * it; toolbar_right opens the PK history.
 */
public class PPRankRoomActivity extends PPBaseArmActivity {

    @BindView(R.id.room_rank_ri)
    TextView roomRankRi;
    @BindView(R.id.room_rank_zhou)
    TextView roomRankZhou;
    @BindView(R.id.room_rank_yue)
    TextView roomRankYue;
    @BindView(R.id.img2)
    RoundedImageView img2;
    @BindView(R.id.head_image_kuang2)
    ImageView headImageKuang2;
    @BindView(R.id.tou2)
    FrameLayout tou2;
    @BindView(R.id.room_rank_name2)
    TextView roomRankName2;
    @BindView(R.id.room_rank_id2)
    TextView roomRankId2;
    @BindView(R.id.room_rank_zuan2)
    TextView roomRankZuan2;
    @BindView(R.id.two)
    RelativeLayout two;
    @BindView(R.id.img1)
    RoundedImageView img1;
    @BindView(R.id.head_image_kuang)
    ImageView headImageKuang;
    @BindView(R.id.tou1)
    FrameLayout tou1;
    @BindView(R.id.room_rank_name1)
    TextView roomRankName1;
    @BindView(R.id.room_rank_id1)
    TextView roomRankId1;
    @BindView(R.id.room_rank_zuan1)
    TextView roomRankZuan1;
    @BindView(R.id.one)
    RelativeLayout one;
    @BindView(R.id.img3)
    RoundedImageView img3;
    @BindView(R.id.head_image_kuang3)
    ImageView headImageKuang3;
    @BindView(R.id.tou3)
    FrameLayout tou3;
    @BindView(R.id.room_rank_name3)
    TextView roomRankName3;
    @BindView(R.id.room_rank_id3)
    TextView roomRankId3;
    @BindView(R.id.room_rank_zuan3)
    TextView roomRankZuan3;
    @BindView(R.id.three)
    RelativeLayout three;
    @BindView(R.id.room_rank_rv)
    RecyclerView recyclerView;
    @BindView(R.id.room_rank_zuan_tit1)
    TextView roomRankZuanTit1;
    @BindView(R.id.room_rank_zuan_tit2)
    TextView roomRankZuanTit2;
    @BindView(R.id.room_rank_zuan_tit3)
    TextView roomRankZuanTit3;
    @BindView(R.id.toolbar_layout)
    LinearLayout toolbarLayout;
    @BindView(R.id.no_data)
    LinearLayout noData;
    /**
     * Set by setupActivityComponent; every load and room entry goes through it.
     */
    @Inject
    CommonModel commonModel;

    /**
     * Created in initData before the first load; loadData writes into it.
     */
    private PPRoomRankAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_rank_room;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setToolbarTitle("房间榜", true);
        mAdapter = new PPRoomRankAdapter(2);
        // List items are read as the same TopBean type as the podium entries, so both paths share
        // enterRoom.
        mAdapter.setOnItemClickListener((adapter, view, position) -> enterRoom((RoomRankBean.DataBean.TopBean) adapter.getItem(position)));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // Running the day tab through onClick sets its selected state and triggers the first load.
        onClick(roomRankRi);
    }

    /**
     * 1 本日 2 本周 3 本月
     */
    private void loadData(String dateType) {
        RxUtils.loading(commonModel.room_rank_list(dateType), this)
                .subscribe(new ErrorHandleSubscriber<RoomRankBean>(mErrorHandler) {
                    @Override
                    public void onNext(RoomRankBean bean) {
                        // The rooms after the podium; a null or empty list shows noData.
                        List<RoomRankBean.DataBean.TopBean> other = bean.getData().getOther();
                        mAdapter.setNewData(other);
                        noData.setVisibility(other == null || other.isEmpty() ? View.VISIBLE : View.GONE);
                        // The podium is redrawn on every load, so places from the previous period
                        // don't linger.
                        setTop(bean.getData().getTop());
                    }
                });
    }

    /**
     * The first three rooms; a place with no room (an empty name) shows 虚位以待.
     */
    private void setTop(List<RoomRankBean.DataBean.TopBean> top) {
        // Parallel arrays: index i is place i + 1 in each.
        RoundedImageView[] imgs = {img1, img2, img3};
        TextView[] names = {roomRankName1, roomRankName2, roomRankName3};
        TextView[] ids = {roomRankId1, roomRankId2, roomRankId3};
        TextView[] zuans = {roomRankZuan1, roomRankZuan2, roomRankZuan3};
        TextView[] tits = {roomRankZuanTit1, roomRankZuanTit2, roomRankZuanTit3};
        for (int i = 0; i < 3; i++) {
            // A null list or fewer than three rooms leaves the missing places empty; for example,
            // two rooms put 虚位以待 in third place.
            RoomRankBean.DataBean.TopBean room = top != null && i < top.size() ? top.get(i) : null;
            // A room with an empty name counts as empty as well.
            boolean empty = room == null || "".equals(room.getName());
            names[i].setText(empty ? "虚位以待" : room.getName());
            ids[i].setText(empty ? "" : "ID: " + room.getId());
            zuans[i].setText(empty ? "" : room.getMizuan());
            tits[i].setText(empty ? "" : "钻石");
            // An empty place passes an empty image along with the default_home fallback.
            loadImage(imgs[i], empty ? "" : room.getImg(), R.mipmap.default_home);
            // Empty places get their listener removed, so a tap can't enter a room left over from
            // an earlier period. Each lambda captures that iteration's room.
            imgs[i].setOnClickListener(empty ? null : v -> enterRoom(room));
        }
    }

    private void enterRoom(RoomRankBean.DataBean.TopBean room) {
        // Rooms whose click_able is anything other than 1 are ignored without feedback.
        if (room.getClick_able() == 1) {
            // Hands the room id and image to the base class's enterData together with commonModel.
            enterData(room.getId(), "", commonModel, 1, room.getImg());
        }
    }

    @OnClick({R.id.room_rank_ri, R.id.room_rank_zhou, R.id.room_rank_yue, R.id.toolbar_right})
    public void onClick(View view) {
        // The history button returns before the tab code runs, so it leaves the selection and data
        // untouched.
        if (view.getId() == R.id.toolbar_right) {
            ArmsUtils.startActivity(PPPKHistoryActivity.class);
            return;
        }
        // Exactly one tab ends up selected: the one tapped.
        roomRankRi.setSelected(view == roomRankRi);
        roomRankZhou.setSelected(view == roomRankZhou);
        roomRankYue.setSelected(view == roomRankYue);
        // The day and week tabs map to their own dateType, and anything else falls through to "3".
        // Only the three tab ids and toolbar_right are wired to this method.
        loadData(view == roomRankRi ? "1" : view == roomRankZhou ? "2" : "3");
    }
}
