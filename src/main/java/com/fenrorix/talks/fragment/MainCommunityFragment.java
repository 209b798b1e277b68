/*
 * Main-screen community tab: a TabLayout over a ViewPager of three dynamic pages, plus buttons
 * that open search, dynamic notices and the posting screen. initData builds the pages and their
 * titles in matching order and links the tabs to the pager. onClick routes a tapped view to an
 * activity by its id.
 */
package com.fenrorix.talks.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.SearchHisActivity;
import com.fenrorix.talks.activity.dynamic.DynamicNewsActivity;
import com.fenrorix.talks.activity.dynamic.SocialReleaseActivity;
import com.fenrorix.talks.adapter.PPHomePageAdapter;
import com.fenrorix.talks.app.view.CircularImage;
import com.fenrorix.talks.base.PPBaseArmFragment;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.service.CommonModel;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * 社区 tab of the main screen: pages of the newest dynamics, those of the users I follow, and the
 * topics; search, my dynamic notices and posting a dynamic.
 */
public class MainCommunityFragment extends PPBaseArmFragment {

    ImageView communitySearch;
    TabLayout communityTabLayout;
    ImageView communityNews;
    ViewPager communityIewPager;
    ImageButton floatButton;
    CircularImage tishi;

    @Inject
    CommonModel commonModel;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ArmsUtils.inflate(getActivity(), R.layout.fragment_community);
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The order here must match the titles on the next line: page 0 is 最新, page 1 is 关注 and
        // page 2 is 话题.
        List<Fragment> fragments = Arrays.asList(new NewestDynamicFragment(), new FollowDynamicFragment(), new TopicFragment());
        communityIewPager.setAdapter(new PPHomePageAdapter(getChildFragmentManager(), fragments, Arrays.asList("最新", "关注", "话题")));
        // A limit equal to the page count (3) keeps every page alive while swiping, so none is
        // rebuilt when it goes off-screen.
        communityIewPager.setOffscreenPageLimit(fragments.size());
        // TabLayout takes its tab titles from the pager adapter, so this must run after
        // setAdapter.
        communityTabLayout.setupWithViewPager(communityIewPager);
    }

    public void onClick(View view) {
        // Ids other than the three listed do nothing.
        switch (view.getId()) {
            case R.id.community_search:
                ArmsUtils.startActivity(SearchHisActivity.class);
                break;
            case R.id.community_news:
                ArmsUtils.startActivity(DynamicNewsActivity.class);
                break;
            case R.id.float_button:
                ArmsUtils.startActivity(SocialReleaseActivity.class);
                break;
        }
    }
}
