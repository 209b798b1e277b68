/*
 * Shows one page of sound effects as a three-column grid of names. getInstance copies that page's
 * slice of the full list into the arguments; initData builds the grid from them and plays an
 * effect's URL through MediaManager when it is tapped.
 */
package com.fenrorix.talks.fragment;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrorix.talks.R;
import com.fenrorix.talks.base.PPBaseArmFragment;
import com.fenrorix.talks.bean.MusicYinxiao;
import com.fenrorix.talks.utils.MediaManager;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 音效的一页: page 0 holds the first six effects, page 1 the rest; a tap plays the effect.
 */
public class YinxiaoFragment extends PPBaseArmFragment {

    private static final int PAGE_SIZE = 6;
    private RecyclerView recyclerView;

    public static YinxiaoFragment getInstance(int page, MusicYinxiao sound) {
        List<MusicYinxiao.DataBean.YinxiaoBean> all = sound.getData().getYinxiao();
        // Page 0 takes items 0 to 5; any other page runs from page*6 to the end. With 10 effects
        // page 1 is items 6-9; with 4 effects it starts at min(6, 4) = 4 and is empty.
        int from = Math.min(page * PAGE_SIZE, all.size());
        int to = page == 0 ? Math.min(PAGE_SIZE, all.size()) : all.size();
        YinxiaoFragment fragment = new YinxiaoFragment();
        Bundle b = new Bundle();
        // The slice is copied into an ArrayList, which is Serializable, unlike the subList view.
        b.putSerializable("yinxiao", new ArrayList<>(all.subList(from, to)));
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Nothing is injected; this page uses no model.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_yinxiao, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        return view;
    }

    @Override
    public void setData(Object data) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        List<MusicYinxiao.DataBean.YinxiaoBean> list =
                (List<MusicYinxiao.DataBean.YinxiaoBean>) getArguments().getSerializable("yinxiao");
        BaseQuickAdapter<MusicYinxiao.DataBean.YinxiaoBean, BaseViewHolder> adapter =
                new BaseQuickAdapter<MusicYinxiao.DataBean.YinxiaoBean, BaseViewHolder>(R.layout.item_icon_text, list) {
                    @Override
                    protected void convert(BaseViewHolder helper, MusicYinxiao.DataBean.YinxiaoBean item) {
                        // The icon is hidden, so each cell shows only the name in white on the
                        // shape_blue18_bg background.
                        helper.setText(R.id.item_text, item.getName()).setTextColor(R.id.item_text, Color.WHITE)
                                .setBackgroundRes(R.id.item_text, R.drawable.shape_blue18_bg)
                                .setGone(R.id.item_icon, false);
                    }
                };
        adapter.setOnItemClickListener((a, view, position) ->
                MediaManager.playSoundAsync(list.get(position).getUrl(), null, MediaPlayer::start));
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);
    }
}
