/*
 * Hosts the gift, gem and card pages of the backpack in a ViewPager under a MagicIndicator whose
 * first child holds the tab labels. initData creates the three pages with one shared listener. A
 * pick on one page posts a "144" event for each of the other two page numbers and fills the
 * details panel with the item's name and count. setUpTabs is also used by DressUpFragment and
 * links a row of TextView labels to a pager in both directions.
 */
package com.fenrorix.talks.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.Interface.MyPackBaoShiInter;
import com.fenrorix.talks.R;
import com.fenrorix.talks.adapter.FragmentAdapter;
import com.fenrorix.talks.base.PPBaseArmFragment;
import com.fenrorix.talks.bean.FirstEvent;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.view.ShapeTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 背包：礼物 (the box_gift tab): pages of gifts, gems and cards (backpack pages 5-7); the item picked
 * on any of them is the one selected, and its details show in monomer_tips.
 */
public class GemstoneFragment extends PPBaseArmFragment {
    MagicIndicator tablayout;
    ViewPager viewpager;
    RelativeLayout monomerTips;
    TextView packName, packTime, packNum, packMoney, zhehouText;
    ShapeTextView okBtn, okBtnTwo;
    @Inject
    CommonModel commonModel;

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gemstone, container, false);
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
        PresentFragment presentFragment = new PresentFragment();
        GemFragment gemFragment = new GemFragment();
        CardFragment cardFragment = new CardFragment();
        MyPackBaoShiInter.onListenerTwo listener = (packBean, status, require) -> {
            // Pages 5 to 7 match the numbers these three fragments report as require. For example,
            // a pick on the gem page (6) posts "5" and "7".
            for (int page = 5; page <= 7; page++) {
                if (page != require) {
                    EventBus.getDefault().post(new FirstEvent(String.valueOf(page), "144"));
                }
            }
            monomerTips.setVisibility(View.VISIBLE);
            packName.setText(packBean.getName());
            // The count is shown with an "x" prefix, so 3 items read "x3".
            packNum.setText("x" + packBean.getNum());
        };
        presentFragment.setmOnPageChangeLister(listener);
        gemFragment.setmOnPageChangeLister(listener);
        cardFragment.setmOnPageChangeLister(listener);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(presentFragment);
        fragments.add(gemFragment);
        fragments.add(cardFragment);
        viewpager.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragments));
        // The labels come from the indicator's first child, which must be a LinearLayout of
        // TextViews in page order.
        setUpTabs((LinearLayout) tablayout.getChildAt(0), viewpager);
    }

    /**
     * Each label of tabs opens its page; the current page's label is highlighted.
     */
    static void setUpTabs(LinearLayout tabs, ViewPager pager) {
        // index copies i because a lambda can only capture an effectively final variable. With it,
        // label 2 opens page 2.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            int index = i;
            tabs.getChildAt(i).setOnClickListener(v -> pager.setCurrentItem(index));
        }
        ViewPager.SimpleOnPageChangeListener listener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Every label is recoloured on each change, so only the label matching position is
                // highlighted.
                for (int i = 0; i < tabs.getChildCount(); i++) {
                    ((TextView) tabs.getChildAt(i)).setTextColor(i == position ? 0xFFFF3E6D : 0xFF666666);
                }
            }
        };
        pager.addOnPageChangeListener(listener);
        // Called once by hand because addOnPageChangeListener does not report the page already
        // showing. Without this call, no label would be highlighted until the first page change.
        listener.onPageSelected(pager.getCurrentItem());
    }
}
