/*
 * Lists the dynamics of the user whose id arrives as "idd", paged through a PullRefreshBean, and
 * opens or likes a dynamic on tap. initData reads the arguments, so they must hold "idd" and "tag"
 * before the fragment is shown. The refresh and load-more listeners update the paging state and
 * call getDongTai, which sends both the signed-in user's id and idd. Replies go through
 * DealRefreshHelper into the adapter's own list, and the adapter is redrawn afterwards.
 */
package com.fenrorix.talks.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.dynamic.DynamicDetailsActivity;
import com.fenrorix.talks.adapter.DynamicAdapter;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmFragment;
import com.fenrorix.talks.base.PPUserManager;
import com.fenrorix.talks.bean.DynamicBean;
import com.fenrorix.talks.bean.PullRefreshBean;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPBaseListBean;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.utils.DealRefreshHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Profile tab 动态: the dynamics of user "idd" ("tag" "0": my own, "1": someone else's), paged;
 * a tap opens one, a tap on its like count likes it.
 */
public class PPDongTaiFragment extends PPBaseArmFragment {
    /**
     * The views used in initData are dereferenced without a check, so they must be bound before it
     * runs.
     */
    RecyclerView recyclerview;
    SmartRefreshLayout smart;
    LinearLayout qunbu;
    TextView noData;
    @Inject
    CommonModel commonModel;
    /**
     * Id of the user whose dynamics are shown; it is read from the arguments once, in initData.
     */
    private String idd;
    private DynamicAdapter mAdapter;
    private PullRefreshBean mPullRefreshBean = new PullRefreshBean();

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dongtai, container, false);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getArguments() is used without a null check, so the fragment must be created with
        // arguments.
        idd = getArguments().getString("idd");
        // Any tag other than "0", including a missing one, gives the other-user wording.
        noData.setText("0".equals(getArguments().getString("tag")) ? "你还没有发布动态" : "TA还没有发布动态");
        mAdapter = new DynamicAdapter();
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), DynamicDetailsActivity.class);
            intent.putExtra("id", mAdapter.getItem(position).id);
            ArmsUtils.startActivity(intent);
        });
        // Any child click on a row is passed to the adapter's like with the shared model and error
        // handler.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> mAdapter.like(commonModel, mErrorHandler, position));
        smart.setOnRefreshListener(refreshLayout -> {
            mPullRefreshBean.setRefresh(mPullRefreshBean, smart);
            getDongTai();
        });
        smart.setOnLoadMoreListener(refreshLayout -> {
            mPullRefreshBean.setLoardMore(mPullRefreshBean, smart);
            getDongTai();
        });
        getDongTai();
    }

    private void getDongTai() {
        // The viewer's id and the owner's id are sent separately, so on my own profile the same id
        // goes out twice.
        RxUtils.loading(commonModel.user_dynamic_list(String.valueOf(PPUserManager.getUser().getUserId()), idd,
                mPullRefreshBean.pageIndex), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseListBean<DynamicBean>>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseListBean<DynamicBean> bean) {
                        // bean.data goes straight to the helper together with the adapter's live
                        // list, which the helper updates in place.
                        new DealRefreshHelper<DynamicBean>().dealDataToUI(smart, noData, bean.data,
                                mAdapter.getData(), mPullRefreshBean);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failure is handled as an empty page, so the refresh layout and the
                        // empty text are still settled.
                        new DealRefreshHelper<DynamicBean>().dealDataToUI(smart, noData, new ArrayList<>(),
                                mAdapter.getData(), mPullRefreshBean);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }
}
