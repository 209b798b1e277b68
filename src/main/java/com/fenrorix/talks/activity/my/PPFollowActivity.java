/*
 * Shows two tabs in a ViewPager, the followed users and the fans, each a fragment of its own. The
 * fragments and their titles go into PPHomePageAdapter as two lists in the same order, and the
 * TabLayout is tied to that pager so tab and page move together.
 */
package com.fenrorix.talks.activity.my;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.R;
import com.fenrorix.talks.adapter.PPHomePageAdapter;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.fragment.MessageFansFragment;
import com.fenrorix.talks.fragment.PPConcernFragment;
import com.fenrorix.talks.service.CommonModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * 我的关注 and 我的粉丝, as two tabs.
 */
public class PPFollowActivity extends PPBaseArmActivity {

    @BindView(R.id.my_follow_tablayout)
    TabLayout myFollowTablayout;
    @BindView(R.id.my_follow_viewpager)
    ViewPager myFollowViewpager;
    @Inject
    CommonModel commonModel;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_follow;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new PPConcernFragment());
        fragments.add(new MessageFansFragment());
        // The titles must keep the order of the fragments: index 0 is 关注 for PPConcernFragment,
        // index 1 is 粉丝 for MessageFansFragment.
        myFollowViewpager.setAdapter(new PPHomePageAdapter(getSupportFragmentManager(), fragments, Arrays.asList("关注", "粉丝")));
        // setupWithViewPager builds the tabs from the pager's adapter, so it has to come after
        // setAdapter.
        myFollowTablayout.setupWithViewPager(myFollowViewpager);
    }

    @OnClick(R.id.toolbar_back)
    public void onViewClicked(View view) {
        // The layout's own back button closes the screen.
        finish();
    }
}
