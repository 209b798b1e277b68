/*
 * Shows grouped draw rankings, one header per group followed by its member rows, with the group's
 * desc under the last member. Pages are requested by a date cursor. lastDate starts empty for the
 * first page and takes the d value of each successful response. A refresh clears the cursor, so
 * the new result replaces the groups, while load-more appends. Tapping a member opens
 * PPRoomBxDetailRankDialog for that member's uid and nickname, this dialog's type and the group's
 * date.
 */
package com.fenrorix.talks.activity.room.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.githang.groundrecycleradapter.GroupRecyclerAdapter;
import com.githang.groundrecycleradapter.OnChildClickListener;
import com.jess.arms.base.BaseDialogFragment;
import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.room.dialog.view.PPGroupTeamViewHolder;
import com.fenrorix.talks.activity.room.dialog.view.PPMemberViewHolder;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.ppbean.PPBxRankBean;
import com.fenrorix.talks.ppbean.PPBxRankItemBean;
import com.fenrorix.talks.ppbean.PPBxRankListBean;
import com.fenrorix.talks.service.CommonModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 开奖排行榜页面
 */
public class PPRoomBxRankDialog extends BaseDialogFragment {

    @Inject
    CommonModel commonModel;
    private RecyclerView recyclerview;
    private GroupRecyclerAdapter recyclerAdapter;
    /**
     * An empty cursor asks for the first page; after a successful response it holds that
     * response's d value.
     */
    private String lastDate = "";
    private int type;
    private SmartRefreshLayout mSm;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCommonComponent
                .builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);
    }


    @Override
    public void onStart() {
        super.onStart();
        // The dialog is sized like the detail dialog: 300dp wide, and the screen height minus 240
        // pixels tall.
        getDialog().getWindow().setLayout(QMUIDisplayHelper.dp2px(mContext, 300), QMUIDisplayHelper.getScreenHeight(mContext) - 240);
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_room_bx_rank_layout, null);

        mSm = view.findViewById(R.id.sm);
        recyclerview = view.findViewById(R.id.recyclerview);

        //初始化列表
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        if (recyclerAdapter == null) {
            // Starts with no groups; update and add in loadRankList supply them later.
            recyclerAdapter = new GroupRecyclerAdapter<PPBxRankListBean, PPGroupTeamViewHolder, PPMemberViewHolder>(null) {
                @Override
                protected PPGroupTeamViewHolder onCreateGroupViewHolder(ViewGroup parent) {
                    return new PPGroupTeamViewHolder(inflater.inflate(R.layout.pp_bx_rank_item, parent, false));
                }

                @Override
                protected PPMemberViewHolder onCreateChildViewHolder(ViewGroup parent) {
                    return new PPMemberViewHolder(inflater.inflate(R.layout.pp_bx_rank_content_item, parent, false));
                }

                @Override
                protected void onBindGroupViewHolder(PPGroupTeamViewHolder holder, int groupPosition) {
                    holder.update(getGroup(groupPosition));
                }

                @Override
                protected void onBindChildViewHolder(PPMemberViewHolder holder, int groupPosition, int childPosition) {
                    PPBxRankListBean group = getGroup(groupPosition);
                    // Each group's list must be non-null here and in getChildCount, or binding
                    // throws.
                    holder.update(getGroup(groupPosition).list.get(childPosition));

                    // Only the last member of a group shows desc; in a 3-member group that is
                    // childPosition 2. Other rows hide it explicitly because recycled holders
                    // could still show an earlier desc.
                    if (childPosition == group.list.size() - 1) {
                        holder.lastTv.setText(group.desc);    //描述
                        holder.lastTv.setVisibility(View.VISIBLE);
                    } else {
                        holder.lastTv.setVisibility(View.GONE);
                    }
                }

                @Override
                protected int getChildCount(PPBxRankListBean groupData) {
                    return groupData.list.size();
                }
            };

            // The listener is attached only when the adapter is first created, alongside it.
            recyclerAdapter.setOnChildClickListener(new OnChildClickListener() {
                @Override
                public void onChildClick(View view, int groupPosition, int childPosition) {
                    // The cast is needed because recyclerAdapter is declared with the raw
                    // GroupRecyclerAdapter type.
                    PPBxRankListBean group = (PPBxRankListBean) recyclerAdapter.getGroup(groupPosition);
                    PPBxRankItemBean member = group.list.get(childPosition);

                    PPRoomBxDetailRankDialog detailRankDialog = new PPRoomBxDetailRankDialog();
                    Bundle bundle = new Bundle();
                    bundle.putLong("uid", member.user_id);
                    bundle.putInt("type", type);
                    // The group's d is passed as the detail date, so the detail shows the date of
                    // the tapped member's group.
                    bundle.putString("date", group.d);
                    bundle.putString("name", member.nickname);
                    detailRankDialog.setArguments(bundle);
                    // Shown through the child fragment manager, so the detail dialog belongs to
                    // this dialog's fragment.
                    detailRankDialog.show(getChildFragmentManager(),"bx_rank_detail");
                }
            });
        }
        recyclerview.setAdapter(recyclerAdapter);

        mSm.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the cursor makes loadRankList treat the response as a first page and
                // replace all groups.
                lastDate = "";
                loadRankList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more sends the cursor left by the last successful response.
                loadRankList();
            }
        });

        return view;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The first load runs with lastDate still empty, so it fills the list from scratch.
        type = getArguments().getInt("type");
        loadRankList();
    }

    private void loadRankList() {
        // The cursor is captured at send time because onNext overwrites lastDate before deciding
        // between replacing and appending. For example, a refresh sends "" and so calls update; a
        // later load-more sends the previous d and so calls add.
        final String sentDate = lastDate;
        RxUtils.loading(commonModel.lucklist(sentDate, type))
                .subscribe(new ErrorHandleSubscriber<PPBaseBean<PPBxRankBean>>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseBean<PPBxRankBean> baseBean) {
                        if (baseBean.code == 1) {
                            // The response's d is the cursor for the next load-more.
                            lastDate = baseBean.data.d;

                            // The first page (sent with an empty date) replaces all groups; a
                            // later page appends its groups after the existing ones.
                            if (sentDate == null || sentDate.length() == 0) {
                                recyclerAdapter.update(baseBean.data.list);
                            } else {
                                recyclerAdapter.add(baseBean.data.list);
                            }
                            recyclerAdapter.notifyDataSetChanged();

                            // When ismore is false, the footer switches to its no-more-data state
                            // instead of simply finishing.
                            if (baseBean.data.ismore) {
                                mSm.finishLoadMore();
                            } else {
                                mSm.finishLoadMoreWithNoMoreData();
                            }
                            // Refresh and load-more indicators are also finished for other codes
                            // and on errors.
                            mSm.finishRefresh();
                        } else {
                            // A code other than 1 leaves both the groups and the cursor unchanged.
                            mSm.finishRefresh();
                            mSm.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The cursor is unchanged after an error, so the next load-more asks for
                        // the same page again.
                        mSm.finishRefresh();
                        mSm.finishLoadMore();
                    }
                });
    }


}
