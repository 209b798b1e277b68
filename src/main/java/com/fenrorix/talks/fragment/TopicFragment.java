/*
 * Sets up the topic list in initData: the list and the hot-topic header are wired to their
 * activities, and topic_list(0) is requested once, its data replacing the adapter contents.
 * Nothing here loads the list again afterwards.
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
import com.fenrorix.talks.activity.dynamic.HeatTopicActivity;
import com.fenrorix.talks.activity.dynamic.TopicTrendsActivity;
import com.fenrorix.talks.adapter.ActiveListAdapter;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmFragment;
import com.fenrorix.talks.bean.ActiveListBean;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPBaseListBean;
import com.fenrorix.talks.service.CommonModel;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 话题: every topic, newest first; a tap on one opens its dynamics, and the header the hot topics.
 */
public class TopicFragment extends PPBaseArmFragment {

    @Inject
    CommonModel commonModel;

    /**
     * Created with the fragment, so taps look up topics in the data this adapter holds at that
     * moment.
     */
    private final ActiveListAdapter adapter = new ActiveListAdapter();

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ArmsUtils.inflate(getActivity(), R.layout.fragment_topic);
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views are found through getView, so initData has to run after the layout view exists.
        RecyclerView recyclerView = getView().findViewById(R.id.topic_recyc);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // A child-click listener: only child views the adapter registers for clicks open a topic,
        // passing that topic's id.
        adapter.setOnItemChildClickListener((a, view, position) -> startActivity(
                new Intent(getContext(), TopicTrendsActivity.class).putExtra("id", adapter.getItem(position).getId())));
        getView().findViewById(R.id.topic_hot).setOnClickListener(view -> ArmsUtils.startActivity(HeatTopicActivity.class));
        // Always requested with 0, so only that one page of topics is shown.
        RxUtils.loading(commonModel.topic_list(0), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseListBean<ActiveListBean.DataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseListBean<ActiveListBean.DataBean> bean) {
                        adapter.setNewData(bean.data);
                    }
                });
    }
}
