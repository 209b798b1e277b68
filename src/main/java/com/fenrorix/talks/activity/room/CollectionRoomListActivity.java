/*
 * Shows the signed-in user's own room header and a grid of rooms from the recent-room request, and
 * opens a room when the header button or a grid cell is tapped. initData fills the header from
 * PPUserManager, attaches an empty PPHomeAdapter, then calls getCollectionRoomList. That response
 * may overwrite the header name and cover, and then either fills the adapter or switches to the
 * empty-state view. Both entry paths go through enterData with the shared commonModel, and a
 * FirstEvent with the matching tag closes the screen.
 */
package com.fenrorix.talks.activity.room;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.lzy.widget.CircleImageView;
import com.fenrorix.talks.R;
import com.fenrorix.talks.adapter.PPHomeAdapter;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.base.PPUserManager;
import com.fenrorix.talks.bean.FirstEvent;
import com.fenrorix.talks.bean.PPRoomItemBean;
import com.fenrorix.talks.bean.RecentRoomListBean;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.service.CommonModel;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectionRoomListActivity extends PPBaseArmActivity {

    @BindView(R.id.myroom_head_iv)
    CircleImageView myroomHeadIv;
    @BindView(R.id.myroom_name_tv)
    TextView myroomNameTv;
    @BindView(R.id.myroom_id_tv)
    TextView myroomIDTv;
    @BindView(R.id.liveing_text)
    TextView liveingText;
    @BindView(R.id.liveing_list)
    GridView liveingList;
    @BindView(R.id.no_data)
    LinearLayout noData;

    /**
     * Grid adapter; its backing list starts empty and grows only through addAll in the response
     * handler.
     */
    private PPHomeAdapter onAdapter;
    /**
     * Used by getCollectionRoomList and enterData, so it has to be injected before initData runs.
     */
    @Inject
    CommonModel commonModel;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent)
                .commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ViewCompat.setNestedScrollingEnabled(liveingList,true);
        // The header first shows the locally stored user's avatar, nickname and id; the network
        // response may replace the name and avatar later.
        loadImage(myroomHeadIv,PPUserManager.getUser().getHeadimgurl(),0);
        myroomNameTv.setText(PPUserManager.getUser().getNickname());
        myroomIDTv.setText("ID: " + PPUserManager.getUser().getUserId());

        onAdapter = new PPHomeAdapter(this);
        liveingList.setAdapter(onAdapter);

        getCollectionRoomList();

        liveingList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // position indexes the adapter's backing list directly, so the grid must show that
                // list in the same order; that room's uid and cover are passed on.
                enterData(String.valueOf(onAdapter.getList_adapter().get(position).getUid()),"",commonModel,1,onAdapter.getList_adapter().get(position).getRoom_cover());
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        setToolbarTitle("我的房间",true);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_collection_room_list;
    }


    private void getCollectionRoomList() {

        // RxUtils.loading wraps the request with this activity; failures go to mErrorHandler
        // through ErrorHandleSubscriber and never reach onNext.
        RxUtils.loading(commonModel.getRecentRoomList(String.valueOf(PPUserManager.getUser().getUserId())), this).subscribe(new ErrorHandleSubscriber<RecentRoomListBean>(mErrorHandler) {
            @Override
            public void onNext(RecentRoomListBean resultBean) {

                myroomNameTv.setText(resultBean.getData().getRoom_name());
                // Only a non-empty cover replaces the avatar, so a null or empty cover keeps the
                // user's own image.
                if (resultBean.getData().getRoom_cover() != null && resultBean.getData().getRoom_cover().length() > 0)
                    loadImage(myroomHeadIv, resultBean.getData().getRoom_cover(), 0);

                final List<PPRoomItemBean> myrecentRooms = resultBean.getData().getMyrecent_rooms();
                // A null or empty list shows the no_data view instead of the grid; the caption
                // stays visible in both branches.
                if (myrecentRooms != null && myrecentRooms.size() != 0) {
                    liveingText.setVisibility(View.VISIBLE);
                    liveingList.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                    // Appends rather than replaces, so rows appear once only because this request
                    // runs a single time from initData.
                    onAdapter.getList_adapter().addAll(myrecentRooms);
                    onAdapter.notifyDataSetChanged();
                } else {
                    liveingText.setVisibility(View.VISIBLE);
                    liveingList.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.myroom_enter_tv})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.myroom_enter_tv:

                // Own-room entry passes the current user's id and avatar URL in the same argument
                // positions the grid click uses for a room's uid and cover.
                enterData(String.valueOf(PPUserManager.getUser().getUserId()),"",commonModel,1,PPUserManager.getUser().getHeadimgurl());
                break;


        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent msg) {
        // The constant comes first, so a null tag compares false instead of throwing; any other
        // tag is ignored.
        if ("151".equals(msg.getTag())) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
