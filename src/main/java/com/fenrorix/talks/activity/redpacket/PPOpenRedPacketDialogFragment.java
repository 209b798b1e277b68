/*
 * Shows one red packet in a dialog and lets the user grab a part of it. newInstance stores the
 * packet id in the arguments, and initData reads it back and wires the open, detail and close
 * taps. 开 calls open_red_packet. On an answer with code 1, the sender, remark and grabbed amount
 * are filled in and the open button is swapped for the amount. The detail link hands the same id
 * to PPRedPacketDetailActivity and closes the dialog.
 */
package com.fenrorix.talks.activity.redpacket;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrorix.talks.R;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.ppbean.PPRedPacketInfoBean;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.utils.ToastUtil;
import com.jess.arms.base.BaseDialogFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 抢红包: "开" grabs a part of the packet (argument "redPacketId") and shows what was got; the
 * detail link opens who got what.
 */
public class PPOpenRedPacketDialogFragment extends BaseDialogFragment {

    /**
     * Filled by the Dagger injection in setupFragmentComponent; openRedPacket needs it to reach
     * the server.
     */
    @Inject
    CommonModel commonModel;
    /**
     * Read from the arguments in initData, so it survives the fragment being recreated.
     */
    private String redPacketId;
    private ImageView headImage;
    private TextView nameText;
    private TextView remarkText;
    private TextView amountText;
    private TextView openBtn;
    private TextView detailText;

    /**
     * The id goes into the arguments rather than a field, because Android rebuilds a fragment from
     * its arguments alone.
     */
    public static PPOpenRedPacketDialogFragment newInstance(String redPacketId) {
        PPOpenRedPacketDialogFragment fragment = new PPOpenRedPacketDialogFragment();
        Bundle b = new Bundle();
        b.putString("redPacketId", redPacketId);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own shape shows
        // around the dialog.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.dialog_open_red_packet, container, false);
        headImage = view.findViewById(R.id.red_packet_head);
        nameText = view.findViewById(R.id.red_packet_name);
        remarkText = view.findViewById(R.id.red_packet_remark);
        amountText = view.findViewById(R.id.red_packet_amount);
        openBtn = view.findViewById(R.id.red_packet_open);
        detailText = view.findViewById(R.id.red_packet_detail);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        redPacketId = getArguments().getString("redPacketId");
        openBtn.setOnClickListener(v -> openRedPacket());
        detailText.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), PPRedPacketDetailActivity.class);
            intent.putExtra("redPacketId", redPacketId);
            startActivity(intent);
            dismiss();
        });
        // The close view is looked up on getView() because initView kept no field for it.
        getView().findViewById(R.id.red_packet_close).setOnClickListener(v -> dismiss());
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    private void openRedPacket() {
        RxUtils.loading(commonModel.open_red_packet(redPacketId))
                .subscribe(new ErrorHandleSubscriber<PPBaseBean<PPRedPacketInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseBean<PPRedPacketInfoBean> bean) {
                        // If the dialog was dismissed before the answer came, the fragment is
                        // detached and getContext() is null, so updating the views would fail; the
                        // grab itself has already been made on the server.
                        if (!isAdded()) {
                            return;
                        }
                        // Any code other than 1 is a refusal: only the server's message is
                        // toasted, and the dialog stays open with 开 still visible.
                        if (bean.code != 1) {
                            ToastUtil.showToast(getContext(), bean.message);
                            return;
                        }
                        PPRedPacketInfoBean info = bean.data;
                        GlideArms.with(getContext()).load(info.headimgurl).placeholder(R.mipmap.default_userhead)
                                .error(R.mipmap.default_userhead).circleCrop().into(headImage);
                        nameText.setText(info.nickname + "的红包");
                        remarkText.setText(info.remark);
                        // A null or "0" amount means nothing was got; for example, "37" shows as
                        // "37 钻石". The null check follows "0".equals, which is itself false for
                        // null, so the order does not matter.
                        amountText.setText("0".equals(info.alreadyAmount) || info.alreadyAmount == null
                                ? "手慢了，红包派完了" : info.alreadyAmount + " 钻石");
                        amountText.setVisibility(View.VISIBLE);
                        // Hiding 开 after a successful answer keeps the same packet from being
                        // grabbed twice from this dialog.
                        openBtn.setVisibility(View.GONE);
                    }
                });
    }
}
