/*
 * Inflates fragment_rank and has a CommonModel injected, but setData and initData are empty, so
 * the page loads nothing itself. Its only behaviour is onViewClicked, which marks one of the day,
 * week and month tabs as selected.
 */
package com.fenrorix.talks.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrorix.talks.R;
import com.fenrorix.talks.app.view.CircularImage;
import com.fenrorix.talks.base.PPBaseArmFragment;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.service.CommonModel;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Inject;

/**
 * 排行榜 page with day, week and month tabs: nothing in the app shows it.
 */
public class RankFragment extends PPBaseArmFragment {

    TextView textRi;
    TextView textZhou;
    TextView textYue;
    RecyclerView myList;
    LinearLayout ohuo;
    TextView num;
    CircularImage ciHead;
    TextView tvTitle;
    TextView textNum;
    LinearLayout bottom;
    ImageView myOne;
    ImageView myTwo;
    TextView meCfTit;
    @Inject
    CommonModel commonModel;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rank, container, false);
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    /**
     * All three tabs are set on each call, so the previous choice is cleared in the same step; a
     * view that is none of the three leaves every tab unselected.
     */
    void onViewClicked(View view) {
        textRi.setSelected(view == textRi);
        textZhou.setSelected(view == textZhou);
        textYue.setSelected(view == textYue);
    }
}
