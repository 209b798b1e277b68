/*
 * Shows a centred, undimmed dialog listing the awards from a PPOpenBoxBean passed in the arguments
 * as "boxbean". initData hands the bean's award list to a PPUserBoxGiftAdapter and shows it in a
 * vertical RecyclerView. The close image and the button under the open id both just dismiss the
 * dialog. The background is cleared in onCreateView, and gravity and dimming are applied in
 * onStart once the window exists.
 */
package com.fenrorix.talks.activity.room.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.jess.arms.base.BaseDialogFragment;
import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.room.dialog.adapter.PPUserBoxGiftAdapter;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPOpenBoxBean;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.view.ShapeTextView;

import javax.inject.Inject;

import butterknife.BindView;

public class PPNewUserGiftListDialogFragment extends BaseDialogFragment {
    @BindView(R.id.room_newuser_close_btn)
    ImageView closeBtn;
    @BindView(R.id.room_newuser_open_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.room_newuser_open_iv)
    ShapeTextView openBtn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //实现背景透明显示获取到到控件里去
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The window background is cleared before the base view is built, so transparent parts of
        // the layout show what lies behind the dialog.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        //居中显示，背景不变暗
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.dimAmount = 0f;
        // Changes to the attributes copy take effect only when written back to the window.
        window.setAttributes(params);
    }

    /**
     * Injected in setupFragmentComponent before initData runs.
     */
    @Inject
    CommonModel commonModel;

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
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the caller adds the returned view to the container.
        return inflater.inflate(R.layout.room_newuser_giftlist_layout, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Created before reading the arguments so it exists even when no bundle was passed.
        PPUserBoxGiftAdapter adapter = new PPUserBoxGiftAdapter(getContext());
        PPOpenBoxBean boxBean;
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The caller must put the opened box under "boxbean"; its award list becomes the rows.
            boxBean = bundle.getParcelable("boxbean");
            // The list is assigned before setAdapter, so the first layout pass already sees it and
            // no change notification is needed.
            adapter.dataList = boxBean.getAwardList();
        }

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Rows stack top to bottom in a single column.
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭
                dismissAllowingStateLoss();
            }
        });

        // Although bound to the open id, this button only closes the dialog, the same as closeBtn.
        openBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

    }
}
