/*
 * Shows one of the signed-in user's CP pairs and lets them dissolve it. initData keeps the "id"
 * extra, loads the user's own profile and walks its cplist, passing each entry whose id, as text,
 * equals that extra to showCp. showCp fills the level texts, the two avatars and names and the
 * background picture. The dissolve button opens a PuTongWindow to confirm; only after the confirm
 * button does it send relieve_cp with the same id, and on code 1 it posts a FirstEvent and closes.
 */
package com.fenrorix.talks.activity.my;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrorix.talks.R;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.base.PPUserManager;
import com.fenrorix.talks.bean.FirstEvent;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.popup.PuTongWindow;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.ppbean.PPMyCPListBean;
import com.fenrorix.talks.ppbean.PPPersonalCebterBean;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.view.MyGridView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

/**
 * One of my CPs (the "id" extra, an id of my profile's cplist): the two of us, the days together
 * and the level; cp_relieve dissolves it.
 */
public class CPActivity extends PPBaseArmActivity {

    @BindView(R.id.cp_relieve)
    TextView cpRelieve;
    @BindView(R.id.cp_time)
    TextView cpTime;
    @BindView(R.id.cp_da_bj)
    ImageView cpDaBj;
    @BindView(R.id.cp_rank)
    TextView cpRank;
    @BindView(R.id.cp_one_head)
    RoundedImageView cpOneHead;
    @BindView(R.id.cp_one_name)
    TextView cpOneName;
    @BindView(R.id.one_cp)
    LinearLayout oneCp;
    @BindView(R.id.cp_two_head)
    RoundedImageView cpTwoHead;
    @BindView(R.id.cp_two_name)
    TextView cpTwoName;
    @BindView(R.id.two_cp)
    LinearLayout twoCp;
    @BindView(R.id.cp_xindiantu_one)
    ImageView cpXindiantuOne;
    @BindView(R.id.cp_xindiantu_two)
    ImageView cpXindiantuTwo;
    @BindView(R.id.have_cp)
    RelativeLayout haveCp;
    @BindView(R.id.mygridview)
    MyGridView mygridview;
    @BindView(R.id.cp_bag)
    ImageView cpBag;
    @BindView(R.id.one)
    LinearLayout one;
    @BindView(R.id.xingrui_now_image)
    TextView xingruiNowImage;
    @BindView(R.id.xingrui_next_image)
    TextView xingruiNextImage;
    @BindView(R.id.progress_bar2)
    ProgressBar progressBar2;
    @BindView(R.id.dengji)
    TextView dengji;
    @Inject
    CommonModel commonModel;

    /**
     * The CP id from the "id" extra; it both picks the entry in cplist and is the id sent when
     * dissolving, so the pair shown is the pair dissolved.
     */
    private String id;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_cp;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        setToolbarTitle("我的CP", true);
        String myId = String.valueOf(PPUserManager.getUser().getUserId());
        // The CP comes from my own profile, whose cplist holds my CP slots.
        RxUtils.loading(commonModel.getPersonalCabter(myId, myId), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseBean<PPPersonalCebterBean>>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseBean<PPPersonalCebterBean> bean) {
                        // cp.getId() is turned into text before the comparison since the extra is
                        // a String; with no match nothing is filled and the views keep their
                        // layout defaults, and if two entries matched the later one would
                        // overwrite the first.
                        for (PPMyCPListBean cp : bean.getData().getCplist()) {
                            if (String.valueOf(cp.getId()).equals(id)) {
                                showCp(cp);
                            }
                        }
                    }
                });
    }

    private void showCp(PPMyCPListBean cp) {
        // With a cp_level of 3 the rank, level and current texts all read Lv3 and the next-level
        // text reads Lv4; the days count goes between 守护 and 天.
        cpTime.setText("守护" + cp.getDays() + "天");
        cpRank.setText("Lv" + cp.getCp_level());
        dengji.setText("Lv" + cp.getCp_level());
        xingruiNowImage.setText("Lv" + cp.getCp_level());
        xingruiNextImage.setText("Lv" + (cp.getCp_level() + 1));
        // One side takes the user_ fields and the other the from_ fields, both with the same
        // placeholder; the background picture passes 0 in place of a placeholder.
        loadImage(cpOneHead, cp.getUser_head(), R.mipmap.gender_zhuce_girl);
        cpOneName.setText(cp.getUser_nick());
        loadImage(cpTwoHead, cp.getFrom_head(), R.mipmap.gender_zhuce_girl);
        cpTwoName.setText(cp.getFrom_nick());
        loadImage(cpBag, cp.getBs_img(), 0);
    }

    /**
     * 解除CP, once confirmed; the profile reloads on "137".
     */
    @OnClick(R.id.cp_relieve)
    void onClick() {
        PuTongWindow puTongWindow = new PuTongWindow(this);
        // The popup is centred in the window that holds cpDaBj; its title is set after showing,
        // through the getters of PuTongWindow.
        puTongWindow.showAtLocation(cpDaBj, Gravity.CENTER, 0, 0);
        puTongWindow.getTitText().setText("是否确认解除CP");
        puTongWindow.getCancel().setOnClickListener(v -> puTongWindow.dismiss());
        puTongWindow.getSure().setOnClickListener(v -> {
            // The popup is closed before the request, so its confirm button can't be tapped again
            // while the call is running.
            puTongWindow.dismiss();
            RxUtils.loading(commonModel.relieve_cp(id), this)
                    .subscribe(new ErrorHandleSubscriber<PPBaseBean>(mErrorHandler) {
                        @Override
                        public void onNext(PPBaseBean bean) {
                            // The server message is toasted on every reply; only code 1 posts the
                            // event and leaves the screen, otherwise the screen stays so the user
                            // can try again.
                            toast(bean.message);
                            if (bean.code == 1) {
                                EventBus.getDefault().post(new FirstEvent("", "137"));
                                finish();
                            }
                        }
                    });
        });
    }
}
