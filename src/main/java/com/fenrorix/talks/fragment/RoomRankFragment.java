/*
 * Shows one ranking of a room. initData builds the list adapter for the given type and selects the
 * day tab at once, and each tab tap calls loadData with 1, 2 or 3. A reply splits into top, the
 * podium drawn by setTop, and other, the list below. Taps on both lead to openUser, which opens a
 * profile only for entries marked clickable. Whether the empty view shows depends on the first
 * podium place alone.
 */
package com.fenrorix.talks.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.my.PPPersonalCenterActivity;
import com.fenrorix.talks.activity.rank.adapter.PPRoomRankAdapter;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.app.view.CircularImage;
import com.fenrorix.talks.base.PPBaseArmFragment;
import com.fenrorix.talks.bean.RoomRankBean;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.service.CommonModel;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * One ranking of a room (argument "roomId"): "type" 1 贡献榜, 2 魅力榜, by day, week or month; the
 * first three stand on the podium, a tap on one opens their profile.
 */
public class RoomRankFragment extends PPBaseArmFragment {

    /**
     * The day, week and month tabs; onClick compares the tapped view against these to pick the
     * date type.
     */
    TextView roomRankRi;
    TextView roomRankZhou;
    TextView roomRankYue;
    /**
     * setTop reads the podium views as arrays ordered 1, 2, 3, so index i of the top list fills
     * the views numbered i+1, whatever order the fields are declared in.
     */
    CircularImage img2;
    ImageView headImageKuang2;
    ConstraintLayout tou2;
    TextView roomRankName2;
    ImageView leve2;
    ImageView iconImg2;
    TextView roomRankZuan2;
    RelativeLayout two;
    CircularImage img1;
    ImageView headImageKuang;
    ConstraintLayout tou1;
    TextView roomRankName1;
    ImageView leve1;
    ImageView iconImg1;
    TextView roomRankZuan1;
    RelativeLayout one;
    CircularImage img3;
    ImageView headImageKuang3;
    ConstraintLayout tou3;
    TextView roomRankName3;
    ImageView leve3;
    ImageView iconImg3;
    TextView roomRankZuan3;
    RelativeLayout three;
    RecyclerView recyclerView;
    TextView roomRankZuanTit1;
    TextView roomRankZuanTit2;
    TextView roomRankZuanTit3;
    /**
     * Shown when the podium has no first place; the list below is filled either way.
     */
    LinearLayout noData;
    @Inject
    CommonModel commonModel;
    private String roomId;
    private int type;
    private PPRoomRankAdapter mAdapter;

    public static RoomRankFragment getInstance(String roomId, int type) {
        RoomRankFragment fragment = new RoomRankFragment();
        Bundle b = new Bundle();
        b.putString("roomId", roomId);
        b.putInt("type", type);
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
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_room_rank, container, false);
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        roomId = getArguments().getString("roomId");
        type = getArguments().getInt("type");
        // The adapter needs the type, so it is built only after the arguments have been read.
        mAdapter = new PPRoomRankAdapter(type);
        mAdapter.setOnItemClickListener((adapter, view, position) -> openUser(mAdapter.getItem(position)));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        // The first load is the day ranking; tapping a tab loads again even when that tab is
        // already shown.
        onClick(roomRankRi);
    }

    /**
     * Colours every tab and loads only the matching one; roomRankZhou is index 1, so loadData(2)
     * fetches the week. A view that is none of the three greys all tabs and loads nothing.
     */
    void onClick(View clickedView) {
        TextView[] tabs = {roomRankRi, roomRankZhou, roomRankYue};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(tabs[i] == clickedView ? Color.parseColor("#FF3E6D") : Color.parseColor("#999999"));
            if (tabs[i] == clickedView) {
                loadData(i + 1);
            }
        }
    }

    /**
     * dateType: 1 本日 2 本周 3 本月
     */
    private void loadData(int dateType) {
        // The loading is tied to this fragment, and each reply replaces the whole list through
        // setNewData.
        RxUtils.loading(commonModel.room_rank(roomId, type, dateType), this)
                .subscribe(new ErrorHandleSubscriber<RoomRankBean>(mErrorHandler) {
                    @Override
                    public void onNext(RoomRankBean bean) {
                        List<RoomRankBean.DataBean.TopBean> top = bean.getData().getTop();
                        mAdapter.setNewData(bean.getData().getOther());
                        // noData shows when there is no top entry or the first one has no name;
                        // setTop still runs so the vacant places are drawn.
                        noData.setVisibility(top.isEmpty() || TextUtils.isEmpty(top.get(0).getName())
                                ? View.VISIBLE : View.GONE);
                        setTop(top);
                    }
                });
    }

    /**
     * A place with an empty name (or none) is vacant.
     */
    private void setTop(List<RoomRankBean.DataBean.TopBean> top) {
        CircularImage[] imgs = {img1, img2, img3};
        TextView[] names = {roomRankName1, roomRankName2, roomRankName3};
        ImageView[] leves = {leve1, leve2, leve3};
        ImageView[] icons = {iconImg1, iconImg2, iconImg3};
        TextView[] tits = {roomRankZuanTit1, roomRankZuanTit2, roomRankZuanTit3};
        TextView[] zuans = {roomRankZuan1, roomRankZuan2, roomRankZuan3};
        // Always three places: a shorter top list leaves the rest vacant, so two entries fill
        // places 1 and 2 and mark place 3 虚位以待.
        for (int i = 0; i < 3; i++) {
            RoomRankBean.DataBean.TopBean bean = i < top.size() ? top.get(i) : null;
            boolean vacant = bean == null || TextUtils.isEmpty(bean.getName());
            names[i].setText(vacant ? "虚位以待" : bean.getName());
            // Vacant places pass an empty URL, with the default head as the fallback resource for
            // the avatar.
            loadImage(imgs[i], vacant ? "" : bean.getImg(), R.mipmap.default_userhead);
            loadImage(leves[i], vacant ? "" : bean.getLevel_img(), 0);
            boolean hasIcon = !vacant && !TextUtils.isEmpty(bean.getIcon_img());
            // The icon is hidden when the place is vacant or has no icon URL, and loaded only when
            // it is shown.
            icons[i].setVisibility(hasIcon ? View.VISIBLE : View.GONE);
            if (hasIcon) {
                loadImage(icons[i], bean.getIcon_img(), 0);
            }
            // The label follows the fragment type: 1 gives 贡献, any other type 魅力; vacant places
            // get none.
            tits[i].setText(vacant ? "" : type == 1 ? "贡献 " : "魅力 ");
            zuans[i].setText(vacant ? "" : bean.getMizuan());
            // Vacant places get a null listener, which removes one set by an earlier tab; each
            // iteration has its own bean, so every lambda opens its own place.
            imgs[i].setOnClickListener(vacant ? null : v -> openUser(bean));
        }
    }

    private void openUser(RoomRankBean.DataBean.TopBean bean) {
        // Entries whose click_able is not 1 are ignored, both on the podium and in the list.
        if (bean.getClick_able() == 1) {
            Intent intent = new Intent(getActivity(), PPPersonalCenterActivity.class);
            intent.putExtra("id", bean.getId());
            startActivity(intent);
        }
    }
}
