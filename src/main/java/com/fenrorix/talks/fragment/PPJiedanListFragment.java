/*
 * Shows one paged, pull-to-refresh list of orders, fetched through the injected CommonModel.
 * initData sets up a vertical RecyclerView and the refresh layout, then loads page 1.
 * Pull-to-refresh resets the page to 1 and load-more advances it. requestDataList uses pageType to
 * pick one of two endpoints and passes type and page along. Both response handlers share one
 * pattern: page 1 replaces the adapter's list and posts a PPDiandanNumEvent with the server's
 * new-order count, and later pages are appended. The public fields type and pageType must be set
 * before initData runs, because the adapter and the first request read them there.
 */
package com.fenrorix.talks.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.fenrorix.talks.R;
import com.fenrorix.talks.adapter.PPDiandanListAdapter;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmFragment;
import com.fenrorix.talks.bean.PPDiandanNumEvent;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.ppbean.PPListBean;
import com.fenrorix.talks.ppbean.PPOrderBean;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.view.MyRefreshAnimHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

public class PPJiedanListFragment extends PPBaseArmFragment {

    /**
     * Set by the Dagger component in setupFragmentComponent and stays null until then, so no
     * request can be made before injection.
     */
    @Inject
    CommonModel commonModel;

    /**
     * Passed unchanged as the first argument of both list requests and copied into the count
     * event, so listeners can tell which list sent it.
     */
    public int type;
    /**
     * The adapter receives this value once in initData, but requestDataList reads it on every
     * call, so a later change switches the endpoint without rebuilding the adapter.
     */
    public int pageType;//0-接单列表 1-订单(派单)列表
    /**
     * One-based page number sent with each request; the response handlers compare it with 1 to
     * decide between replacing the list and appending to it.
     */
    public int page = 1;

    @BindView(R.id.myRecyclerView)
    RecyclerView myRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;//刷新

    private PPDiandanListAdapter diandanListAdapter;

    /**
     * Ignores its argument; this fragment is configured only through its public fields.
     */
    @Override
    public void setData(Object data) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Building the component and injecting fills commonModel, which the loaders then depend
        // on.
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = ArmsUtils.inflate(getActivity(), R.layout.fragment_jiedanlist);
        // Fills the @BindView fields from the inflated layout; myRecyclerView and refreshLayout
        // stay null until this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //竖向展示
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myRecyclerView.setLayoutManager(layoutManager);
        // The adapter owns the list that the loaders clear and fill through getmDiandanList.
        diandanListAdapter = new PPDiandanListAdapter(getActivity(), pageType);
        myRecyclerView.setAdapter(diandanListAdapter);

        MyRefreshAnimHeader myRefreshAnimHeader = new MyRefreshAnimHeader(getContext());
        refreshLayout.setRefreshHeader(myRefreshAnimHeader);
        // Resetting to 1 makes the response take the page-1 branch, which clears the old rows. For
        // example, after pages 1 to 3 are shown, a refresh leaves only the fresh first page.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            this.requestDataList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // page is raised before the request is sent and is lowered again if the request fails,
            // so a retry after an error asks for the same page.
            page++;
            this.requestDataList();
        });
        // First load uses page 1, because page starts at 1.
        requestDataList();

    }

    private void requestDataList() {
        // Any value other than 0 takes the order-list branch, not only 1.
        if (pageType == 0) {
            //获取平台接单列表
            loadJiedanData();
        } else {
            //获取我的订单(派单)列表
            loadDingdanData();
        }
    }

    //获取我的订单(派单)列表
    private void loadDingdanData() {
        // RxUtils.loading wraps the request together with this fragment. The subscriber's onError
        // passes failures to mErrorHandler before this class handles paging.
        RxUtils.loading(commonModel.getHolderOrderList(type, page), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseBean<PPListBean<PPOrderBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseBean<PPListBean<PPOrderBean>> ppListBeanPPBaseBean) {
                        // Only a page-1 response resets the list and updates the new-order count,
                        // so load-more never changes the badge number.
                        if (page == 1) {
                            diandanListAdapter.getmDiandanList().clear();
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                            }
                            //通知更新新订单数量
                            PPDiandanNumEvent numEvent = new PPDiandanNumEvent();
                            numEvent.pageType = pageType;
                            numEvent.type = type;
                            // newcorner is read without a null check on data, so a response with
                            // no data fails here.
                            numEvent.unreadNum = ppListBeanPPBaseBean.data.newcorner;
                            EventBus.getDefault().post(numEvent);
                        } else {
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMore();
                            }
                        }
                        // A null list appends nothing and skips the redraw; on page 1 the list has
                        // already been cleared at this point.
                        if (ppListBeanPPBaseBean.data.list != null) {
                            diandanListAdapter.getmDiandanList().addAll(ppListBeanPPBaseBean.data.list);
                            diandanListAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The guard keeps page at 1 or above when a failure happens on the first
                        // page.
                        if (page > 1) {
                            page--;
                        }
                        if (refreshLayout != null) {
                            // Both finish calls run because this request may have been started by
                            // either a refresh or a load-more.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }
                });

    }

    //获取平台接单列表数据
    private void loadJiedanData() {
        // Same handling as loadDingdanData; only the endpoint differs.
        RxUtils.loading(commonModel.getservicersOrderList(type, page), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseBean<PPListBean<PPOrderBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseBean<PPListBean<PPOrderBean>> ppListBeanPPBaseBean) {
                        if (page == 1) {
                            diandanListAdapter.getmDiandanList().clear();
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                            }
                            //通知更新抢单新订单数量
                            PPDiandanNumEvent numEvent = new PPDiandanNumEvent();
                            numEvent.pageType = pageType;
                            numEvent.type = type;
                            numEvent.unreadNum = ppListBeanPPBaseBean.data.newcorner;
                            EventBus.getDefault().post(numEvent);
                        } else {
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMore();
                            }
                        }
                        if (ppListBeanPPBaseBean.data.list != null) {
                            diandanListAdapter.getmDiandanList().addAll(ppListBeanPPBaseBean.data.list);
                            diandanListAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (page > 1) {
                            page--;
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }


    /**
     * Only delegates to the superclass and adds no cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
