/*
 * Shows a two-column grid of MyPackBean items fetched through commonModel, with pull-to-refresh
 * and paging turned off, and lets the user mark one item as selected. setupFragmentComponent
 * injects commonModel, visibleToLoadData builds the adapter over mDataList and starts the first
 * fetch, and getMyPackBaoShi sends both success and failure through DealRefreshHelper before
 * redrawing. A click marks one entry and reports it both to the optional listener and on the
 * EventBus. Incoming FirstEvent messages with certain tags either reload the list or clear every
 * selection.
 */
package com.fenrorix.talks.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.Interface.MyPackBaoShiInter;
import com.fenrorix.talks.R;
import com.fenrorix.talks.adapter.BeiBaoRecycAdapter;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmFragment;
import com.fenrorix.talks.bean.FirstEvent;
import com.fenrorix.talks.bean.MyPackBean;
import com.fenrorix.talks.bean.PullRefreshBean;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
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
 * 背包：宝石列表
 */
public class BeiBaoTalkapertureFragment extends PPBaseArmFragment {
    /**
     * Optional callback that may stay null, so every use is null-checked.
     */
    MyPackBaoShiInter.onListenerTwo mOnPageChangeLister;
    public void setmOnPageChangeLister(MyPackBaoShiInter.onListenerTwo mOnPageChangeLister) {
        this.mOnPageChangeLister = mOnPageChangeLister;
    }
    /**
     * Shared by the adapter, DealRefreshHelper and the selection code; the adapter is constructed
     * over this same list.
     */
    private List<MyPackBean.DataBean> mDataList = new ArrayList<>();
    /**
     * Refresh state passed to DealRefreshHelper and reset by setRefresh before each reload.
     */
    private PullRefreshBean mPullRefreshBean = new PullRefreshBean();

    RecyclerView recyclerView;
    SmartRefreshLayout smartRefreshLayout;
    LinearLayout noData;
    private BeiBaoRecycAdapter mAdapter;
    @Inject
    CommonModel commonModel;

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gem, container, false);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    protected void visibleToLoadData() {
        super.visibleToLoadData();
        // The adapter must exist before getMyPackBaoShi runs, because both result callbacks call
        // mAdapter.notifyDataSetChanged.
        mAdapter = new BeiBaoRecycAdapter(R.layout.beibao_recyclerview_item_two, mDataList);
        GridLayoutManager manager=new GridLayoutManager(getActivity(),2);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
        getMyPackBaoShi();
        // Load-more is turned off both on the layout and in mPullRefreshBean, so only
        // pull-to-refresh reloads the list.
        smartRefreshLayout.setEnableLoadMore(false);
        mPullRefreshBean.setDisableLoadMore(true);
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            mPullRefreshBean.setRefresh(mPullRefreshBean, smartRefreshLayout);
            getMyPackBaoShi();
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Single selection: every entry is cleared first and then only the clicked position is
            // set. For example, clicking position 2 after position 0 leaves only entry 2 selected.
            for (int i = 0; i < mDataList.size(); i++) {
                mDataList.get(i).setSelect(false);
            }
            mDataList.get(position).setSelect(true);
            mAdapter.notifyDataSetChanged();
            if(mOnPageChangeLister!=null){
                mOnPageChangeLister.OnListener(mAdapter.getData().get(position),1,4);
            }
            EventBus.getDefault().post(new FirstEvent( mAdapter.getData().get(position),"127"));
        });
    }


    private void getMyPackBaoShi() {
        RxUtils.loading(commonModel.my_pack("7"), this)
                .subscribe(new ErrorHandleSubscriber<MyPackBean>(mErrorHandler) {
                    @Override
                    public void onNext(MyPackBean myPackBean) {
                        List<MyPackBean.DataBean> list = myPackBean.getData();
                        new DealRefreshHelper<MyPackBean.DataBean>().dealDataToUI(smartRefreshLayout, noData,
                                list, mDataList, mPullRefreshBean);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On failure an empty list goes to the helper after super.onError has run,
                        // so errors take the same UI path as an empty response.
                        new DealRefreshHelper<MyPackBean.DataBean>().dealDataToUI(smartRefreshLayout, noData,
                                new ArrayList<>(), mDataList, mPullRefreshBean);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Runs on the main thread, which lets it touch views and the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent event) {
        String tag=event.getTag();
         // Tags "135" and "136" take the same branch: reset the refresh state and fetch again.
         if("135".equals(tag)){
            mPullRefreshBean.setRefresh(mPullRefreshBean, smartRefreshLayout);
            getMyPackBaoShi();
         }else if("136".equals(tag)){
             mPullRefreshBean.setRefresh(mPullRefreshBean, smartRefreshLayout);
             getMyPackBaoShi();
         }else if("144".equals(tag)){
            // For tag "144" the selection is cleared only when the message is "4"; any other
            // message or tag is ignored.
            if("4".equals(event.getMsg())){
                for (int i=0;i<mDataList.size();i++){
                    mDataList.get(i).setSelect(false);
                }
                mAdapter.notifyDataSetChanged();
            }
         }
    }
}
