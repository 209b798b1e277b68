/*
 * Lists the topics fetched with topic_list type 1 in a single request. initData sets up the list,
 * a refresh header and pull-to-refresh, then loads. Each load replaces the whole list, and a child
 * click on a row opens TopicTrendsActivity with that topic's id.
 */
package com.fenrorix.talks.activity.dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.R;
import com.fenrorix.talks.adapter.ActiveListAdapter;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.bean.ActiveListBean;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPBaseListBean;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.view.MyRefreshAnimHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 热门话题: the topics with the most dynamics first; a tap on one opens its dynamics.
 */
public class HeatTopicActivity extends PPBaseArmActivity {

    @Inject
    CommonModel commonModel;

    /**
     * Created with the instance, so initData can wire it before any data arrives.
     */
    private final ActiveListAdapter adapter = new ActiveListAdapter();
    private SmartRefreshLayout refreshLayout;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_heat_topic;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("热门话题");
        RecyclerView recyclerView = findViewById(R.id.heat_topic_recyc);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Responds to child-view clicks of a row and passes the row's topic id as the extra "id".
        adapter.setOnItemChildClickListener((a, view, position) -> startActivity(
                new Intent(this, TopicTrendsActivity.class).putExtra("id", adapter.getItem(position).getId())));
        // Must be assigned before loadData runs, because its doFinally step calls finishRefresh.
        refreshLayout = findViewById(R.id.heat_topic_smat);
        refreshLayout.setRefreshHeader(new MyRefreshAnimHeader(this));
        // The whole list comes in one call with no page, so there is nothing more to load.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> loadData());
        loadData();
    }

    private void loadData() {
        // doFinally stops the refresh spinner after success and failure alike; errors go to
        // mErrorHandler.
        RxUtils.loading(commonModel.topic_list(1), this)
                .doFinally(() -> refreshLayout.finishRefresh())
                .subscribe(new ErrorHandleSubscriber<PPBaseListBean<ActiveListBean.DataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseListBean<ActiveListBean.DataBean> bean) {
                        // setNewData replaces the rows rather than adding to them, so repeated
                        // refreshes do not stack topics.
                        adapter.setNewData(bean.data);
                    }
                });
    }
}
