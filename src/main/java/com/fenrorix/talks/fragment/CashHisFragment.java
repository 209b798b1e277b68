/*
 * Shows one kind of wallet record as a paged list with pull-to-refresh. newInstance stores the
 * record type in the arguments. initData binds the views, wires refresh to restart at page 1 and
 * load-more to ask for the next page, then loads the first page. loadData requests the current
 * page behind a loading indicator, replaces the list on page 1 and appends on later pages. On
 * failure it steps the page counter back, so the next load-more retries the same page.
 */
package com.fenrorix.talks.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.fenrorix.talks.R;
import com.fenrorix.talks.adapter.CashHisAdapter;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmFragment;
import com.fenrorix.talks.bean.CashHisBean;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPBaseListBean;
import com.fenrorix.talks.service.CommonModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Wallet records in pages: argument "type" 1 earnings, 2 withdrawals.
 */
public class CashHisFragment extends PPBaseArmFragment {
    @Inject
    CommonModel commonModel;

    private RecyclerView recyclerview;
    private SmartRefreshLayout refreshLayout;
    private View noData;
    private CashHisAdapter adapter;
    /**
     * Page to request next. A value of 1 means the list is replaced, and higher values append. It
     * starts at 1 so the first loadData fetches the first page.
     */
    private int page = 1;

    public static CashHisFragment newInstance(int type) {
        CashHisFragment fragment = new CashHisFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The plain list layout: list, refresh and empty state.
        return ArmsUtils.inflate(getActivity(), R.layout.fragment_item_fans);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        View view = getView();
        recyclerview = view.findViewById(R.id.recyclerview);
        refreshLayout = view.findViewById(R.id.smart);
        noData = view.findViewById(R.id.no_data);
        ((TextView) view.findViewById(R.id.no_data_text)).setText("暂无记录");
        adapter = new CashHisAdapter();
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(ref -> {
            // Resetting before the load makes onNext take the replace branch and re-evaluate the
            // empty view.
            page = 1;
            loadData();
        });
        refreshLayout.setOnLoadMoreListener(ref -> {
            // The counter is raised before the request and onError undoes it. For example, a
            // failed load of page 3 leaves page at 2.
            page++;
            loadData();
        });
        loadData();
    }

    private void loadData() {
        // The type argument is read on every call, so the fragment needs the arguments set by
        // newInstance. getArguments() is null otherwise.
        RxUtils.loading(commonModel.cashHistory(getArguments().getInt("type"), page), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseListBean<CashHisBean>>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseListBean<CashHisBean> bean) {
                        // Both finish calls run whichever gesture started the load, so the active
                        // spinner always stops.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (page == 1) {
                            adapter.setNewData(bean.data);
                            // The empty view is judged only on page 1. An empty later page leaves
                            // it as it was, and a null later page adds nothing.
                            noData.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                        } else if (bean.data != null) {
                            adapter.addData(bean.data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The counter never drops below 1, so a failed first-page refresh keeps
                        // page at 1.
                        if (page > 1) {
                            page--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }
}
