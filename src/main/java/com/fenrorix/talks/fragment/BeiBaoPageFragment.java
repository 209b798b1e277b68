/*
 * getLayoutView finds the grid, the refresh layout and the empty view, and initData wires the
 * adapter to mDataList, pull to refresh and item clicks. Whenever the page becomes visible, on a
 * pull, or on a backpack-changed event, my_pack is requested for the category, and
 * DealRefreshHelper puts the result, or an empty list on error, into mDataList and the views.
 * Selection is a flag on each item. The shown subclasses just pass constructor values and inject
 * commonModel.
 */
package com.fenrorix.talks.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenrorix.talks.Interface.MyPackBaoShiInter;
import com.fenrorix.talks.R;
import com.fenrorix.talks.adapter.BeiBaoRecycAdapter;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmFragment;
import com.fenrorix.talks.bean.FirstEvent;
import com.fenrorix.talks.bean.MyPackBean;
import com.fenrorix.talks.bean.PullRefreshBean;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.utils.DealRefreshHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 背包的一页: the items of one my_pack category in a two-column grid, one selected at a time. A
 * selection goes to the page listener with the page's number, and "144" with that number clears it;
 * the decoration pages also post "127" with the item for the preview.
 */
public abstract class BeiBaoPageFragment extends PPBaseArmFragment {
    /**
     * The my_pack category code sent with every request.
     */
    private final String category;
    /**
     * Page number passed along with selections and matched against the "144" event message.
     */
    private final int page;
    private final boolean preview;

    BeiBaoPageFragment(String category, int page, boolean preview) {
        this.category = category;
        this.page = page;
        this.preview = preview;
    }

    MyPackBaoShiInter.onListenerTwo mOnPageChangeLister;
    public void setmOnPageChangeLister(MyPackBaoShiInter.onListenerTwo mOnPageChangeLister) {
        this.mOnPageChangeLister = mOnPageChangeLister;
    }
    /**
     * Shared by reference with the adapter, so updates must change this list in place and then
     * notify.
     */
    private List<MyPackBean.DataBean> mDataList = new ArrayList<>();
    private PullRefreshBean mPullRefreshBean = new PullRefreshBean();

    RecyclerView recyclerView;
    SmartRefreshLayout smartRefreshLayout;
    LinearLayout noData;
    private BeiBaoRecycAdapter mAdapter;
    /**
     * Filled by the subclass injectors through a direct field write, so it cannot be private; it
     * must be set before getMyPack runs.
     */
    @Inject
    CommonModel commonModel;

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gem, container, false);
        recyclerView = view.findViewById(R.id.beibao_recyc);
        smartRefreshLayout = view.findViewById(R.id.beibao_smart);
        noData = view.findViewById(R.id.no_data);
        return view;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mAdapter = new BeiBaoRecycAdapter(R.layout.beibao_recyclerview_item_two, mDataList);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(mAdapter);
        // Load more is turned off both in the view and in mPullRefreshBean, so the list is loaded
        // as one page.
        smartRefreshLayout.setEnableLoadMore(false);
        mPullRefreshBean.setDisableLoadMore(true);
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            // Resets mPullRefreshBean for a refresh before requesting; the event-driven reload
            // makes the same call first.
            mPullRefreshBean.setRefresh(mPullRefreshBean, smartRefreshLayout);
            getMyPack();
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Single selection: every flag is cleared and then the tapped one is set, so tapping
            // position 2 after position 0 leaves item 2 as the one selected.
            for (int i = 0; i < mDataList.size(); i++) {
                mDataList.get(i).setSelect(false);
            }
            mDataList.get(position).setSelect(true);
            mAdapter.notifyDataSetChanged();
            if (mOnPageChangeLister != null) {
                // The listener gets the item, a fixed 1 and this page's number.
                mOnPageChangeLister.OnListener(mDataList.get(position), 1, page);
            }
            if (preview) {
                EventBus.getDefault().post(new FirstEvent(mDataList.get(position), "127"));
            }
        });
    }

    @Override
    protected void visibleToLoadData() {
        super.visibleToLoadData();
        // Loads every time the base class reports the page as visible, not just once, so coming
        // back to the page refreshes it.
        getMyPack();
    }

    private void getMyPack() {
        // Wrapped by RxUtils.loading with this fragment, and errors go through
        // ErrorHandleSubscriber's handling before onError below.
        RxUtils.loading(commonModel.my_pack(category), this)
                .subscribe(new ErrorHandleSubscriber<MyPackBean>(mErrorHandler) {
                    @Override
                    public void onNext(MyPackBean myPackBean) {
                        new DealRefreshHelper<MyPackBean.DataBean>().dealDataToUI(smartRefreshLayout, noData,
                                myPackBean.getData(), mDataList, mPullRefreshBean);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On failure an empty list goes through the same helper path as a success,
                        // so the refresh state and the views are updated the same way as for an
                        // empty reply.
                        new DealRefreshHelper<MyPackBean.DataBean>().dealDataToUI(smartRefreshLayout, noData,
                                new ArrayList<>(), mDataList, mPullRefreshBean);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * "135"/"136": the backpack changed, reload; "144" with this page's number: clear the selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent event) {
        String tag = event.getTag();
        // Any page receiving either tag reloads, whatever its category.
        if ("135".equals(tag) || "136".equals(tag)) {
            mPullRefreshBean.setRefresh(mPullRefreshBean, smartRefreshLayout);
            getMyPack();
        } else if ("144".equals(tag) && String.valueOf(page).equals(event.getMsg())) {
            for (int i = 0; i < mDataList.size(); i++) {
                mDataList.get(i).setSelect(false);
            }
            mAdapter.notifyDataSetChanged();
        }
    }
}
