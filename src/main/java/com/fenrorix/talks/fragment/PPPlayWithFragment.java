/*
 * Shows a vertically scrolling recommendation list under an image carousel that is hidden when
 * empty, with pull-to-refresh and load-more paging. The injected commonModel feeds both parts.
 * loadBanner fetches carousel entries once and sends each tap to a room, to an outside viewer, or
 * to an in-app web page. loadRecommendData fetches the page held in the page field and replaces or
 * appends to the adapter's list. Refresh resets page to 1 and load-more increments it before
 * running the same request, so page is the state that decides replace versus append. The view
 * fields and commonModel must be filled in before initData runs.
 */
package com.fenrorix.talks.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.SearchHisActivity;
import com.fenrorix.talks.adapter.PPPlayWithAdapter;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.BaseWebActivity;
import com.fenrorix.talks.base.PPBaseArmFragment;
import com.fenrorix.talks.bean.BannerBean;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.ppbean.PPListBean;
import com.fenrorix.talks.ppbean.PPPlayWithBean;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.view.GlideImageLoader;
import com.fenrorix.talks.view.MyRefreshAnimHeader;
import com.fenrorix.talks.view.RecyclerViewHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PPPlayWithFragment extends PPBaseArmFragment {

    /**
     * Assigned by PPPlayWithFragment_ViewBinding, like the four view fields below, and set back to
     * null on unbind, so these are only usable while the layout is bound.
     */
    RecyclerViewHeader headView;

    CardView cardBanner;
    Banner banner;
    RecyclerView myRecyclerView;
    SmartRefreshLayout refreshLayout;

    /**
     * Page number sent to recommend_listv1; 1 means the adapter's list is replaced, and any larger
     * value means the results are appended.
     */
    private int page = 1;
    private PPPlayWithAdapter playWithAdapter;
    /**
     * Filled by setupFragmentComponent through the Dagger component and used by both the carousel
     * request and the list request.
     */
    @Inject
    CommonModel commonModel;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the common component from the app component and a new CommonModule, then injects
        // commonModel into this fragment.
        DaggerCommonComponent
                .builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ArmsUtils.inflate(getActivity(), R.layout.fragment_playwith_layout);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myRecyclerView.setLayoutManager(layoutManager);
        playWithAdapter = new PPPlayWithAdapter(getContext());
        myRecyclerView.setAdapter(playWithAdapter);
        MyRefreshAnimHeader headerAnim = new MyRefreshAnimHeader(getContext());
        refreshLayout.setRefreshHeader(headerAnim);
        // Load-more advances page before requesting, so after pages 1 and 2 are shown, pulling up
        // asks for page 3 and appends it.
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            page = page + 1;
            loadRecommendData(refreshLayout);
        });
        // Refresh goes back to page 1, which makes onNext clear the list before adding the new
        // results.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            loadRecommendData(refreshLayout);
        });

        headView.attachTo(myRecyclerView);
        // Both requests start here; the list request uses page 1 from the field's initial value.
        loadBanner();
        loadRecommendData(refreshLayout);
    }

    public void loadBanner() {
        // Errors go to mErrorHandler through ErrorHandleSubscriber, so only a successful response
        // is handled here.
        RxUtils.loading(commonModel.carousel(""), this).subscribe(new ErrorHandleSubscriber<BannerBean>(mErrorHandler) {
            @Override
            public void onNext(BannerBean t) {
                // Image addresses are kept in server order, so a banner position is the same index
                // in t.getData() when a tap is handled below.
                List<String> list = new ArrayList<>();
                for (BannerBean.DataBean data : t.getData()) {
                    list.add(data.getImg());
                }
                // The card is shown only when at least one entry came back; an empty list hides
                // it.
                if (list.size() > 0) {
                    cardBanner.setVisibility(View.VISIBLE);
                    banner.setImageLoader(new GlideImageLoader());
                    banner.setImages(list);
                    //设置banner样式
                    banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                    banner.setIndicatorGravity(BannerConfig.CENTER);
                    banner.isAutoPlay(true);
                    // The entry's type picks the action: 2 enters a room, 3 opens its url with
                    // ACTION_VIEW in an outside app, and any other value opens BaseWebActivity.
                    banner.setOnBannerListener(position -> {
                        int type = t.getData().get(position).type;
                        if (type == 2) {
                            //房间
                            String jump_rules = t.getData().get(position).jump_rules;

                            if (jump_rules != null && jump_rules.length() > 0) {

                                // The rule is split on colons, so "room:1234" gives ["room",
                                // "1234"] and enters room 1234; any other prefix, or a rule with
                                // no colon, does nothing.
                                String[] jumps = jump_rules.split(":");
                                if (jumps.length > 1 && jumps[0] != null && jumps[0].equals("room")) {
                                    String roomID = jumps[1];
                                    enterData(roomID, "", commonModel, 1, "");
                                }
                            }
                        } else if (type == 3) {
                            String url = t.getData().get(position).url;
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                        } else {
                            String url = t.getData().get(position).url;
                            // A url of exactly "#" means no navigation; any other value, null
                            // included, still opens the web page.
                            if (url != null && url.equals("#")) {
                                ;
                            } else {
                                Intent intent = new Intent(getActivity(), BaseWebActivity.class);
                                intent.putExtra("url", url);
                                intent.putExtra("name", "");
                                ArmsUtils.startActivity(intent);
                            }
                        }
                    });
                    // Autoplay starts only while mContext is set.
                    if (mContext != null) {
                        banner.start();
                    }

                } else {
                    cardBanner.setVisibility(View.GONE);
                }

            }
        });
    }


    /**
     * Fetches the page in the page field and merges it into the adapter; every caller passes the
     * refreshLayout field as the argument.
     */
    private void loadRecommendData(SmartRefreshLayout refreshLayout) {
        RxUtils.loading(commonModel.recommend_listv1(page), this).subscribe(new ErrorHandleSubscriber<PPBaseBean<PPListBean<PPPlayWithBean>>>(mErrorHandler) {
            @Override
            public void onNext(PPBaseBean<PPListBean<PPPlayWithBean>> t) {
                // Page 1 replaces the list and later pages append, so a refresh never keeps stale
                // items.
                if (page == 1) {
                    playWithAdapter.getmDiandanList().clear();
                }
                // Both finish calls run whatever started the load, so the refresh header or the
                // load-more footer stops spinning.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // ismore false turns load-more off, and true turns it back on, which matters when
                // a refresh follows a final page.
                if (!t.data.ismore) {
                    refreshLayout.setNoMoreData(true);
                } else {
                    refreshLayout.setNoMoreData(false);
                }
                playWithAdapter.getmDiandanList().addAll(t.data.list);
                playWithAdapter.notifyDataSetChanged();
            }

            // A failed request still stops the spinners and leaves the shown list as it was.
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });

    }

    /**
     * Required by the base class; this fragment takes no data through it.
     */
    @Override
    public void setData(Object data) {

    }

    /**
     * Reached through the debounced listener set in the view binding; only the sousuo view is
     * handled.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sousuo:
                ArmsUtils.startActivity(SearchHisActivity.class);
                break;
            default:
                break;
        }
    }
}
