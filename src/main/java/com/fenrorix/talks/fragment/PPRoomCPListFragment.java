/*
 * Bottom-anchored dialog that lists the CP entries returned by mycplist and sends a callcp request
 * for an entry when it is tapped. initData reads the room id from the "roomId" argument, points
 * the adapter's click callback at doRequestCallCP, then starts doRequestCPList. The list result
 * either fills the recycler or shows the empty text. A successful call shows the server message,
 * if there is one, and dismisses the dialog. commonModel must be injected through
 * setupFragmentComponent and the views bound before initData runs.
 */
package com.fenrorix.talks.fragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jess.arms.base.BaseDialogFragment;
import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.Interface.PPCPClickCallBack;
import com.fenrorix.talks.R;
import com.fenrorix.talks.adapter.PPRoomCpListAdapter;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.ppbean.PPCPListBean;
import com.fenrorix.talks.ppbean.PPCPUserBean;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.utils.ToastUtil;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PPRoomCPListFragment extends BaseDialogFragment {
    /**
     * Assigned by PPRoomCPListFragment_ViewBinding; after a successful list load exactly one of
     * these two is visible.
     */
    RecyclerView cpRecyclerUser;
    TextView cplistEmptyView;

    /**
     * Room id sent with every call request; on a fresh instance it stays null when no arguments
     * were given.
     */
    public String roomIdStr;
    private PPRoomCpListAdapter roomDiaAdapter;

    @Inject
    CommonModel commonModel;

    @Override
    public void onStart() {
        super.onStart();
        //改变弹框的背景色
        Dialog dialog = getDialog();
        // Applied in onStart, when the dialog exists: pinned to the bottom, full width, no
        // dimming, and a transparent background from ColorDrawable(0).
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.dimAmount = 0.00f;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(0));

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent
                .builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_room_cplist_layout, container, false);
        return v;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            roomIdStr = bundle.getString("roomId");
        }
        // An existing adapter is reused, but the callback is set again on every call so it refers
        // to this fragment.
        if (roomDiaAdapter == null) {
            roomDiaAdapter = new PPRoomCpListAdapter();
        }
        roomDiaAdapter.clickCallBack = new PPCPClickCallBack() {
            @Override
            public void onClickCPItem(Object data) {
                // The callback passes an untyped item, which is cast to PPCPUserBean so its uid
                // can be sent as a string.
                PPCPUserBean item = (PPCPUserBean) data;
                doRequestCallCP(String.valueOf(item.uid));
            }
        };
        cpRecyclerUser.setLayoutManager(new LinearLayoutManager(getContext()));
        cpRecyclerUser.setAdapter(roomDiaAdapter);
        doRequestCPList();
    }

    private void doRequestCPList() {
        RxUtils.loading(commonModel.mycplist()).subscribe(new ErrorHandleSubscriber<PPBaseBean<PPCPListBean<PPCPUserBean>>>(mErrorHandler) {
            @Override
            public void onNext(PPBaseBean<PPCPListBean<PPCPUserBean>> t) {
                // Items are replaced only for a non-empty list; an empty list only switches to the
                // empty text and leaves the adapter's old items in place.
                if (t.data.cplist.size() > 0) {
                    roomDiaAdapter.getData().clear();
                    roomDiaAdapter.getData().addAll(t.data.cplist);
                    roomDiaAdapter.notifyDataSetChanged();
                    cpRecyclerUser.setVisibility(View.VISIBLE);
                    cplistEmptyView.setVisibility(View.GONE);
                } else {
                    cpRecyclerUser.setVisibility(View.GONE);
                    cplistEmptyView.setVisibility(View.VISIBLE);
                }
            }

            // Errors go only to the shared error handler, and both views keep their current
            // visibility.
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });

    }

    private void doRequestCallCP(String uidString) {
        RxUtils.loading(commonModel.callcp(roomIdStr, uidString)).subscribe(new ErrorHandleSubscriber<PPBaseBean>(mErrorHandler) {
            @Override
            public void onNext(PPBaseBean t) {
                if (t.message != null) {
                    ToastUtil.showToast(getContext(), t.message);
                }
                // The dialog closes on any successful response, whether or not it carries a
                // message; on failure it stays open.
                dismiss();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);

            }
        });

    }
}
