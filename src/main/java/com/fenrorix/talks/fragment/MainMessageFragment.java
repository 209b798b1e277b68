/*
 * Main-screen message tab: a TabLayout over three pages, the first of which is kept in a field so
 * that events can reach it. initData builds the pager and tabs from the inflated view. receiveMsg
 * runs on the main thread for every FirstEvent and acts only on tag "125".
 */
package com.fenrorix.talks.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.fenrorix.talks.R;
import com.fenrorix.talks.adapter.PPHomePageAdapter;
import com.fenrorix.talks.base.PPBaseArmFragment;
import com.fenrorix.talks.bean.FirstEvent;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Arrays;
import java.util.List;

/**
 * 消息 tab of the main screen: pages 消息 (official messages and the conversation list), 好友 and
 * 粉丝. A tap on the tab ("125") refreshes the 消息 page.
 */
public class MainMessageFragment extends PPBaseArmFragment {

    /**
     * Created once with this fragment and handed to the pager, so receiveMsg reaches the same
     * instance the user sees.
     */
    private final MessageFragment messageFragment = new MessageFragment();

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ArmsUtils.inflate(getActivity(), R.layout.fragment_main_message);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        List<Fragment> pages = Arrays.asList(messageFragment, new MessageFriendFragment(), new MessageFansFragment());
        ViewPager pager = getView().findViewById(R.id.message_pager);
        pager.setAdapter(new PPHomePageAdapter(getChildFragmentManager(), pages, Arrays.asList("消息", "好友", "粉丝")));
        // A limit equal to the page count keeps all three pages alive, so messageFragment keeps
        // its view while the other tabs are shown.
        pager.setOffscreenPageLimit(pages.size());
        ((TabLayout) getView().findViewById(R.id.message_tab)).setupWithViewPager(pager);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent event) {
        // The getView check skips events that arrive before that page is created or after its view
        // is destroyed, because loadData's reply updates its views.
        if ("125".equals(event.getTag()) && messageFragment.getView() != null) {
            messageFragment.loadData();
        }
    }
}
