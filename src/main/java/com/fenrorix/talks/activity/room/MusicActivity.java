/*
 * Shows a two-page tabbed screen, with MyMusicFragment first and NetMuscicFragment second, and
 * tabs driven by the pager. Dagger injection runs in setupActivityComponent, initView supplies the
 * layout id, and initData builds the pager and tabs once the views exist.
 */
package com.fenrorix.talks.activity.room;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.fenrorix.talks.R;
import com.fenrorix.talks.adapter.FragmentAdapter;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.fragment.MyMusicFragment;
import com.fenrorix.talks.fragment.NetMuscicFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.Arrays;

/**
 * 音乐库: my music (what the room's music dialog plays) and online music to add to it.
 */
public class MusicActivity extends PPBaseArmActivity {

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
        return R.layout.activity_music;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setToolbarTitle("音乐库", true);
        ViewPager viewPager = findViewById(R.id.viewPager);
        // Page order fixes tab order: index 0 is MyMusicFragment and index 1 is NetMuscicFragment,
        // and the labels below assume this.
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(),
                Arrays.<Fragment>asList(new MyMusicFragment(), new NetMuscicFragment())));
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(viewPager);
        // Labels are set after setupWithViewPager because that call rebuilds the tabs from the
        // adapter and would replace earlier text. getTabAt returns null past the page count, so
        // both pages must be present.
        tabLayout.getTabAt(0).setText("我的音乐");
        tabLayout.getTabAt(1).setText("网络音乐");
    }
}
