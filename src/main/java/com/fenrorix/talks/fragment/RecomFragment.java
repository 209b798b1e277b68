/*
 * Shows a grid of rooms inside a header view pager, with one of three sources chosen by the "type"
 * argument. getInstance stores id and type, and initData reads them back. Each time the page
 * becomes visible, visibleToloadData builds a fresh adapter and resets to page 1. It then picks
 * the loader: type 0 loads recommended rooms, type 1 loads the user's collected rooms, and any
 * other type loads paged rooms for category id. The parent MainRoomFragment owns the
 * pull-to-refresh layout and calls onRefresh and onLoadMore. Each loader's callbacks fill the
 * adapter and then finish that layout's refresh or load-more state.
 */
package com.fenrorix.talks.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.fenrorix.talks.R;
import com.fenrorix.talks.adapter.PPHomeAdapter;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.HeaderViewPagerFragment;
import com.fenrorix.talks.base.PPUserManager;
import com.fenrorix.talks.bean.CollectionRoomListBean;
import com.fenrorix.talks.bean.FirstEvent;
import com.fenrorix.talks.bean.PPRoomItemBean;
import com.fenrorix.talks.bean.PullRefreshBean;
import com.fenrorix.talks.bean.RecommenCatageRoomBean;
import com.fenrorix.talks.bean.RecommenRoomBean;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.view.MyGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecomFragment extends HeaderViewPagerFragment {

    MyGridView myGridView;

    private PPHomeAdapter homeTopAdapter;
    /**
     * Paging state shared by all loaders; pageIndex 1 means the next response replaces the list
     * instead of appending to it.
     */
    PullRefreshBean mPullRefreshBean = new PullRefreshBean();

    /**
     * Category id sent with the paged request in loadData; the other two loaders ignore it.
     */
    private int id;
    private int type;

    @Inject
    CommonModel commonModel;
    NestedScrollView scrollView;

    @Override
    public void setData(Object data) {
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Fills commonModel through RecomFragment_MembersInjector; this must run before any
        // loader, since every request goes through that model.
        DaggerCommonComponent.builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = ArmsUtils.inflate(getActivity(), R.layout.fragment_recom);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void visibleToLoadData() {
        super.visibleToLoadData();
        // Runs on every visibility change, so the list and page index are rebuilt each time rather
        // than kept.
        visibleToloadData();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getArguments() is only set by getInstance, so a fragment created another way fails here.
        id = getArguments().getInt("id");
        type = getArguments().getInt("type");
    }

    protected void visibleToloadData() {
        homeTopAdapter = new PPHomeAdapter(getActivity());
        // Reset before the loader runs so its onNext takes the clear-and-replace branch.
        mPullRefreshBean.pageIndex = 1;
        myGridView.setAdapter(homeTopAdapter);
        if (type == 0) {
            loadRecommendData();
        } else if (type == 1) {
            loadCollotionData();
        } else {
            loadData();
        }

        myGridView.setOnItemClickListener((parent, view, position, id) -> {
            // Position indexes straight into the adapter's list, which the loaders keep in display
            // order.
            PPRoomItemBean ppRoomItemBean = homeTopAdapter.getList_adapter().get(position);
            enterData(ppRoomItemBean.getUid(), "", commonModel, 1, ppRoomItemBean.getRoom_cover());
        });
    }

    //获取执行的刷新控件
    private SmartRefreshLayout getParentRefreshLayout() {
        // Returns null when the fragment has no parent, and every caller checks for that; a parent
        // that is not a MainRoomFragment makes the cast throw.
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            return ((MainRoomFragment) parentFragment).refreshLayout;
        }
        return null;
    }

    private void loadData() {
        RxUtils.loading(commonModel.getrecommendroom(id, mPullRefreshBean.pageIndex), this)
                .subscribe(new ErrorHandleSubscriber<RecommenCatageRoomBean>(mErrorHandler) {
                    @Override
                    public void onNext(RecommenCatageRoomBean response) {
                        SmartRefreshLayout refreshLayout = getParentRefreshLayout();
                        //解析数据
                        if (mPullRefreshBean.pageIndex == 1) {
                            homeTopAdapter.getList_adapter().clear();
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                            }
                        } else {
                            //关闭加载更多
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMore();
                            }
                        }
                        //关闭刷新
                        mPullRefreshBean.isRefreshing = false;
                        mPullRefreshBean.isLoadMoreing = false;
                        // A null list keeps the current rows, and the adapter is not notified.
                        List<PPRoomItemBean> list = response.getData().getList();
                        if (list != null) {
                            homeTopAdapter.getList_adapter().addAll(list);
                            homeTopAdapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Rolls a failed page back by one so the same page is asked for again, for
                        // example 3 becomes 2; it never drops below 1.
                        if (mPullRefreshBean.pageIndex > 1) {
                            mPullRefreshBean.pageIndex--;
                        }
                        //关闭刷新以及加载更多
                        SmartRefreshLayout refreshLayout = getParentRefreshLayout();
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    private void loadRecommendData() {
        // This request takes no page number, so every response is the whole list and no more data
        // is flagged either way.
        RxUtils.loading(commonModel.is_top(""), this)
                .subscribe(new ErrorHandleSubscriber<RecommenRoomBean>(mErrorHandler) {
                    @Override
                    public void onNext(RecommenRoomBean response) {
                        SmartRefreshLayout refreshLayout = getParentRefreshLayout();
                        //解析数据
                        if (mPullRefreshBean.pageIndex == 1) {
                            homeTopAdapter.getList_adapter().clear();
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                                refreshLayout.setNoMoreData(true);
                            }
                        } else {
                            //关闭加载更多
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMore();
                                refreshLayout.setNoMoreData(true);
                            }
                        }
                        homeTopAdapter.getList_adapter().addAll(response.getData());
                        homeTopAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        //关闭刷新以及加载更多
                        SmartRefreshLayout refreshLayout = getParentRefreshLayout();
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    private void loadCollotionData() {
        // Requested with the current user's id as a string.
        RxUtils.loading(commonModel.get_mykeep(String.valueOf(PPUserManager.getUser().getUserId())), this)
                .subscribe(new ErrorHandleSubscriber<CollectionRoomListBean>(mErrorHandler) {
                    @Override
                    public void onNext(CollectionRoomListBean response) {
                        SmartRefreshLayout refreshLayout = getParentRefreshLayout();
                        //解析数据
                        if (mPullRefreshBean.pageIndex == 1) {
                            homeTopAdapter.getList_adapter().clear();
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                                refreshLayout.setNoMoreData(true);
                            }
                        } else {
                            //关闭加载更多
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMore();
                                refreshLayout.setNoMoreData(true);
                            }
                        }
                        // Rooms from the "on" list come first, then those from the "off" list, and
                        // this order sets the grid positions the click handler reads.
                        homeTopAdapter.getList_adapter().addAll(response.getData().getOn());
                        homeTopAdapter.getList_adapter().addAll(response.getData().getOff());
                        homeTopAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        //关闭刷新以及加载更多
                        SmartRefreshLayout refreshLayout = getParentRefreshLayout();
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * 刷新
     */
    public void onRefresh() {
        SmartRefreshLayout refreshLayout = getParentRefreshLayout();
        // The layout may be null here when the fragment has no parent.
        mPullRefreshBean.setRefresh(mPullRefreshBean, refreshLayout);

        if (type == 0) {
            loadRecommendData();
        } else if (type == 1) {
            loadCollotionData();
        } else {
            loadData();
        }
    }

    /**
     * 加载更多
     */
    public void onLoadMore() {
        SmartRefreshLayout refreshLayout = getParentRefreshLayout();
        mPullRefreshBean.setLoardMore(mPullRefreshBean, refreshLayout);
        // Load-more always uses the paged category request, whatever the type, because the other
        // two sources return everything at once.
        loadData();
    }

    public void setDisableLoadMore(boolean isNo) {
        mPullRefreshBean.setDisableLoadMore(isNo);
    }

    public void setDisableRefresh(boolean isNo) {
        mPullRefreshBean.setDisableRefresh(isNo);
    }

    public static RecomFragment getInstance(int id, int type) {
        // type 0 selects recommended rooms, type 1 collected rooms, and other values the category
        // given by id.
        RecomFragment sf = new RecomFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("type", type); //0推荐  1收藏
        sf.setArguments(args);
        return sf;
    }

    @Override
    public View getScrollableView() {
        return scrollView;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent event) {
        if ("105".equals(event.getTag())) {

        } else if ("107".equals(event.getTag())) {
        }
    }
}
