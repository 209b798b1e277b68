/*
 * Shows a user's charm level screen. initData reads the "uid" and "url" extras, attaches a
 * VipCenterAdapter to the grid and calls getVipCenter. That method requests star-center data for
 * the logged-in user and the target uid through the injected CommonModel, then fills the avatar,
 * level images, score text and progress bar and appends the auth items to the adapter. Tapping a
 * grid item opens a centered dialog for that item, and the toolbar's right text opens
 * DengJiShuoMingActivity with the stored url. commonModel is read in getVipCenter, so
 * setupActivityComponent's injection must happen before initData.
 */
package com.fenrorix.talks.activity.my;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.fenrorix.talks.R;
import com.fenrorix.talks.adapter.VipCenterAdapter;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.app.view.CircularImage;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.base.PPUserManager;
import com.fenrorix.talks.bean.VipCenterBean;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.view.MyGridView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MemberMeiliCoreActivity extends PPBaseArmActivity {

    @BindView(R.id.head_image)
    CircularImage headImage; //头像
    @BindView(R.id.grade_text)
    TextView gradeText; //等级-内容
    @BindView(R.id.now_grade_image)
    ImageView nowGradeImage; //当前等级
    @BindView(R.id.next_grade_image)
    ImageView nextGradeImage; //下一等级
    @BindView(R.id.progress_bar)
    ProgressBar progressBar; //进度条
    @BindView(R.id.next_grade_text)
    TextView nextGradeText; //进度积分
    @BindView(R.id.mygridview)
    MyGridView mygridview; //展示信息
    @BindView(R.id.qunbu)
    LinearLayout qunbu;
    @Inject
    CommonModel commonModel;
    private VipCenterAdapter mAdapter;
    /**
     * Target user's id from the "uid" extra, sent to getStarCenter next to the logged-in user's
     * id; it stays null if the extra is absent.
     */
    private String toUId;
    /**
     * Views of the dialog opened by the latest grid tap; each tap reassigns them.
     */
    private ImageView imageView;
    private TextView nameText,titText;
    /**
     * Taken from the "url" extra and passed on unchanged to the level explanation screen.
     */
    private String urlStr;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds a component with a fresh CommonModule and injects commonModel into this activity.
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_member_meili_core;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toUId = getIntent().getStringExtra("uid");
        urlStr = getIntent().getStringExtra("url");
        mAdapter = new VipCenterAdapter(this);
        mygridview.setAdapter(mAdapter);
        // The grid stays empty until onNext adds items, so no tap can reach the listener before
        // the data has arrived.
        getVipCenter();
        mygridview.setOnItemClickListener((parent, view, i, id) -> {
            // Each tap builds a new dialog that can be dismissed by a touch outside it or by back.
            Dialog dialog = new Dialog(MemberMeiliCoreActivity.this, R.style.Transparent);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setWindowAnimations(R.style.pop_anim);
            View view1 = View.inflate(MemberMeiliCoreActivity.this, R.layout.vip_center_window, null);
            nameText = (TextView) view1.findViewById(R.id.popu_text);
            imageView = (ImageView) view1.findViewById(R.id.popu_image);
            titText = (TextView) view1.findViewById(R.id.ohuo);
            dialogWindow.setContentView(view1);
            dialogWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.show();
            // Position i indexes getList_adapter() directly; an item named "A" with level 3 shows
            // as "A(LV3开启)".
            nameText.setText(mAdapter.getList_adapter().get(i).getName() + "(LV" + mAdapter.getList_adapter().get(i).getLevel() + "开启)");
            titText.setText(mAdapter.getList_adapter().get(i).getTitle());
            // Inside the lambda, this is the activity; the image is circle-cropped, and the
            // default head image is shown while loading and on error.
            GlideArms.with(this).load(mAdapter.getList_adapter().get(i).getImg_1()).placeholder(R.mipmap.default_userhead).error(R.mipmap.default_userhead).circleCrop().into(imageView);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set in onResume, so the title and the right-hand action are applied again each time the
        // screen returns to the foreground.
        setToolbarTitle("魅力值", true);
        setToolbarRightText("等级说明", v -> {
            Intent intent = new Intent(this, DengJiShuoMingActivity.class);
            intent.putExtra("tag", "1");
            intent.putExtra("url",urlStr);
            ArmsUtils.startActivity(intent);
        }, R.color.textcentercolor);
    }


    private void getVipCenter() { //获取用户魅力信息值
        // The logged-in user's numeric id is sent as a string together with toUId; failures go to
        // mErrorHandler instead of onNext.
        RxUtils.loading(commonModel.getStarCenter(String.valueOf(PPUserManager.getUser().getUserId()), toUId), this)
                .subscribe(new ErrorHandleSubscriber<VipCenterBean>(mErrorHandler) {
                    @Override
                    public void onNext(VipCenterBean vipCenterBean) {
                        // Only the first user entry is read; an empty user list throws
                        // IndexOutOfBoundsException here.
                        loadImage(headImage, vipCenterBean.getData().getUser().get(0).getHeadimgurl(), R.mipmap.default_userhead);//头像
                        // vip_num is a string, parsed as a double and cut toward zero, so "125.7"
                        // becomes 125; text that is not a number throws NumberFormatException.
                        int cueVip_num = (int) Double.parseDouble(vipCenterBean.getData().getUser().get(0).getVip_num());
                        int nextVip_num = vipCenterBean.getData().getUser().get(0).getNext_vip_num();
                        gradeText.setText("V值：" + cueVip_num);
                        loadImage(nowGradeImage, vipCenterBean.getData().getUser().get(0).getVip_img(), 0);
                        loadImage(nextGradeImage, vipCenterBean.getData().getUser().get(0).getNext_vip_img(), 0);
                        nextGradeText.setText("魅力值 " + cueVip_num + "/" + nextVip_num);
                        // The maximum is the next level's threshold and the progress is the
                        // truncated current value, so 125 against 300 fills about 42%; ProgressBar
                        // clamps values above the maximum.
                        progressBar.setMax(vipCenterBean.getData().getUser().get(0).getNext_vip_num());
                        progressBar.setProgress(cueVip_num);
                        // The items are appended, not replaced, so a second successful response
                        // would add them twice.
                        mAdapter.getList_adapter().addAll(vipCenterBean.getData().getAuth());
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }
}
