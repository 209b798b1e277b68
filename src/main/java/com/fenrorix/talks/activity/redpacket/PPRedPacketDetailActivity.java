/*
 * Screen that lists who grabbed one red packet and how much each person got.
 * setupActivityComponent injects commonModel, and initView only names the layout. initData sets
 * the toolbar title, builds an adapter on the room rank row layout and attaches it to the list. It
 * then sends red_packet_log for the intent's "redPacketId"; the reply fills the adapter once, with
 * no paging or refresh.
 */
package com.fenrorix.talks.activity.redpacket;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrorix.talks.R;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPBaseListBean;
import com.fenrorix.talks.ppbean.PPRedPacketLogBean;
import com.fenrorix.talks.service.CommonModel;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 红包详情: who grabbed the red packet of the extra "redPacketId", and how much.
 */
public class PPRedPacketDetailActivity extends PPBaseArmActivity {

    @Inject
    CommonModel commonModel;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_red_packet_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setToolbarTitle("红包详情", true);
        BaseQuickAdapter<PPRedPacketLogBean, BaseViewHolder> adapter =
                new BaseQuickAdapter<PPRedPacketLogBean, BaseViewHolder>(R.layout.pp_room_rank_item) {
                    @Override
                    protected void convert(BaseViewHolder helper, PPRedPacketLogBean item) {
                        // The rank row is reused: the rank number is hidden, the id field shows
                        // the grab time, miNum shows the amount and the title label always reads
                        // 钻石.
                        helper.setGone(R.id.ranking, false)
                                .setText(R.id.name, item.nickname)
                                .setText(R.id.id, item.created_time)
                                .setText(R.id.miNum, item.amount)
                                .setText(R.id.tit, "钻石");
                        // Missing or failed head images fall back to default_userhead.
                        loadImage(helper.getView(R.id.ci_head), item.headimgurl, R.mipmap.default_userhead);
                    }
                };
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The extra is read at request time with the key PPOpenRedPacketDialogFragment sends; this
        // two-argument form of RxUtils.loading also takes this activity.
        RxUtils.loading(commonModel.red_packet_log(getIntent().getStringExtra("redPacketId")), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseListBean<PPRedPacketLogBean>>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseListBean<PPRedPacketLogBean> bean) {
                        // setNewData replaces all rows with the reply's list, so an empty list
                        // leaves an empty screen.
                        adapter.setNewData(bean.data);
                    }
                });
    }
}
