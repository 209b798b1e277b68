/*
 * Shows one user's draw records, named "开奖记录" in the title, for a single date and type in a
 * fixed-size dialog. Dagger fills commonModel in setupFragmentComponent. initView builds the list.
 * initData then reads the "type", "uid", "date" and "name" arguments, sets the title and makes one
 * request to commonModel.mygetgiftslist, whose successful rows fill the adapter.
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
import android.widget.TextView;

import com.jess.arms.base.BaseDialogFragment;
import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.R;
import com.fenrorix.talks.adapter.PPBxRankDetailAdapter;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPBaseListBean;
import com.fenrorix.talks.ppbean.PPBxRankDetailItemBean;
import com.fenrorix.talks.service.CommonModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 开奖的详情
 */
public class PPRoomBxDetailRankDialog extends BaseDialogFragment {
    @Inject
    CommonModel commonModel;
    /**
     * Nothing in this class changes page, so it stays 1 and each successful response replaces the
     * list.
     */
    private int page = 1;
    private PPBxRankDetailAdapter recyclerAdapter;
    private int type;
    private long uid;
    private String nickName;
    private String showDate;
    private TextView nameTv;
    private RecyclerView recyclerview;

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
        // Sizing happens in onStart because the dialog's window exists by then. Width is 300dp
        // converted to pixels, and height is screen height minus 240 pixels, so a 1920-pixel
        // screen gives 1680.
        getDialog().getWindow().setLayout(QMUIDisplayHelper.dp2px(mContext, 300), QMUIDisplayHelper.getScreenHeight(mContext) - 240);
        // Removing the window background leaves only the layout's own background visible.
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_room_bxdetail_rank_layout, null);
        nameTv = view.findViewById(R.id.room_bxdetail_title_tv);
        recyclerview = view.findViewById(R.id.recyclerview);

        //初始化列表
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // If the view is rebuilt while this fragment instance lives on, the existing adapter and
        // its rows are reused.
        if (recyclerAdapter == null) {
            recyclerAdapter = new PPBxRankDetailAdapter();
        }
        recyclerview.setAdapter(recyclerAdapter);

        return view;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The caller must set arguments before showing the dialog, or getArguments() returns null
        // and this throws. Missing keys read as 0 or null, and a null name shows as "null" in the
        // title.
        type = getArguments().getInt("type");
        uid = getArguments().getLong("uid");
        showDate = getArguments().getString("date");
        nickName = getArguments().getString("name");
        nameTv.setText(nickName + "的开奖记录");
        loadRankList();
    }

    private void loadRankList() {
        // The request is made once and carries the date, type and uid taken from the arguments.
        RxUtils.loading(commonModel.mygetgiftslist(showDate, type, uid))
                .subscribe(new ErrorHandleSubscriber<PPBaseListBean<PPBxRankDetailItemBean>>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseListBean<PPBxRankDetailItemBean> ppBaseListBean) {
                        // Only code 1 changes the list; any other code leaves the current rows as
                        // they are.
                        if (ppBaseListBean.code == 1) {
                            if (page == 1) {
                                recyclerAdapter.getData().clear();
                            }
                            recyclerAdapter.addData(ppBaseListBean.data);
                            recyclerAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error only goes to the shared handler, so the list keeps whatever it
                        // showed before.
                        super.onError(t);
                    }
                });
    }
}
