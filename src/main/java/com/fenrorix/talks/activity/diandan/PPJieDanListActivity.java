package com.fenrorix.talks.activity.diandan;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.R;
import com.fenrorix.talks.adapter.PPDiandanOrderAdapter;
import com.fenrorix.talks.app.view.BadgeView;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.bean.PPDiandanNumEvent;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.fragment.PPJiedanListFragment;
import com.fenrorix.talks.service.CommonModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PPJieDanListActivity extends PPBaseArmActivity {


    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.tab_layout)
    SlidingScaleTabLayout tab_layout;


    @BindView(R.id.tab_layout_view1)
    View tab_layout_view1;

    @BindView(R.id.tab_layout_view2)
    View tab_layout_view2;

    @BindView(R.id.tab_layout_view3)
    View tab_layout_view3;


    private List<String> titleList = new ArrayList<>();

    private List<PPJiedanListFragment> mFragments = new ArrayList<>();

    private BadgeView badgeView1;
    private BadgeView badgeView2;
    private BadgeView badgeView3;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_jiedanlist_layout;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCommonComponent
                .builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);

    }

    @Inject
    CommonModel commonModel;

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("接单");
        titleList.add("新订单");
        titleList.add("已接单");
        titleList.add("已完成");

        PPJiedanListFragment jiedanListFragment1 = new PPJiedanListFragment();
        jiedanListFragment1.type = 1;
        jiedanListFragment1.pageType = 0;
        PPJiedanListFragment jiedanListFragment2 = new PPJiedanListFragment();
        jiedanListFragment2.type = 2;
        jiedanListFragment2.pageType = 0;
        PPJiedanListFragment jiedanListFragment3 = new PPJiedanListFragment();
        jiedanListFragment3.type = 3;
        jiedanListFragment3.pageType=0;

        mFragments.add(jiedanListFragment1);
        mFragments.add(jiedanListFragment2);
        mFragments.add(jiedanListFragment3);



        PPDiandanOrderAdapter pagerAdapter = new PPDiandanOrderAdapter(getSupportFragmentManager(), mFragments, titleList);
        view_pager.setAdapter(pagerAdapter);
        tab_layout.setViewPager(view_pager);
        tab_layout.setTextBold(0);
        tab_layout.setCurrentTab(0);
        tab_layout.setSnapOnTabClick(true);
        //保留全部页面，不重复创建
        view_pager.setOffscreenPageLimit(mFragments.size());
        view_pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mFragments.get(position);


            }
        });


        initBrage();

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }


    private void initBrage() {

        badgeView1 = new BadgeView(this, tab_layout_view1);
        badgeView1.setBadgePosition(2);
        badgeView1.setTextColor(Color.WHITE);
        badgeView1.setBadgeBackgroundColor(Color.RED);
        badgeView1.setTextSize(12);
        badgeView1.setBadgeMargin(5);


        badgeView2 = new BadgeView(this, tab_layout_view2);
        badgeView2.setBadgePosition(2);
        badgeView2.setTextColor(Color.WHITE);
        badgeView2.setBadgeBackgroundColor(Color.RED);
        badgeView2.setTextSize(12);
        badgeView2.setBadgeMargin(5);


        badgeView3 = new BadgeView(this, tab_layout_view3);
        badgeView3.setBadgePosition(2);
        badgeView3.setTextColor(Color.WHITE);
        badgeView3.setBadgeBackgroundColor(Color.RED);
        badgeView3.setTextSize(12);
        badgeView3.setBadgeMargin(5);


    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(PPDiandanNumEvent msgMessage) {

        if (msgMessage.pageType==0){
            if (msgMessage.type == 1) {
                //1 新订单
                if (msgMessage.unreadNum == 0) {
                    badgeView1.hide();
                } else {
                    badgeView1.setText(String.valueOf(msgMessage.unreadNum));//text显示的内容
                    badgeView1.show();
                }
            } else if (msgMessage.type == 2) {

                if (msgMessage.unreadNum == 0) {
                    badgeView2.hide();
                } else {
                    badgeView2.setText(String.valueOf(msgMessage.unreadNum));//text显示的内容
                    badgeView2.show();
                }


            } else if (msgMessage.type == 3) {

                if (msgMessage.unreadNum == 0) {
                    badgeView3.hide();
                } else {
                    badgeView3.setText(String.valueOf(msgMessage.unreadNum));//text显示的内容
                    badgeView3.show();
                }
            }


        }




    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);


    }
}
