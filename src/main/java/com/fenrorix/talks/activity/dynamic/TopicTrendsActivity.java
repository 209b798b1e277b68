/*
 * Shows one topic's header and two lists of its dynamics. initData reads the topic id once, hands
 * it to both fragments, links the tabs to the pager and the pull refresh to loadTopic, then loads
 * the header once. loadTopic fills the title and the two counts from topic_info. A pull reloads
 * only this header, not the lists inside the fragments.
 */
package com.fenrorix.talks.activity.dynamic;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.R;
import com.fenrorix.talks.adapter.PPHomePageAdapter;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.bean.ActiveListBean;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.fragment.FollowDynamicFragment;
import com.fenrorix.talks.fragment.NewestDynamicFragment;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.view.MyRefreshAnimHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The topic with extra "id" (int): its name, reads and dynamics count (a pull reloads them), and
 * pages of its newest dynamics and of those by the users I follow.
 */
public class TopicTrendsActivity extends PPBaseArmActivity {

    /**
     * These views are used directly in initData, so they must already be set when initData runs.
     */
    ImageView headBack;
    TextView readNum;
    TextView discussNum;
    SlidingScaleTabLayout tabLayout;
    SmartRefreshLayout refreshLayout;
    ViewPager viewPager;

    @Inject
    CommonModel commonModel;

    /**
     * Set once from the intent. A missing extra gives 0, and that 0 then goes to both fragments
     * and to every topic_info call.
     */
    private int topicId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // commonModel stays null until this runs, and loadTopic depends on it.
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_topic_trends;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        topicId = getIntent().getIntExtra("id", 0);
        headBack.setOnClickListener(view -> finish());
        // The order of these fragments must match the order of the titles below: index 0 is the
        // newest list and index 1 the follow list.
        List<Fragment> fragments = Arrays.asList(new NewestDynamicFragment().topic(topicId), new FollowDynamicFragment().topic(topicId));
        viewPager.setAdapter(new PPHomePageAdapter(getSupportFragmentManager(), fragments, Arrays.asList("最新", "关注")));
        tabLayout.setViewPager(viewPager);
        refreshLayout.setRefreshHeader(new MyRefreshAnimHeader(this));
        // Only pull-down is used; the header has no further pages to load.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> loadTopic());
        // The first load happens here without a pull, so the header fills as soon as the screen
        // opens.
        loadTopic();
    }

    private void loadTopic() {
        // doFinally ends the refresh animation on success and on error alike, so a failed pull
        // does not leave the header spinning.
        RxUtils.loading(commonModel.topic_info(topicId), this)
                .doFinally(() -> refreshLayout.finishRefresh())
                .subscribe(new ErrorHandleSubscriber<PPBaseBean<ActiveListBean.DataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseBean<ActiveListBean.DataBean> bean) {
                        // Only code 1 counts as success. Any other code shows the server's message
                        // and leaves the previous header text in place.
                        if (bean.code == 1) {
                            setTitle("#" + bean.data.getName());
                            // For example, a read_num of 120 shows as "120 阅读".
                            readNum.setText(bean.data.getRead_num() + " 阅读");
                            discussNum.setText(bean.data.getDiscuss_num() + " 讨论");
                        } else {
                            toast(bean.message);
                        }
                    }
                });
    }
}
