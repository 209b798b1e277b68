/*
 * Shows the users currently in one room as a vertical list, with pull-to-refresh and load-more
 * both turned off. getInstance stores the room id in the arguments under the key "uid", and
 * initData reads it back. initData then sets up the list and header and makes a single request
 * through the injected CommonModel. On success the response's data list replaces the adapter
 * contents; on failure the throwable goes to the shared error handler. Injection of commonModel
 * and binding of both view fields must be done before initData runs, since it uses all three.
 */
package com.fenrorix.talks.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.fenrorix.talks.R;
import com.fenrorix.talks.adapter.PPRoomRankUserAdapter;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmFragment;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.ppbean.PPListBean;
import com.fenrorix.talks.ppbean.PPRoomOnlineUsers;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.view.MyRefreshAnimHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

import butterknife.BindView;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 在线用户
 */
public class PPRoomOnlineFragment extends PPBaseArmFragment {

    @BindView(R.id.room_online_users_list)
    RecyclerView onLineRecyclerView;

    @BindView(R.id.room_onlineusers_smart)
    SmartRefreshLayout refreshLayout;

    /**
     * Room whose online users are fetched; set once from the "uid" argument in initData and passed
     * unchanged to the request.
     */
    private  String roomId;
    private PPRoomRankUserAdapter userAdapter;

    /**
     * Passes the id through the arguments bundle, which Android keeps when it re-creates the
     * fragment; the "uid" key must match the one read in initData.
     */
    public static PPRoomOnlineFragment getInstance(String uid) {
        PPRoomOnlineFragment sf = new PPRoomOnlineFragment();
        Bundle b = new Bundle();
        b.putString("uid", uid);
        sf.setArguments(b);
        return sf;
    }

    @Override
    public void setData(Object data) {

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
        return ArmsUtils.inflate(getActivity(), R.layout.pp_room_onlinerank_layout);
    }

    @Inject
    CommonModel commonModel;
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LinearLayoutManager manager =new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        onLineRecyclerView.setLayoutManager(manager);
        // Relies on the fragment having been made through getInstance; without an arguments bundle
        // getArguments() returns null and this line throws.
        roomId =getArguments().getString("uid");
        userAdapter =new PPRoomRankUserAdapter();
        onLineRecyclerView.setAdapter(userAdapter);

        MyRefreshAnimHeader header = new MyRefreshAnimHeader(getContext());
        refreshLayout.setRefreshHeader(header);
        // Both gestures are off, so the list is filled only by the single loadOnlineUsers call
        // below.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

        loadOnlineUsers();
    }

    /**
     * The request takes only the room id and no page number, so the whole list comes back in one
     * response.
     */
    private void loadOnlineUsers() {
        RxUtils.loading(commonModel.room_onlineusers(roomId),this)
                .subscribe(new ErrorHandleSubscriber<PPBaseBean<PPListBean<PPRoomOnlineUsers>>>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseBean<PPListBean<PPRoomOnlineUsers>> bean) {
                        // setNewData replaces the previous rows rather than appending, so a
                        // repeated call shows only the latest response.
                        userAdapter.setNewData(bean.data.list);
                        userAdapter.notifyDataSetChanged();
                    }
                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to the shared error handler before the
                        // local cleanup call.
                        super.onError(t);
                        disDialogLoding();
                    }
                });
    }

}
