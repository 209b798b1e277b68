/*
 * Pages between two RoomRankFragment instances for one room, type 1 on page 0 and type 2 on page
 * 1, and keeps two text tabs in step with the pager. A tap on a tab moves the pager, and a page
 * change recolors the tabs, so both directions meet in onPageSelected. The room id from the
 * launching intent reaches both fragments unchecked, so a missing extra arrives as null.
 */
package com.fenrorix.talks.activity.room;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrorix.talks.R;
import com.fenrorix.talks.adapter.FragmentAdapter;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.fragment.RoomRankFragment;
import com.fenrorix.talks.service.CommonModel;
import com.jess.arms.di.component.AppComponent;

import net.lucode.hackware.magicindicator.MagicIndicator;

import java.util.Arrays;

import javax.inject.Inject;

/**
 * 房间榜: the 贡献榜 and 魅力榜 of the room of the extra "roomId".
 */
public class RoomRankActivity extends PPBaseArmActivity {

    ImageView roomRankBj;
    ImageView imgBack;
    MagicIndicator tabLayout;
    RelativeLayout roomRankTit;
    ViewPager viewPager;
    @Inject
    CommonModel commonModel;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_room_rank;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String roomId = getIntent().getStringExtra("roomId");
        imgBack.setOnClickListener(v -> finish());
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), Arrays.<Fragment>asList(
                RoomRankFragment.getInstance(roomId, 1), RoomRankFragment.getInstance(roomId, 2))));
        TextView[] tabs = {tabLayout.findViewById(R.id.tab_contribution), tabLayout.findViewById(R.id.tab_charm)};
        for (int i = 0; i < tabs.length; i++) {
            // Copied into an effectively final local so each lambda keeps its own index. Tab i
            // opens page i, so tab_contribution pairs with type 1 and tab_charm with type 2.
            int page = i;
            tabs[i].setOnClickListener(v -> viewPager.setCurrentItem(page));
        }
        ViewPager.SimpleOnPageChangeListener listener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < tabs.length; i++) {
                    tabs[i].setTextColor(i == position ? Color.parseColor("#FF3E6D") : Color.parseColor("#666666"));
                }
            }
        };
        viewPager.addOnPageChangeListener(listener);
        // ViewPager does not report its starting page, so this call colors page 0's tab #FF3E6D
        // and the other #666666 before any swipe.
        listener.onPageSelected(0);
    }
}
