/*
 * Home tab screen: a ViewPager with two child pages, "找人玩" and "房间", driven by a scaling tab
 * strip, plus buttons that open the collected-room list and the search history. initData builds
 * the page and title lists, hands them to the pager adapter and selects the tab last stored in
 * shared preferences. A page listener writes the selection back whenever the page changes. Titles
 * and fragments are paired by index, so both lists must be filled in the same order.
 */
package com.fenrorix.talks.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.SearchHisActivity;
import com.fenrorix.talks.activity.room.CollectionRoomListActivity;
import com.fenrorix.talks.adapter.PPHomePageAdapter;
import com.fenrorix.talks.base.PPBaseArmFragment;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 *  首页 tab
 *
 */

public class MainHomeFragment extends PPBaseArmFragment  {


    @BindView(R.id.tab_layout)
    SlidingScaleTabLayout tab_layout;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.shoucang_room)
    ImageView shoucangRoom;

    /**
     * Filled by inject(this) in setupFragmentComponent.
     */
    @Inject
    CommonModel commonModel;

    private PPHomePageAdapter mAdapter;
    /**
     * Paired with mFragments by index: title i labels page i.
     */
    private List<String> titleList  = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent
                .builder()
                .appComponent(appComponent).commonModule(new CommonModule())
                .build()
                .inject(this);
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return ArmsUtils.inflate(getActivity(), R.layout.fragment_home);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both lists are emptied first so a repeated initData call does not add the pages twice.
        titleList.clear();
        mFragments.clear();

        PPPlayWithFragment playWithFragment= new PPPlayWithFragment();
        MainRoomFragment roomFragment = new MainRoomFragment();

        titleList.add("找人玩");
        titleList.add("房间");

        mFragments.add(playWithFragment);
        mFragments.add(roomFragment);

        // Uses the child fragment manager, so the pages belong to this fragment rather than to the
        // activity.
        mAdapter = new PPHomePageAdapter(getChildFragmentManager(), mFragments, titleList);
        view_pager.setAdapter(mAdapter);
        tab_layout.setViewPager(view_pager);
        //设置指定 小Tab
        if(SharedPreferencesUtils.getMainPageIndex(getContext())==0){
            tab_layout.setCurrentTab(0);
        }else{
            tab_layout.setCurrentTab(1);
        }
        //设置点击 不跟随页面滑动
        tab_layout.setSnapOnTabClick(true);
        // With a limit of 2 and only two pages, the hidden page is kept alive instead of being
        // torn down.
        view_pager.setOffscreenPageLimit(mFragments.size());
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                // Stores 0 for the first page and 1 for any other, the same split the start-up
                // check reads back.
                if(i==0) {
                    SharedPreferencesUtils.setMainPageIndex(getContext(), 0);
                }else{
                    SharedPreferencesUtils.setMainPageIndex(getContext(), 1);
                }
            }
            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }




    /**
     * R.id.sousuo reaches this handler through the binding even though this class has no field for
     * it.
     */
    @OnClick({R.id.shoucang_room,R.id.sousuo})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.shoucang_room:
                ArmsUtils.startActivity(CollectionRoomListActivity.class);
                break;
            case R.id.sousuo:
                ArmsUtils.startActivity(SearchHisActivity.class);

                break;
        }
    }




}
