/*
 * Shows official messages as a paged list. The page field holds the page last requested:
 * pull-to-refresh resets it to 1, load-more advances it, and loadData fetches that page through
 * commonModel. The response replaces the adapter's data on page 1 and appends on later pages, and
 * the server's ismore flag turns load-more on or off.
 */
package com.fenrorix.talks.activity.message;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.R;
import com.fenrorix.talks.adapter.OfficeMessageAdapter;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.bean.OfficeMessageBean;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.service.CommonModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 官方消息: the official messages, newest first, in pages; showing them marks them seen.
 */
public class MessageOfficeActivity extends PPBaseArmActivity {
    @Inject
    CommonModel commonModel;

    RecyclerView recyclerview;
    SmartRefreshLayout refreshLayout;

    private OfficeMessageAdapter adapter;
    /**
     * One-based. The listeners and the response callback share it, and the callback reads it when
     * the answer arrives to choose between replacing and appending.
     */
    private int page = 1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_message_office;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolbarTitle("官方消息", true);
        adapter = new OfficeMessageAdapter();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(ref -> {
            page = 1;
            loadData();
        });
        refreshLayout.setOnLoadMoreListener(ref -> {
            // Incremented before the request so that loadData asks for the next page; onError
            // steps it back if that request fails.
            page++;
            loadData();
        });
        loadData();
    }

    private void loadData() {
        RxUtils.loading(commonModel.officeMessageList(page, 1), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseBean<OfficeMessageBean>>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseBean<OfficeMessageBean> bean) {
                        // Both finish calls run on every answer, so the spinner of whichever
                        // gesture started the request stops.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // A response without data shows the server's message and leaves the list
                        // and the load-more state as they were.
                        if (bean.data == null) {
                            toast(bean.message);
                            return;
                        }
                        if (page == 1) {
                            adapter.setNewData(bean.data.list);
                        } else {
                            adapter.addData(bean.data.list);
                        }
                        // When ismore is false, load-more is disabled, so the footer stops
                        // triggering further page++ requests.
                        refreshLayout.setEnableLoadMore(bean.data.ismore);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Example: a failed load-more of page 3 puts page back to 2, so the next
                        // attempt asks for page 3 again; a failed refresh keeps page at 1.
                        if (page > 1) {
                            page--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }
}
