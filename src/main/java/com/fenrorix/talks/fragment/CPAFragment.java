/*
 * Shows one CP card from the PPMyCPListBean passed in the fragment arguments and chooses which
 * views appear from its cp_type. Only the user whose id equals the "idd" argument can open
 * CPActivity from it or request openCPCard. initData must run after the views are bound, since it
 * writes to them straight away. Requesting openCPCard goes through a confirmation PuTongWindow and
 * then setCpKq, which calls commonModel and announces success on the EventBus.
 */
package com.fenrorix.talks.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.my.CPActivity;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmFragment;
import com.fenrorix.talks.base.PPUserManager;
import com.fenrorix.talks.bean.CommentBean;
import com.fenrorix.talks.bean.FirstEvent;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.popup.PuTongWindow;
import com.fenrorix.talks.ppbean.PPMyCPListBean;
import com.fenrorix.talks.service.CommonModel;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

public class CPAFragment extends PPBaseArmFragment {
    RelativeLayout haveCp;
    ImageView cpXindiantuOne,cpXindiantuTwo;
    LinearLayout oneCp;
    ImageView cpKq;
    LinearLayout twoCp;
    TextView cpTime, cpOneName, cpTwoName, cpRank;
    ImageView cpBag, cpDaBj;
    RoundedImageView cpOneHead, cpTwoHead;
    LinearLayout cpUnopened;
    private PPMyCPListBean cpbeanone;
    LinearLayout cpNo;
    private String fromId;
    @Inject
    CommonModel commonModel;
    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cp, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without arguments nothing below runs, so every view keeps its layout state and no click
        // handlers are set.
        Bundle arguments = getArguments();
        if (arguments != null) {
            cpbeanone = arguments.getParcelable("cpbeanone");
            fromId=arguments.getString("idd");
            // This label is set for every type, but types 2 and 3 overwrite it below with
            // getDays() alone.
            cpTime.setText("守护" + cpbeanone.getDays() + "天");
            // Type 1 shows both partners. Both heads load with the same placeholder and error
            // image and are cropped to circles, and the level reads, for example, "Lv3" for a
            // cp_level of 3.
            if (cpbeanone.getCp_type() == 1) {
                oneCp.setVisibility(View.VISIBLE);
                twoCp.setVisibility(View.VISIBLE);
                haveCp.setVisibility(View.VISIBLE);
                cpRank.setVisibility(View.VISIBLE);
                cpOneName.setVisibility(View.VISIBLE);
                cpTwoName.setVisibility(View.VISIBLE);
                cpRank.setText("Lv" + cpbeanone.getCp_level());
                GlideArms.with(getActivity()).load(cpbeanone.getUser_head()).placeholder(R.mipmap.gender_zhuce_girl).error(R.mipmap.gender_zhuce_girl).circleCrop().into(cpOneHead);
                cpOneName.setText(cpbeanone.getUser_nick());
                GlideArms.with(getActivity()).load(cpbeanone.getFrom_head()).placeholder(R.mipmap.gender_zhuce_girl).error(R.mipmap.gender_zhuce_girl).circleCrop().into(cpTwoHead);
                cpTwoName.setText(cpbeanone.getFrom_nick());
                this.loadImage(cpBag, cpbeanone.getBs_img(), 0);
            } else if (cpbeanone.getCp_type() == 2) {
                cpTime.setText(cpbeanone.getDays());
                oneCp.setVisibility(View.GONE);
                twoCp.setVisibility(View.GONE);
                haveCp.setVisibility(View.GONE);
                cpRank.setVisibility(View.GONE);
                cpUnopened.setVisibility(View.GONE);
                cpOneName.setVisibility(View.GONE);
                cpTwoName.setVisibility(View.GONE);
                cpNo.setVisibility(View.VISIBLE);
            } else if (cpbeanone.getCp_type() == 3) {
                cpTime.setText(cpbeanone.getDays());
                cpUnopened.setVisibility(View.VISIBLE);
            }
            cpDaBj.setOnClickListener(v -> {
                // The tap opens CPActivity only when the id of PPUserManager's current user, as a
                // string, equals fromId and the card is type 1; in every other case the tap does
                // nothing.
                if (String.valueOf(PPUserManager.getUser().getUserId()).equals(fromId)){
                    if (cpbeanone.getCp_type() == 1) {
                        Intent intentCp = new Intent(getActivity(), CPActivity.class);
                        intentCp.putExtra("id", String.valueOf(cpbeanone.getId()));
                        intentCp.putExtra("type", "1");
                        ArmsUtils.startActivity(intentCp);
                    }
                }
            });
            // Only that same user gets the cpKq control; for anyone else it is hidden.
            if (String.valueOf(PPUserManager.getUser().getUserId()).equals(fromId)){
                cpKq.setOnClickListener(v -> {
                    // A new window is made on each tap and stored in the field, so the cancel and
                    // confirm lambdas dismiss the one currently shown.
                    puTongWindow = new PuTongWindow(getActivity());
                    puTongWindow.showAtLocation(cpDaBj, Gravity.CENTER, 0, 0);
                    puTongWindow.getTitText().setText("是否确认开启CP位");
                    puTongWindow.getCancel().setOnClickListener(v1 -> puTongWindow.dismiss());
                    // Confirming dismisses the window before the request starts.
                    puTongWindow.getSure().setOnClickListener(v12 -> {
                        puTongWindow.dismiss();
                        setCpKq();
                    });
                });
            }else {
                cpKq.setVisibility(View.GONE);
            }
        }
    }

    private PuTongWindow puTongWindow;

    /**
     * Shows the server message whatever the result, and posts the tag "138" event only when the
     * code is 1. Errors go to the inherited onError with mErrorHandler.
     */
    private void setCpKq() {
        RxUtils.loading(commonModel.openCPCard("xx"), this)
                .subscribe(new ErrorHandleSubscriber<CommentBean>(mErrorHandler) {
                    @Override
                    public void onNext(CommentBean o) {
                        showToast(o.getMessage());
                        if(o.getCode()==1){
                            EventBus.getDefault().post(new FirstEvent("开启CP位成功","138"));
                        }
                    }
                });
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public void setData(Object data) {

    }

}
