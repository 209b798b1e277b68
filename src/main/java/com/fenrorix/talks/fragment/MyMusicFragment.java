/*
 * Lists the songs stored locally through LitePal and lets one row be toggled between play and
 * pause, announcing each change on EventBus. The list is read again from the database each time
 * the fragment becomes visible. The playing field holds the row index marked as playing, or -1.
 * That one value drives both the button text drawn in convert and whether a tap posts the play tag
 * or the pause tag.
 */
package com.fenrorix.talks.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrorix.talks.R;
import com.fenrorix.talks.base.PPBaseArmFragment;
import com.fenrorix.talks.bean.FirstEvent;
import com.fenrorix.talks.bean.LocalMusicInfo;
import com.jess.arms.di.component.AppComponent;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * 我的音乐: the songs kept on the phone. A tap plays that song in the room (FirstEvent "111" with its
 * position), a tap on the playing one pauses it ("112").
 */
public class MyMusicFragment extends PPBaseArmFragment {

    RecyclerView recyclerView;
    ImageView noDataImage;
    TextView noDataText;
    LinearLayout noData;
    /**
     * Adapter position of the row shown as playing, or -1 when no row is.
     */
    private int playing = -1;
    private BaseQuickAdapter<LocalMusicInfo, BaseViewHolder> adapter;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_music, container, false);
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        adapter = new BaseQuickAdapter<LocalMusicInfo, BaseViewHolder>(R.layout.pp_room_rank_item) {
            @Override
            protected void convert(BaseViewHolder helper, LocalMusicInfo item) {
                // The rank label is position + 1, so row 0 shows 1; the button reads 暂停 only on
                // the row whose position equals playing.
                int position = helper.getAdapterPosition();
                helper.setText(R.id.ranking, String.valueOf(position + 1))
                        .setGone(R.id.ci_head, false)
                        .setText(R.id.name, item.name)
                        .setText(R.id.id, item.size)
                        .setText(R.id.miNum, position == playing ? "暂停" : "播放");
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            // Tapping the playing row clears playing and posts "112" for that position; tapping
            // any other row makes it the playing row and posts "111". For example, with row 2
            // playing, a tap on row 4 posts "111" with "4".
            if (position == playing) {
                playing = -1;
                EventBus.getDefault().post(new FirstEvent(String.valueOf(position), "112"));
            } else {
                playing = position;
                EventBus.getDefault().post(new FirstEvent(String.valueOf(position), "111"));
            }
            // The whole list is redrawn because both the old and the new playing row change their
            // button text.
            adapter.notifyDataSetChanged();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /** Reloads, so that songs added under 网络音乐 show. */
    @Override
    protected void visibleToLoadData() {
        // The empty view follows the reloaded list; adapter is created in initData, so initData
        // must have run before this is first called.
        adapter.setNewData(LitePal.findAll(LocalMusicInfo.class));
        noData.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }
}
