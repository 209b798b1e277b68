/*
 * Shows a paged feed of dynamics, optionally limited to a topic, and reloads it from page 1 when a
 * release event arrives. The refresh listeners and the event handler all set page before calling
 * loadData. loadData reads topic_id from the arguments and type() for the request, then replaces
 * or appends rows. type() is package-private, so a subclass can ask for another list with the same
 * paging. A row tap opens the details screen, and a child-view tap goes to the adapter's like.
 */
package com.fenrorix.talks.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.dynamic.DynamicDetailsActivity;
import com.fenrorix.talks.adapter.DynamicAdapter;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmFragment;
import com.fenrorix.talks.base.PPUserManager;
import com.fenrorix.talks.bean.DynamicBean;
import com.fenrorix.talks.bean.FirstEvent;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPBaseListBean;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.view.MyRefreshAnimHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 最新动态: all dynamics, newest first, a page at a time (of one topic when given one). A tap opens
 * a dynamic's detail, a tap on its like count likes it; a new post of mine reloads the list.
 */
public class NewestDynamicFragment extends PPBaseArmFragment {

    @Inject
    CommonModel commonModel;

    private SmartRefreshLayout refreshLayout;
    /**
     * Built once for each fragment instance; initData attaches it to the recycler view.
     */
    private final DynamicAdapter adapter = new DynamicAdapter();
    private int page = 1;

    /** Limits the list to the dynamics of one topic. */
    public NewestDynamicFragment topic(int topicId) {
        Bundle b = new Bundle();
        b.putInt("topic_id", topicId);
        setArguments(b);
        return this;
    }

    /** The dynamic_list type: 1 all dynamics. */
    int type() {
        return 1;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ArmsUtils.inflate(getActivity(), R.layout.fragment_newest_dynamic);
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views are looked up through getView(), so this must run after the fragment's view
        // exists.
        RecyclerView recyclerView = getView().findViewById(R.id.dynamic_recyc);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> startActivity(
                new Intent(getContext(), DynamicDetailsActivity.class).putExtra("id", adapter.getItem(position).id)));
        // Any child click on a row, such as the like count, is passed to the adapter's like
        // together with the shared model and error handler.
        adapter.setOnItemChildClickListener((a, view, position) -> adapter.like(commonModel, mErrorHandler, position));
        refreshLayout = getView().findViewById(R.id.dynamic_smart);
        refreshLayout.setRefreshHeader(new MyRefreshAnimHeader(getContext()));
        refreshLayout.setOnRefreshListener(layout -> {
            page = 1;
            loadData();
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            page++;
            loadData();
        });
        loadData();
    }

    private void loadData() {
        // With no arguments the topic id is 0, and Bundle.getInt also returns 0 when topic_id is
        // absent.
        int topicId = getArguments() == null ? 0 : getArguments().getInt("topic_id");
        // doFinally stops both indicators after success or failure, so neither handler below has
        // to.
        RxUtils.loading(commonModel.dynamic_list(String.valueOf(PPUserManager.getUser().getUserId()), type(), topicId, page), this)
                .doFinally(() -> refreshLayout.finishRefresh().finishLoadMore())
                .subscribe(new ErrorHandleSubscriber<PPBaseListBean<DynamicBean>>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseListBean<DynamicBean> bean) {
                        // A null data field is treated as an empty page, so setNewData and addData
                        // always receive a list.
                        List<DynamicBean> list = bean.data == null ? new ArrayList<>() : bean.data;
                        if (page == 1) {
                            adapter.setNewData(list);
                        } else {
                            adapter.addData(list);
                        }
                        // An empty page turns load-more off; a non-empty reply, including a fresh
                        // page 1, turns it back on.
                        refreshLayout.setNoMoreData(list.isEmpty());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Undo the step taken by load-more, so the next attempt asks for the
                        // failed page again.
                        if (page > 1) {
                            page--;
                        }
                        super.onError(t);
                    }
                });
    }

    /** Posted by SocialReleaseActivity once a dynamic is out. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent event) {
        // Only the dynamic_release tag is acted on; it restarts at page 1, so the list is rebuilt
        // from its first page.
        if ("dynamic_release".equals(event.getTag())) {
            page = 1;
            loadData();
        }
    }
}
