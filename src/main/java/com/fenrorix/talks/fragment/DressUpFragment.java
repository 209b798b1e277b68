/*
 * Hosts the four decoration pages of the backpack in a ViewPager with a row of text tabs. initData
 * creates the pages and gives all of them one shared selection listener. It then links tabs and
 * pager through GemstoneFragment.setUpTabs. When an item is picked on one page, the listener posts
 * a "144" FirstEvent carrying each of the other page numbers.
 */
package com.fenrorix.talks.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.Interface.MyPackBaoShiInter;
import com.fenrorix.talks.R;
import com.fenrorix.talks.adapter.FragmentAdapter;
import com.fenrorix.talks.base.PPBaseArmFragment;
import com.fenrorix.talks.bean.FirstEvent;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.service.CommonModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 背包：装扮 (the decorate tab): pages of head frames, chat frames, entrance effects and apertures
 * (backpack pages 1-4); the item picked on any of them is the one selected.
 */
public class DressUpFragment extends PPBaseArmFragment {
    LinearLayout tabs;
    ViewPager viewpager;
    @Inject
    CommonModel commonModel;

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views are looked up here rather than in initData, so tabs and viewpager are set
        // before initData uses them.
        View view = inflater.inflate(R.layout.fragment_dress_up, container, false);
        tabs = view.findViewById(R.id.dress_tabs);
        viewpager = view.findViewById(R.id.dress_viewpager);
        return view;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        BeiBaoHeadKuangFragment headKuangFragment = new BeiBaoHeadKuangFragment();
        BeiBaoTalkKuangFragment talkKuangFragment = new BeiBaoTalkKuangFragment();
        BeiBaoIntoSEFragment intoSEFragment = new BeiBaoIntoSEFragment();
        BeiBaoTalkapertureFragment talkapertureFragment = new BeiBaoTalkapertureFragment();
        MyPackBaoShiInter.onListenerTwo listener = (packBean, status, require) -> {
            // require is the page that made the pick. For example, require 2 posts "1", "3" and
            // "4" and never an event for the picking page.
            for (int page = 1; page <= 4; page++) {
                if (page != require) {
                    EventBus.getDefault().post(new FirstEvent(String.valueOf(page), "144"));
                }
            }
        };
        headKuangFragment.setmOnPageChangeLister(listener);
        talkKuangFragment.setmOnPageChangeLister(listener);
        intoSEFragment.setmOnPageChangeLister(listener);
        talkapertureFragment.setmOnPageChangeLister(listener);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(headKuangFragment);
        fragments.add(talkKuangFragment);
        fragments.add(intoSEFragment);
        fragments.add(talkapertureFragment);
        // The child fragment manager is used, so the four pages are owned by this fragment rather
        // than by the activity.
        viewpager.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragments));
        // The dress_tabs children must be TextViews in page order, because setUpTabs casts each
        // one and maps child i to page i.
        GemstoneFragment.setUpTabs(tabs, viewpager);
    }
}
