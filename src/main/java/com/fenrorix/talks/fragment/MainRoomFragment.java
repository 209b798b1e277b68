/*
 * Builds a room-browsing screen. Once commonModel is injected, initData attaches the refresh
 * header, routes refresh and load-more gestures to whichever child page the ViewPager shows, and
 * starts two independent requests. The category request builds one RecomFragment per tab: a fixed
 * first page, one page per server category, then a fixed last page. It attaches them to the pager
 * and the tab strip. The rank request fills six rounded thumbnails from the top three entries of
 * two lists. mFragments is shared by the refresh listeners and the page listener, and it stays
 * null until categories arrive, so earlier gestures do nothing.
 */
package com.fenrorix.talks.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.SearchHisActivity;
import com.fenrorix.talks.activity.rank.PPRankCaifuActivity;
import com.fenrorix.talks.activity.rank.PPRankRoomActivity;
import com.fenrorix.talks.activity.room.CollectionRoomListActivity;
import com.fenrorix.talks.adapter.PPHomePageAdapter;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmFragment;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.ppbean.PPCategeListBean;
import com.fenrorix.talks.ppbean.PPCategeRankListBean;
import com.fenrorix.talks.ppbean.PPCategorRoomBean;
import com.fenrorix.talks.ppbean.PPRoomCatageBean;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.view.MyRefreshAnimHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MainRoomFragment extends PPBaseArmFragment {


    /**
     * Package-private so MainRoomFragment_ViewBinding can assign these views directly; they are
     * null before binding and again after unbind.
     */
    SlidingScaleTabLayout tab_layout;
    ViewPager view_pager;
    SmartRefreshLayout refreshLayout;
    RoundedImageView rankImageV1;
    RoundedImageView rankImageV2;
    RoundedImageView rankImageV3;
    RoundedImageView rankUserImageV1;
    RoundedImageView rankUserImageV2;
    RoundedImageView rankUserImageV3;


    /**
     * Assigned by MainRoomFragment_MembersInjector during setupFragmentComponent; both loaders
     * call it, so injection must have run before initData.
     */
    @Inject
    CommonModel commonModel;

    private PPHomePageAdapter mAdapter;
    /**
     * Pages in tab order, index-aligned with titleList; the listeners index it with the pager's
     * current item, so it must match the adapter's page order.
     */
    private List<RecomFragment> mFragments;

    private List<String> titleList;
    /**
     * Tab selected once the adapter is attached; nothing here changes it from 0, so the first page
     * is shown initially.
     */
    private int tag = 0;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Combines the app-wide AppComponent with a new CommonModule, and the built component then
        // fills commonModel on this fragment.
        DaggerCommonComponent.builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ArmsUtils.inflate(getActivity(), R.layout.fragment_room);
    }

    /**
     * Ignores incoming data; this screen loads everything itself in initData.
     */
    @Override
    public void setData(Object data) {

    }


    @Override
    public void initData(Bundle savedInstanceState) {

        MyRefreshAnimHeader header = new MyRefreshAnimHeader(getContext());
        refreshLayout.setRefreshHeader(header);
        // Load-more goes to the visible page; with the pager on item 2, the third RecomFragment's
        // onLoadMore runs. The null and size checks cover gestures that arrive before loadCategory
        // has built the list.
        this.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (view_pager != null&&mFragments!=null&&mFragments.size()>0){
                mFragments.get(view_pager.getCurrentItem()).onLoadMore();
            }
        });
        this.refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (view_pager != null&&mFragments!=null&&mFragments.size()>0){
                mFragments.get(view_pager.getCurrentItem()).onRefresh();
            }
        });
        // Starts disabled because the pager opens on page 0, matching what onPageSelected does for
        // position 0.
        refreshLayout.setEnableLoadMore(false);
        // The two requests are independent, and their results may arrive in either order.
        loadCategory();
        loadRankViewData();
    }


    private void loadCategory() {
        // The response drives the whole tab set; failures go to the ErrorHandleSubscriber built on
        // mErrorHandler, and in that case no pages are created.
        RxUtils.loading(commonModel.room_categories(), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseBean<PPCategeListBean>>(mErrorHandler) {

                    @Override
                    public void onNext(PPBaseBean<PPCategeListBean> value) {

                        // Each category becomes one tab in response order; with three categories
                        // the pager gets five pages: the fixed first page, the three categories,
                        // then the fixed last page.
                        List<PPRoomCatageBean> list = value.data.list;

                        // Both lists are rebuilt together so that title i always labels page i.
                        mFragments = new ArrayList<>();
                        titleList = new ArrayList<>();
                        titleList.add("推荐");
                        // The first page passes 0 and 0, each category page passes its own id with
                        // 2, and the last page passes 0 with 1.
                        RecomFragment recomFragment1 = RecomFragment.getInstance(0, 0);
                        mFragments.add(recomFragment1);
                        for (PPRoomCatageBean item : list) {
                            titleList.add(item.name);
                            RecomFragment recomFragment = RecomFragment.getInstance(item.id, 2);
                            mFragments.add(recomFragment);
                        }
                        titleList.add("收藏");
                        RecomFragment recomFragment = RecomFragment.getInstance(0, 1);
                        mFragments.add(recomFragment);

                        // The adapter gets a copy of mFragments, while the listeners read
                        // mFragments itself; both hold the same instances in the same order.
                        mAdapter = new PPHomePageAdapter(getChildFragmentManager(), new ArrayList<>(mFragments), titleList);
                        view_pager.setAdapter(mAdapter);
                        tab_layout.setViewPager(view_pager);
                        tab_layout.setCurrentTab(tag);
                        tab_layout.setSnapOnTabClick(true);
                        // The limit equals the page count, so the pager keeps every page's view
                        // instead of destroying off-screen ones.
                        view_pager.setOffscreenPageLimit(mFragments.size());
                        view_pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                            @Override
                            public void onPageSelected(int position) {
                                // Position 0 never allows load-more, on the shared refresh layout
                                // or on the page; every other position enables both.
                                if (position == 0) {
                                    refreshLayout.setEnableLoadMore(false);
                                    mFragments.get(position).setDisableLoadMore(true);
                                } else {
                                    refreshLayout.setEnableLoadMore(true);
                                    mFragments.get(position).setDisableLoadMore(false);
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }

    private void loadRankViewData() {
        // Fills the thumbnails from the top-three response; if it fails, the views keep whatever
        // they already show.
        RxUtils.loading(commonModel.room_ranktop3(), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseBean<PPCategeRankListBean>>(mErrorHandler) {

                    @Override
                    public void onNext(PPBaseBean<PPCategeRankListBean> value) {
                        // Each list is read only when present. Entries are placed by their sort
                        // value, not by list position, so an entry with sort 2 goes to the second
                        // thumbnail wherever it sits. Values outside 1 to 3 are skipped, and a
                        // repeated sort value overwrites the earlier image.
                        if (value.data.wealthlist!=null){
                            for (PPCategorRoomBean categorRoomBean:value.data.wealthlist){
                                if (categorRoomBean.sort==1){
                                    loadImage(rankUserImageV1,categorRoomBean.img,R.mipmap.gender_zhuce_girl);
                                }else if (categorRoomBean.sort==2){
                                    loadImage(rankUserImageV2,categorRoomBean.img,R.mipmap.gender_zhuce_girl);

                                }else if (categorRoomBean.sort==3){
                                    loadImage(rankUserImageV3,categorRoomBean.img,R.mipmap.gender_zhuce_girl);

                                }
                            }
                        }
                        // homelist fills the room-rank thumbnails with the same sort rule and the
                        // same placeholder.
                        if (value.data.homelist!=null){
                            for (PPCategorRoomBean categorRoomBean:value.data.homelist){
                                if (categorRoomBean.sort==1){
                                    loadImage(rankImageV1,categorRoomBean.img,R.mipmap.gender_zhuce_girl);
                                }else if (categorRoomBean.sort==2){
                                    loadImage(rankImageV2,categorRoomBean.img,R.mipmap.gender_zhuce_girl);

                                }else if (categorRoomBean.sort==3){
                                    loadImage(rankImageV3,categorRoomBean.img,R.mipmap.gender_zhuce_girl);

                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }

    /**
     * Called for the four views bound in MainRoomFragment_ViewBinding; any other id falls through
     * without action. Two cases start an activity by class, and the two rank cases build an Intent
     * from getContext().
     */
    public void onClick(View view){
        switch (view.getId()){
            case R.id.shoucang_room:
                ArmsUtils.startActivity(CollectionRoomListActivity.class);
                break;
            case R.id.sousuo:
                ArmsUtils.startActivity(SearchHisActivity.class);
                break;
            case R.id.user_rank_image_layout:
                ArmsUtils.startActivity(new Intent(getContext(), PPRankCaifuActivity.class));
                break;
            case R.id.room_rank_layout:
                ArmsUtils.startActivity(new Intent(getContext(), PPRankRoomActivity.class));
                break;
        }
    }

}
