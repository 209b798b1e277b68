/*
 * Shows a player's PK history as a grouped list. Each PPPKHisBean is a header drawn by
 * PPPKTeamViewHolder, and each entry of its getList() is a row drawn by PPPKItemViewHolder.
 * setupActivityComponent fills commonModel through the Dagger component. initData then sets up the
 * status bar, the title and the adapter, attaches the adapter to a vertical RecyclerView, and
 * finally calls loadData. loadData requests commonModel.pkhistory() and passes the returned data
 * list to that same adapter.
 */
package com.fenrorix.talks.activity.rank;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.githang.groundrecycleradapter.GroupRecyclerAdapter;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.rank.adapter.PPPKItemViewHolder;
import com.fenrorix.talks.activity.rank.adapter.PPPKTeamViewHolder;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPListDataBean;
import com.fenrorix.talks.ppbean.PPPKHisBean;
import com.fenrorix.talks.ppbean.PPPKInfoBean;
import com.fenrorix.talks.service.CommonModel;

import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PPPKHistoryActivity extends PPBaseArmActivity {
    @Inject
    CommonModel commonModel;
    @BindView(R.id.room_pklist_rv)
    RecyclerView recycleView;
    @BindView(R.id.toolbar_layout)
    LinearLayout toolbarLayout;
    /**
     * Shared by initData, which creates it, and loadData's onNext, which fills it. It must exist
     * before loadData runs.
     */
    private GroupRecyclerAdapter<PPPKHisBean, PPPKTeamViewHolder, PPPKItemViewHolder> recyclerAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the common component with a fresh CommonModule and injects this activity, which
        // sets commonModel through PPPKHistoryActivity_MembersInjector.
        DaggerCommonComponent
                .builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // This layout must contain room_pklist_rv and toolbar_layout, because
        // PPPKHistoryActivity_ViewBinding requires both views.
        return R.layout.activity_pkhistory_list_layout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Applies status-bar translucency with alpha 0, using toolbarLayout as the view it
        // offsets.
        StatusBarUtil.setTranslucentForImageView(this, 0, toolbarLayout);
        setToolbarTitle("PK历史", true);

        // Starts with null data, so the list shows nothing until loadData's onNext calls update.
        recyclerAdapter = new GroupRecyclerAdapter<PPPKHisBean, PPPKTeamViewHolder, PPPKItemViewHolder>(null) {
            @Override
            protected PPPKTeamViewHolder onCreateGroupViewHolder(ViewGroup parent) {
                View view = LayoutInflater.from(PPPKHistoryActivity.this).inflate(R.layout.item_pkhis_head_layout, parent, false);
                return new PPPKTeamViewHolder(view);
            }

            @Override
            protected PPPKItemViewHolder onCreateChildViewHolder(ViewGroup parent) {
                View view = LayoutInflater.from(PPPKHistoryActivity.this).inflate(R.layout.item_pkhis_layout, parent, false);
                return new PPPKItemViewHolder(view);
            }

            @Override
            protected void onBindGroupViewHolder(PPPKTeamViewHolder holder, int groupPosition) {
                holder.update(getGroup(groupPosition));
            }

            @Override
            protected void onBindChildViewHolder(PPPKItemViewHolder holder, int groupPosition, int childPosition) {
                // A child row is entry childPosition of its group's list. Because getChildCount
                // returns that same list's size, childPosition stays in range.
                PPPKInfoBean pkInfoBean = getGroup(groupPosition).getList().get(childPosition);
                holder.update(pkInfoBean);
            }

            @Override
            protected int getChildCount(PPPKHisBean group) {
                // This count sets how many rows follow each header. An empty list gives a header
                // with no rows below it.
                return group.getList().size();
            }
        };

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycleView.setLayoutManager(layoutManager);
        // The adapter is attached before loadData runs, so a result that arrives later is drawn
        // into a view that is already set up.
        recycleView.setAdapter(recyclerAdapter);

        loadData();
    }

    private void loadData() {
        // The request is wrapped by RxUtils.loading with this activity. Failures reach
        // mErrorHandler through ErrorHandleSubscriber.
        RxUtils.loading(commonModel.pkhistory(), this)
                .subscribe(new
                                   ErrorHandleSubscriber<PPListDataBean<PPPKHisBean>>(mErrorHandler) {
                                       @Override
                                       public void onNext(PPListDataBean<PPPKHisBean> listBean) {
                                           List<PPPKHisBean> strings = listBean.data;
                                           // update replaces the groups with the response's data
                                           // list, and notifyDataSetChanged then redraws every
                                           // header and row.
                                           recyclerAdapter.update(strings);
                                           recyclerAdapter.notifyDataSetChanged();
                                       }

                                       @Override
                                       public void onError(Throwable e) {
                                           // Only defers to ErrorHandleSubscriber. The adapter
                                           // keeps whatever groups it already had.
                                           super.onError(e);
                                       }
                                   });
    }
}
