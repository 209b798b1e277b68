/*
 * Shows a user's wealth level: avatar, current value, the pictures of this and the next level, a
 * progress bar toward the next level and a grid of privileges. initData wires the explanation
 * link, then calls getVipCenter with the signed-in user's id and the "uid" extra. The reply fills
 * the header from the first user in its list and appends its auth entries to the adapter's list.
 * Tapping a grid cell reads the entry at that position from the same list and shows it through
 * showPrivilege.
 */
package com.fenrorix.talks.activity.my;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

/**
 * 财富等级: the wealth level of the user of the "uid" extra, the twin of MemberMeiliCoreActivity;
 * "url" is its explanation, shown by DengJiShuoMingActivity.
 */
public class MemberCoreActivity extends PPBaseArmActivity {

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
    MyGridView mygridview; //特权
    @BindView(R.id.qunbu)
    LinearLayout qunbu;
    @Inject
    CommonModel commonModel;
    private VipCenterAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_member_core;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The url is read once here and captured by the toolbar listener, which passes it on with
        // tag "1" so the explanation screen is titled 等级说明.
        String urlStr = getIntent().getStringExtra("url");
        setToolbarTitle("财富值", true);
        setToolbarRightText("等级说明", v -> {
            Intent intent = new Intent(this, DengJiShuoMingActivity.class);
            intent.putExtra("tag", "1");
            intent.putExtra("url", urlStr);
            ArmsUtils.startActivity(intent);
        }, R.color.textcentercolor);
        // The adapter's list backs both the grid and the click listener below, so a tapped
        // position is an index into what was appended from the reply.
        mAdapter = new VipCenterAdapter(this);
        mygridview.setAdapter(mAdapter);
        mygridview.setOnItemClickListener((parent, view, i, id) -> showPrivilege(mAdapter.getList_adapter().get(i)));
        // The first id is always the signed-in user's; the second, the "uid" extra, chooses whose
        // level is shown.
        RxUtils.loading(commonModel.getVipCenter(String.valueOf(PPUserManager.getUser().getUserId()), getIntent().getStringExtra("uid")), this)
                .subscribe(new ErrorHandleSubscriber<VipCenterBean>(mErrorHandler) {
                    @Override
                    public void onNext(VipCenterBean vipCenterBean) {
                        // Only the first user of the reply is read; an empty user list makes
                        // get(0) throw.
                        VipCenterBean.DataBean.UserBean user = vipCenterBean.getData().getUser().get(0);
                        loadImage(headImage, user.getHeadimgurl(), R.mipmap.default_userhead);
                        // vip_num arrives as text and may carry a fraction; it is parsed as a
                        // double and truncated, so "356.8" shows as 356, and text that is not a
                        // number makes parseDouble throw.
                        int vipNum = (int) Double.parseDouble(user.getVip_num());
                        gradeText.setText("财富值：" + vipNum);
                        loadImage(nowGradeImage, user.getVip_img(), 0);
                        loadImage(nextGradeImage, user.getNext_vip_img(), 0);
                        nextGradeText.setText("财富值 " + vipNum + "/" + user.getNext_vip_num());
                        // The bar runs from 0 to the next level's value: with 356 of 1000 it
                        // stands at about a third, matching the text 财富值 356/1000.
                        progressBar.setMax(user.getNext_vip_num());
                        progressBar.setProgress(vipNum);
                        // addAll appends rather than replaces; this screen makes one request, so
                        // the grid holds one reply's auth entries.
                        mAdapter.getList_adapter().addAll(vipCenterBean.getData().getAuth());
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * A privilege's picture, name and the level that opens it, in a small dialog.
     */
    private void showPrivilege(VipCenterBean.DataBean.AuthBean auth) {
        Dialog dialog = new Dialog(this, R.style.Transparent);
        // A tap outside the dialog closes it.
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.pop_anim);
        View view = View.inflate(this, R.layout.vip_center_window, null);
        ((TextView) view.findViewById(R.id.popu_text)).setText(auth.getName() + "(LV" + auth.getLevel() + "开启)");
        ((TextView) view.findViewById(R.id.ohuo)).setText(auth.getTitle());
        // The picture is cropped to a circle and shows the default avatar while loading and on
        // error.
        GlideArms.with(this).load(auth.getImg_1()).placeholder(R.mipmap.default_userhead).error(R.mipmap.default_userhead)
                .circleCrop().into((ImageView) view.findViewById(R.id.popu_image));
        dialogWindow.setContentView(view);
        // The window is sized to wrap the inflated view rather than keeping the style's default
        // size.
        dialogWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }
}
