/*
 * Lists the users the signed-in user follows, paged through a PullRefreshBean, and opens a profile
 * when a row is tapped. The views are looked up in getLayoutView, so they exist before initData
 * wires the adapter and the refresh listeners. Each listener first updates mPullRefreshBean, then
 * getConcern requests its pageIndex. The reply goes to DealRefreshHelper, which works on the
 * adapter's own list, and the adapter is then told to redraw.
 */
package com.fenrorix.talks.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.my.PPPersonalCenterActivity;
import com.fenrorix.talks.adapter.FriendAdapter;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmFragment;
import com.fenrorix.talks.base.PPUserManager;
import com.fenrorix.talks.bean.PullRefreshBean;
import com.fenrorix.talks.bean.UserFriend;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.utils.DealRefreshHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 关注: the users I follow, paged; a tap opens that user's profile.
 */
public class PPConcernFragment extends PPBaseArmFragment {
    RecyclerView recyclerview;
    SmartRefreshLayout smart;
    View noData;
    @Inject
    CommonModel commonModel;
    private FriendAdapter mAdapter;
    /**
     * Holds the paging state; getConcern sends its pageIndex, and the refresh and load-more calls
     * on it run before each request.
     */
    private PullRefreshBean mPullRefreshBean = new PullRefreshBean();

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Same layout as the friends page; only the empty message is set differently here.
        View view = inflater.inflate(R.layout.fragment_item_fans, container, false);
        recyclerview = view.findViewById(R.id.recyclerview);
        smart = view.findViewById(R.id.smart);
        noData = view.findViewById(R.id.no_data);
        ((TextView) view.findViewById(R.id.no_data_text)).setText("还没有关注的人哦~");
        return view;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mAdapter = new FriendAdapter();
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), PPPersonalCenterActivity.class);
            // The profile screen receives the user id as a String.
            intent.putExtra("id", String.valueOf(mAdapter.getItem(position).getId()));
            ArmsUtils.startActivity(intent);
        });
        smart.setOnRefreshListener(refreshLayout -> {
            // The paging state is updated first, so getConcern sends the new pageIndex.
            mPullRefreshBean.setRefresh(mPullRefreshBean, smart);
            getConcern();
        });
        smart.setOnLoadMoreListener(refreshLayout -> {
            mPullRefreshBean.setLoardMore(mPullRefreshBean, smart);
            getConcern();
        });
        getConcern();
    }

    private void getConcern() {
        RxUtils.loading(commonModel.follow_list(String.valueOf(PPUserManager.getUser().getUserId()),
                mPullRefreshBean.pageIndex), this)
                .subscribe(new ErrorHandleSubscriber<UserFriend>(mErrorHandler) {
                    @Override
                    public void onNext(UserFriend userFriend) {
                        // DealRefreshHelper receives mAdapter.getData() itself and changes the
                        // rows in place, so notifyDataSetChanged must follow to redraw them.
                        new DealRefreshHelper<UserFriend.DataBean>().dealDataToUI(smart, noData, userFriend.getData(),
                                mAdapter.getData(), mPullRefreshBean);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failure is handled as an empty page, so the helper still settles the
                        // refresh layout and the empty view the same way it does for a reply with
                        // no rows.
                        new DealRefreshHelper<UserFriend.DataBean>().dealDataToUI(smart, noData, new ArrayList<>(),
                                mAdapter.getData(), mPullRefreshBean);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }
}
