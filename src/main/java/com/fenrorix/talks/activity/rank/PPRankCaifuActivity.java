/*
 * Shows a room ranking with three period tabs (day, week and month), a three-slot podium and a
 * list. Each tab tap marks that tab selected, stores its period code in data and calls loadData.
 * loadData requests commonModel.room_ranking(uid, "6", period). In the response, getOther() goes
 * into mAdapter, or the noData view is shown instead, and getTop() goes to setTop, which fills
 * podium slots 1 to 3 from list indices 0 to 2. A podium avatar or list row opens
 * PPPersonalCenterActivity only for entries whose getClick_able() is 1.
 */
package com.fenrorix.talks.activity.rank;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.my.PPPersonalCenterActivity;
import com.fenrorix.talks.activity.rank.adapter.PPRoomRankAdapter;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.app.view.CircularImage;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.base.PPUserManager;
import com.fenrorix.talks.bean.RoomRankBean;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.service.CommonModel;

import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 魅力榜
 */

public class PPRankCaifuActivity extends PPBaseArmActivity {
    /**
     * The ri, zhou and yue tabs. initData and onClick keep exactly one of them selected at a time.
     */
    @BindView(R.id.room_rank_ri)
    TextView roomRankRi;
    @BindView(R.id.room_rank_zhou)
    TextView roomRankZhou;
    @BindView(R.id.room_rank_yue)
    TextView roomRankYue;
    /**
     * Views with suffix 1, 2 and 3 (avatar, name, amount, level and icon) belong to podium slots
     * filled from getTop() indices 0, 1 and 2.
     */
    @BindView(R.id.iv_popen_mine)
    CircularImage img1;
    @BindView(R.id.iv_popen_mine1)
    CircularImage img2;
    @BindView(R.id.iv_popen_mine2)
    CircularImage img3;
    @BindView(R.id.room_rank_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.iv_leve1)
    ImageView leve1;
    @BindView(R.id.iv_leve2)
    ImageView leve2;
    @BindView(R.id.iv_leve3)
    ImageView leve3;
    @BindView(R.id.app_toolbar_layout)
    LinearLayout toolbarLayout;
    @BindView(R.id.room_rank_name1)
    TextView roomRankName1;
    @BindView(R.id.room_rank_name2)
    TextView roomRankName2;
    @BindView(R.id.room_rank_name3)
    TextView roomRankName3;
    @BindView(R.id.room_rank_zuan1)
    TextView roomRankZuan1;
    @BindView(R.id.room_rank_zuan2)
    TextView roomRankZuan2;
    @BindView(R.id.room_rank_zuan3)
    TextView roomRankZuan3;
    @BindView(R.id.iv_head_kuang)
    ImageView headImageKuang;
    @BindView(R.id.iv_head_kuang2)
    ImageView headImageKuang2;
    @BindView(R.id.iv_head_kuang3)
    ImageView headImageKuang3;
    @BindView(R.id.two)
    RelativeLayout two;
    @BindView(R.id.one)
    RelativeLayout one;
    @BindView(R.id.three)
    RelativeLayout three;
    /**
     * Shown instead of recyclerView when the response's getOther() list is empty.
     */
    @BindView(R.id.no_data)
    LinearLayout noData;
    @BindView(R.id.tou1)
    ConstraintLayout tou1;
    @BindView(R.id.tou2)
    ConstraintLayout tou2;
    @BindView(R.id.tou3)
    ConstraintLayout tou3;
    @BindView(R.id.room_rank_zuan_tit1)
    TextView roomRankZuanTit1;
    @BindView(R.id.room_rank_zuan_tit2)
    TextView roomRankZuanTit2;
    @BindView(R.id.room_rank_zuan_tit3)
    TextView roomRankZuanTit3;
    @BindView(R.id.iv_icon_img1)
    ImageView iconImg1;
    @BindView(R.id.iv_icon_img2)
    ImageView iconImg2;
    @BindView(R.id.iv_icon_img3)
    ImageView iconImg3;


    /**
     * The current user's id as text. It is read once in initData and sent with every ranking
     * request.
     */
    private String uid;
    /**
     * Holds the getOther() entries of the latest non-empty response. It is built in initData with
     * the argument 1.
     */
    private PPRoomRankAdapter mAdapter;
    /**
     * Current period sent to room_ranking: 1 day, 2 week, 3 month. It starts as "1", the day tab
     * that initData draws as selected.
     */
    private String data = "1";
    /**
     * Set by the component built in setupActivityComponent and used by every loadData call.
     */
    @Inject
    CommonModel commonModel;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCommonComponent
                .builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_home_rank_room;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageView(this, 0, toolbarLayout);
        // Read before the first loadData call so that even the first request carries the user id.
        uid = String.valueOf(PPUserManager.getUser().getUserId());
        setToolbarTitle("魅力榜", true);
        roomRankRi.setSelected(true);
        roomRankZhou.setSelected(false);
        roomRankYue.setSelected(false);


        // Created and wired before loadData, so the first response can call setNewData on it.
        mAdapter = new PPRoomRankAdapter(1);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes each adapter item is a TopBean. A row with getClick_able()
                // other than 1 does nothing on tap; otherwise its id is passed under the key "id".
                RoomRankBean.DataBean.TopBean dataBean = (RoomRankBean.DataBean.TopBean) adapter.getItem(position);
                if (dataBean.getClick_able() == 1) {
                    Intent intent = new Intent(PPRankCaifuActivity.this, PPPersonalCenterActivity.class);
                    intent.putExtra("id", dataBean.getId());
                    ArmsUtils.startActivity(intent);
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        // The first load uses data, the period of the tab shown as selected.
        loadData(data);

    }

    /**
     * 1 本日 2 本周 3本月
     */

    private void loadData(String dataType) {
        // The loading dialog opens here. Both onNext and onError close it, so it is dismissed
        // whether the request succeeds or fails.
        showDialogLoding();
        // The second argument is always "6", and only dataType changes between tabs.
        RxUtils.loading(commonModel.room_ranking(uid, "6", dataType), this)
                .subscribe(new ErrorHandleSubscriber<RoomRankBean>(mErrorHandler) {
                    @Override
                    public void onNext(RoomRankBean bean) {
                        disDialogLoding();
                        // With a non-empty list, the list is shown and replaced. When the list is
                        // empty, the list view is hidden and noData is shown, and the adapter
                        // keeps its previous items out of sight.
                        if (bean.getData().getOther().size() != 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            noData.setVisibility(View.GONE);
                            mAdapter.setNewData(bean.getData().getOther());
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            noData.setVisibility(View.VISIBLE);
                        }
                        // The podium is refreshed in both branches. setTop expects getTop() to
                        // hold at least three entries.
                        setTop(bean.getData().getTop());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        disDialogLoding();
                    }

                });
    }

    /**
     * Fills the three podium slots the same way, using index 0, 1 or 2. For example, if top[0] has
     * name "A" and mizuan 120, slot 1 shows "A" and "120" in color_FFBA1C. If top[1] has an empty
     * name, slot 2 shows the placeholder text and its image is loaded with default_userhead.
     */
    private void setTop(final List<RoomRankBean.DataBean.TopBean> topBeanList) {
        // An empty name marks a vacant slot: it shows the placeholder text and the default avatar,
        // and clears the level icon, the amount and the click listener.
        if ("".equals(topBeanList.get(0).getName())) {
            roomRankName1.setText("虚位以待");
            roomRankZuanTit1.setText("");
            // A vacant slot passes R.mipmap.default_userhead as the third loadImage argument,
            // while a filled slot passes 0.
            loadImage(img1, topBeanList.get(0).getImg(), R.mipmap.default_userhead);
            loadImage(leve1, "", 0);
            iconImg1.setVisibility(View.GONE);
            roomRankZuan1.setText("");
            img1.setOnClickListener(null);
        } else {
            roomRankName1.setText(topBeanList.get(0).getName());
            roomRankZuanTit1.setText("");
            loadImage(img1, topBeanList.get(0).getImg(), 0);
            // The amount is getMizuan() turned into text, colored with color_FFBA1C only in the
            // filled branch.
            roomRankZuan1.setText(String.valueOf(topBeanList.get(0).getMizuan()));
            roomRankZuan1.setTextColor(getResources().getColor(R.color.color_FFBA1C));

            loadImage(leve1, topBeanList.get(0).getLevel_img(), 0);

            // The extra icon appears only when getIcon_img() is non-null and non-empty; otherwise
            // it is hidden.
            if (topBeanList.get(0).getIcon_img() != null && topBeanList.get(0).getIcon_img().length() > 0) {
                loadImage(iconImg1, topBeanList.get(0).getIcon_img(), 0);
                iconImg1.setVisibility(View.VISIBLE);
            } else {
                iconImg1.setVisibility(View.GONE);
            }

            // The click listener is set only for filled slots; a vacant slot clears it.
            img1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RoomRankBean.DataBean.TopBean topBean = topBeanList.get(0);
                    if (topBean.getClick_able() == 1) {
                        Intent intent = new Intent(PPRankCaifuActivity.this, PPPersonalCenterActivity.class);
                        intent.putExtra("id", topBean.getId());
                        ArmsUtils.startActivity(intent);
                    }
                }
            });
        }

        // Slot 2 follows the same rules as slot 1, using index 1 and the views with suffix 2.
        if ("".equals(topBeanList.get(1).getName())) {
            roomRankName2.setText("虚位以待");
            roomRankZuanTit2.setText("");
            loadImage(img2, topBeanList.get(1).getImg(), R.mipmap.default_userhead);
            loadImage(leve2, "", 0);
            iconImg2.setVisibility(View.GONE);
            roomRankZuan2.setText("");
            img2.setOnClickListener(null);
        } else {
            roomRankName2.setText(topBeanList.get(1).getName());
            roomRankZuanTit2.setText("");
            loadImage(img2, topBeanList.get(1).getImg(), 0);
            roomRankZuan2.setText(String.valueOf(topBeanList.get(1).getMizuan()));
            roomRankZuan2.setTextColor(getResources().getColor(R.color.color_FFBA1C));

            loadImage(leve2, topBeanList.get(1).getLevel_img(), 0);

            if (topBeanList.get(1).getIcon_img() != null && topBeanList.get(1).getIcon_img().length() > 0) {
                loadImage(iconImg2, topBeanList.get(1).getIcon_img(), 0);
                iconImg2.setVisibility(View.VISIBLE);
            } else {
                iconImg2.setVisibility(View.GONE);
            }

            // Bound to index 1 of the list that was passed to this setTop call.
            img2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RoomRankBean.DataBean.TopBean topBean = topBeanList.get(1);
                    if (topBean.getClick_able() == 1) {
                        Intent intent = new Intent(PPRankCaifuActivity.this, PPPersonalCenterActivity.class);
                        intent.putExtra("id", topBean.getId());
                        ArmsUtils.startActivity(intent);
                    }
                }
            });
        }

        // Slot 3 follows the same rules, using index 2 and the views with suffix 3.
        if ("".equals(topBeanList.get(2).getName())) {
            roomRankName3.setText("虚位以待");
            roomRankZuanTit3.setText("");
            loadImage(img3, topBeanList.get(2).getImg(), R.mipmap.default_userhead);
            roomRankZuan3.setText("");
            loadImage(leve3, "", 0);
            iconImg3.setVisibility(View.GONE);
            img3.setOnClickListener(null);
        } else {
            roomRankName3.setText(topBeanList.get(2).getName());
            roomRankZuanTit3.setText("");
            loadImage(img3, topBeanList.get(2).getImg(), 0);
            roomRankZuan3.setText(String.valueOf(topBeanList.get(2).getMizuan()));
            roomRankZuan3.setTextColor(getResources().getColor(R.color.color_FFBA1C));

            loadImage(leve3, topBeanList.get(2).getLevel_img(), 0);

            if (topBeanList.get(2).getIcon_img() != null && topBeanList.get(2).getIcon_img().length() > 0) {
                loadImage(iconImg3, topBeanList.get(2).getIcon_img(), 0);

                iconImg3.setVisibility(View.VISIBLE);
            } else {
                iconImg3.setVisibility(View.GONE);
            }

            // Bound to index 2 of the list that was passed to this setTop call.
            img3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RoomRankBean.DataBean.TopBean topBean = topBeanList.get(2);
                    if (topBean.getClick_able() == 1) {
                        Intent intent = new Intent(PPRankCaifuActivity.this, PPPersonalCenterActivity.class);
                        intent.putExtra("id", topBean.getId());
                        ArmsUtils.startActivity(intent);
                    }
                }
            });

        }
    }

    /**
     * Each tab selects itself, clears the other two, stores its code in data and reloads. For
     * example, tapping room_rank_zhou sets data to "2" and requests room_ranking(uid, "6", "2").
     * Tapping the tab that is already selected repeats the same request.
     */
    @OnClick({R.id.room_rank_ri, R.id.room_rank_zhou, R.id.room_rank_yue})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.room_rank_ri:
                roomRankRi.setSelected(true);
                roomRankZhou.setSelected(false);
                roomRankYue.setSelected(false);
                data = "1";
                loadData(data);
                break;
            case R.id.room_rank_zhou:
                roomRankRi.setSelected(false);
                roomRankZhou.setSelected(true);
                roomRankYue.setSelected(false);
                data = "2";
                loadData(data);
                break;
            case R.id.room_rank_yue:
                roomRankRi.setSelected(false);
                roomRankZhou.setSelected(false);
                roomRankYue.setSelected(true);
                data = "3";
                loadData(data);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Adds nothing beyond the base class's teardown.
        super.onDestroy();
    }
}
