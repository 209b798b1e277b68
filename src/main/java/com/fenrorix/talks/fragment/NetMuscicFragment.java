/*
 * Searches the online song list by the typed name, a page at a time, and saves a tapped song into
 * the local LitePal table. search receives the page it wants and writes it to page only when a
 * reply arrives, so load-more always asks for one past the last page that succeeded. Whether a
 * song counts as added is decided by looking up its songUrl in the database, both when a row is
 * drawn and when it is tapped.
 */
package com.fenrorix.talks.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrorix.talks.R;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmFragment;
import com.fenrorix.talks.bean.LocalMusicInfo;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPBaseListBean;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.view.ShapeTextView;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.litepal.LitePal;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 网络音乐: searches the online songs by name; a tap adds one to my music (LocalMusicInfo).
 */
public class NetMuscicFragment extends PPBaseArmFragment {

    EditText editName;
    RecyclerView recyclerView;
    ShapeTextView btnOk;
    SmartRefreshLayout refreshLayout;
    @Inject
    CommonModel commonModel;
    /**
     * Last page that loaded successfully; only onNext in search assigns it.
     */
    private int page = 1;
    private BaseQuickAdapter<LocalMusicInfo, BaseViewHolder> adapter;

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
        return inflater.inflate(R.layout.fragment_net_music, container, false);
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        adapter = new BaseQuickAdapter<LocalMusicInfo, BaseViewHolder>(R.layout.pp_room_rank_item) {
            @Override
            protected void convert(BaseViewHolder helper, LocalMusicInfo item) {
                helper.setGone(R.id.ranking, false)
                        .setGone(R.id.ci_head, false)
                        .setText(R.id.name, item.name)
                        .setText(R.id.id, item.size)
                        .setText(R.id.miNum, isInMyMusic(item) ? "已添加" : "添加");
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            LocalMusicInfo music = adapter.getItem(position);
            // A song that is already stored is ignored, so a second tap never saves a second copy;
            // isNet is set on the saved row to mark where it came from.
            if (!isInMyMusic(music)) {
                music.isNet = true;
                music.save();
                showToast("已添加到我的音乐");
                // Only this row is rebound, so its label turns to 已添加.
                adapter.notifyItemChanged(position);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh is off; a new search goes through the button, which starts again at page
        // 1.
        refreshLayout.setEnableRefresh(false);
        // Asks for page + 1 without changing page, so after a failure the next load-more retries
        // the same page. For example, page 2 has loaded, the request for 3 fails, and the next
        // load-more asks for 3 again.
        refreshLayout.setOnLoadMoreListener(layout -> search(page + 1));
        btnOk.setOnClickListener(v -> search(1));
        // Initial search with whatever text the field holds.
        search(1);
    }

    private boolean isInMyMusic(LocalMusicInfo music) {
        return LitePal.where("songUrl = ?", music.songUrl).findFirst(LocalMusicInfo.class) != null;
    }

    private void search(int toPage) {
        // The name is trimmed before it is sent.
        RxUtils.loading(commonModel.search_music(editName.getText().toString().trim(), toPage), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseListBean<LocalMusicInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseListBean<LocalMusicInfo> bean) {
                        page = toPage;
                        // Page 1 replaces the rows, so a new search discards the earlier results;
                        // later pages are appended.
                        if (toPage == 1) {
                            adapter.setNewData(bean.data);
                        } else {
                            adapter.addData(bean.data);
                        }
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        refreshLayout.finishLoadMore();
                    }
                });
    }
}
