package com.fenrorix.talks.activity.diandan;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.R;
import com.fenrorix.talks.adapter.PPDiandanAdapter;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.bean.PPDiandanBean;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.ppbean.PPCatageBean;
import com.fenrorix.talks.ppbean.PPListBean;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.view.MyRefreshAnimHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

import butterknife.BindView;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PPDiandanDetailListActivity extends PPBaseArmActivity {


    @Inject
    CommonModel commonModel;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.myRecyclerView)
    RecyclerView myRecyclerView;
    private PPDiandanAdapter onAdapter;

    private PPCatageBean catageBean;

    private int page = 1;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_diandanlist_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCommonComponent
                .builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        catageBean = getIntent().getParcelableExtra("catageBean");
        if(catageBean!=null){
            setToolbarTitle(catageBean.name, true);

            setTitle(catageBean.name);
        }else {
            setToolbarTitle("点单分类", true);

            setTitle("点单分类");
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        myRecyclerView.setLayoutManager(gridLayoutManager);
        onAdapter = new PPDiandanAdapter(this);
        myRecyclerView.setAdapter(onAdapter);

        MyRefreshAnimHeader myRefreshAnimHeader = new MyRefreshAnimHeader(PPDiandanDetailListActivity.this);
        refreshLayout.setRefreshHeader(myRefreshAnimHeader);

        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            page++;
            getCollectionRoomList();
        });
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            getCollectionRoomList();
        });

        getCollectionRoomList();
    }


    /**
     * 按分类分页查询点单列表
     */
    private void getCollectionRoomList() {

        if (catageBean == null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            return;
        }
        RxUtils.loading(commonModel.getDiandanListCatage(String.valueOf(catageBean.id),page), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseBean<PPListBean<PPDiandanBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseBean<PPListBean<PPDiandanBean>> collenGroupBeanPPBaseBean) {


                        if (page == 1) {
                            onAdapter.getmDiandanList().clear();
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }


                        if (!collenGroupBeanPPBaseBean.data.ismore) {
                            refreshLayout.setNoMoreData(true);
                        } else {
                            refreshLayout.setNoMoreData(false);
                        }
                        onAdapter.getmDiandanList().addAll(collenGroupBeanPPBaseBean.data.list);
                        onAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (page > 1) {
                            page--;
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }

                });

    }
}
