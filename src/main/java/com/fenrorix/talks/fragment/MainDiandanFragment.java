/*
 * Drives the order ("点单") page of the home screen. It shows a five-column category grid capped at
 * ten entries, a two-column paged recommendation grid with pull-to-refresh and load-more, a search
 * button and a bottom bar that leads into a guide room. initData wires the views, then fires one
 * category request and the first recommendation request, both through the injected commonModel.
 * The page field is shared by the refresh, load-more and error paths. The guide room id travels
 * from the recommendation response to the bottom bar as its view tag, which both the scroll
 * listener and the click handler read.
 */
package com.fenrorix.talks.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.SearchHisActivity;
import com.fenrorix.talks.adapter.PPDiandanAdapter;
import com.fenrorix.talks.adapter.PPDiandanCatageAdapter;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmFragment;
import com.fenrorix.talks.bean.PPDiandanBean;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.ppbean.PPCatageBean;
import com.fenrorix.talks.ppbean.PPListBean;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.view.MyRefreshAnimHeader;
import com.fenrorix.talks.view.RecyclerViewHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

import butterknife.BindView;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 *
 *  首页  --》  点单
 *
 */
public class MainDiandanFragment extends PPBaseArmFragment {

    @BindView(R.id.myRecyclerView)
    RecyclerView myRecyclerView;
    @BindView(R.id.myCatageRecyclerView)
    RecyclerView myCatageRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.sousuo)
    ImageView sousuo;
    @BindView(R.id.diandan_headview)
    RecyclerViewHeader headView;

    @BindView(R.id.diandan_bottom_enter_room_layout)
    LinearLayout bottomEnterLayout;
    @BindView(R.id.diandan_bottom_enter_room_tv)
    TextView enterRoomTv;
    @BindView(R.id.diandan_bottom_enter_room_close_iv)
    ImageView closeiv;

    /**
     * Filled by inject(this) in setupFragmentComponent; every request in this class goes through
     * it.
     */
    @Inject
    CommonModel commonModel;

    private PPDiandanAdapter diandanAdapter ;
    private PPDiandanCatageAdapter catageAdapter ;
    /**
     * Set once the user taps the close icon; after that the scroll listener never shows the bottom
     * bar again for this fragment instance.
     */
    private boolean isCloseEnterRoom;
    /**
     * One-based page number of the recommendation list; refresh resets it to 1, load-more
     * increments it, and a failed request above page 1 steps it back.
     */
    private int page = 1 ;
    /**
     * Read in initData from the display metrics; it is the scroll distance the list must pass
     * before the bottom bar may appear.
     */
    private int screenHeightPixels = 0;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app-wide AppComponent and a fresh CommonModule, then
        // injects commonModel into this fragment.
        DaggerCommonComponent
                .builder()
                .appComponent(appComponent).commonModule(new CommonModule())
                .build()
                .inject(this);
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return ArmsUtils.inflate(getActivity(), R.layout.fragment_diandan);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        screenHeightPixels = getResources().getDisplayMetrics().heightPixels;

        //第一个参数：上下文，第二个参数：表格的列数
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        myRecyclerView.setLayoutManager(gridLayoutManager);
        diandanAdapter = new PPDiandanAdapter(getContext());
        myRecyclerView.setAdapter(diandanAdapter);

        MyRefreshAnimHeader refreshHeader = new MyRefreshAnimHeader(getContext());
        refreshLayout.setRefreshHeader(refreshHeader);

        // Five columns, so the at most ten categories kept by loadCatageData fill at most two
        // rows.
        GridLayoutManager myCatageLayout = new GridLayoutManager(getContext(), 5);
        myCatageRecyclerView.setLayoutManager(myCatageLayout);
        catageAdapter = new PPDiandanCatageAdapter(getContext());
        myCatageRecyclerView.setAdapter(catageAdapter);

        // Shows the bottom "enter room" bar once the list has scrolled at least one screen height,
        // e.g. 1920 px on a 1920 px tall display, unless the user has closed it or no guide room
        // has arrived yet.
        myRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running sum of vertical scroll deltas; scrolling down adds and scrolling up
            // subtracts, so it follows the current offset from the top.
            int mmRvScrollY = 0;
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mmRvScrollY += dy;
                if(!isCloseEnterRoom&&mmRvScrollY>=screenHeightPixels&&bottomEnterLayout.getTag()!=null){
                    // Only switches GONE to VISIBLE; nothing here hides the bar again, so
                    // scrolling back up leaves it shown.
                    if(bottomEnterLayout.getVisibility()==View.GONE){
                        bottomEnterLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // page is bumped before the request; a failed load-more rolls it back in onError so the
        // next attempt asks for the same page again.
        refreshLayout.setOnLoadMoreListener(layout -> {
            page++;
            loadRecommendData(refreshLayout);
        });

        // Refresh only resets the page; the old items are cleared in onNext when the page-1
        // response arrives, so a failed refresh keeps the current list on screen.
        refreshLayout.setOnRefreshListener(layout -> {
            page = 1;
            loadRecommendData(refreshLayout);
        });

        sousuo.setOnClickListener(view -> ArmsUtils.startActivity(SearchHisActivity.class));

        // Lets the header view scroll together with the recommendation list.
        headView.attachTo(myRecyclerView);

        bottomEnterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is set only when the response carries guide_id > 0, and the bar shows
                // only once it is set.
                String roomid= (String) view.getTag();
                // Passes the room id and fixes the remaining arguments as empty strings and 1;
                // enterData comes from the base fragment.
                enterData(roomid,"",commonModel,1,"");
            }
        });

        closeiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Remembered so the scroll listener will not reopen the bar.
                isCloseEnterRoom  = true ;
                bottomEnterLayout.setVisibility(View.GONE);
            }
        });
        // The category request and the first recommendation request are started back to back;
        // neither waits for the other's result.
        loadCatageData();
        loadRecommendData(refreshLayout);
    }

    /**
     * Replaces the category list with at most the first ten entries of the response, e.g. 14
     * categories from the server leave entries 0 to 9.
     */
    private void loadCatageData() {
        RxUtils.loading(commonModel.ordersheet_categorys(), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseBean<PPListBean<PPCatageBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseBean<PPListBean<PPCatageBean>> bean) {
                        // Clearing first keeps a repeated call from appending duplicates.
                        catageAdapter.getmDiandanList().clear();
                        if(bean.data.list.size()>10){
                            catageAdapter.getmDiandanList().addAll(bean.data.list.subList(0,10));
                        }else{
                            catageAdapter.getmDiandanList().addAll(bean.data.list);
                        }
                        catageAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only forwards to the shared error handler; the category grid keeps
                        // whatever it showed before.
                        super.onError(e);

                    }
                });
    }

    /**
     *   加载推荐 数据
     */
    private void loadRecommendData(SmartRefreshLayout refreshLayout) {
        // Requests whatever page currently holds, so callers must set page before calling.
        RxUtils.loading(commonModel.recommend_list(page), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseBean<PPListBean<PPDiandanBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseBean<PPListBean<PPDiandanBean>> bean) {

                        // Page 1 means a refresh or the first load, so old items are dropped;
                        // later pages append to what is already there.
                        if(page==1){
                            diandanAdapter.getmDiandanList().clear();
                        }
                        // Text and tag are written only for a positive guide_id; a response with 0
                        // leaves any earlier tag in place, so the bar can still open.
                        if(bean.data.guide_id>0){
                            enterRoomTv.setText(bean.data.guide_text);
                            bottomEnterLayout.setTag(String.valueOf(bean.data.guide_id));
                        }
                        // Both indicators are finished because this same callback serves refresh
                        // and load-more.
                        if(refreshLayout!=null){
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                        // ismore false stops further load-more; true turns it back on, which a
                        // refresh needs after an earlier last page.
                        if(!bean.data.ismore){
                            refreshLayout.setNoMoreData(true);
                        }else{
                            refreshLayout.setNoMoreData(false);
                        }

                        diandanAdapter.getmDiandanList().addAll(bean.data.list);
                        diandanAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Page 1 is never lowered, so a failed refresh or first load simply
                        // retries page 1 next time.
                        if(page>1){
                            page--;
                        }
                        if(refreshLayout!=null){
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }



}
