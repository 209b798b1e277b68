/*
 * Shows the signed-in user's blacklist in a RecyclerView inside a SmartRefreshLayout, one page per
 * request. Pull-to-refresh and load-more both first update the shared PullRefreshBean, whose
 * pageIndex the next request reads, and then call loadBlackList. Success and failure both end in
 * showList, which lets DealRefreshHelper merge the page into the adapter's own list and toggle the
 * no-data view.
 */
package com.fenrorix.talks.activity.my;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.R;
import com.fenrorix.talks.adapter.FriendAdapter;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.bean.PullRefreshBean;
import com.fenrorix.talks.bean.UserFriend;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.utils.DealRefreshHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 黑名单: the users whom the signed-in user has blocked, a page at a time.
 */
public class BlackListActivity extends PPBaseArmActivity {

    @BindView(R.id.heat_topic_recyc)
    RecyclerView heatTopicRecyc;
    @BindView(R.id.heat_topic_smat)
    SmartRefreshLayout heatTopicSmat;
    @Inject
    CommonModel commonModel;

    private FriendAdapter mAdapter = new FriendAdapter();
    /**
     * Paging state shared by both listeners and the request; setRefresh and setLoardMore change it
     * before each load, and loadBlackList reads its pageIndex.
     */
    private PullRefreshBean mPullRefreshBean = new PullRefreshBean();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_black_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setToolbarTitle("黑名单", true);
        heatTopicRecyc.setLayoutManager(new LinearLayoutManager(this));
        heatTopicRecyc.setAdapter(mAdapter);
        heatTopicSmat.setOnRefreshListener(layout -> {
            // The page state is changed before loading, so loadBlackList sends the pageIndex that
            // setRefresh or setLoardMore has just left.
            mPullRefreshBean.setRefresh(mPullRefreshBean, heatTopicSmat);
            loadBlackList();
        });
        heatTopicSmat.setOnLoadMoreListener(layout -> {
            mPullRefreshBean.setLoardMore(mPullRefreshBean, heatTopicSmat);
            loadBlackList();
        });
        loadBlackList();
    }

    private void loadBlackList() {
        RxUtils.loading(commonModel.blacklist(mPullRefreshBean.pageIndex), this)
                .subscribe(new ErrorHandleSubscriber<UserFriend>(mErrorHandler) {
                    @Override
                    public void onNext(UserFriend userFriend) {
                        showList(userFriend);
                    }

                    // After the base handler reports the error, an empty UserFriend is sent
                    // through showList, so a failed request runs the same helper path as a page
                    // with no data.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        showList(new UserFriend());
                    }
                });
    }

    private void showList(UserFriend userFriend) {
        // dealDataToUI gets the new page, the adapter's list, the no-data view and the paging
        // state; the adapter is then told to redraw whatever the helper left in its list.
        new DealRefreshHelper<UserFriend.DataBean>().dealDataToUI(heatTopicSmat, findViewById(R.id.no_data),
                userFriend.getData(), mAdapter.getData(), mPullRefreshBean);
        mAdapter.notifyDataSetChanged();
    }
}
