/*
 * Builds the signed-in user's profile screen and routes its taps to other screens.
 * setupFragmentComponent injects commonModel. initData shows the locally held nickname, and each
 * onResume calls loadUserData to fetch fresh user info, fill the views and store the response in
 * mUserBean. onViewClicked opens activities, and the Set and package branches read mUserBean, so
 * what they pass depends on a fetch having completed. receiveMsg handles FirstEvent tags on the
 * main thread, re-showing header parts, marking verification locally, or refetching.
 */
package com.fenrorix.talks.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.HelpActivity;
import com.fenrorix.talks.activity.SetActivity;
import com.fenrorix.talks.activity.diandan.PPDingdanListActivity;
import com.fenrorix.talks.activity.diandan.PPJieDanListActivity;
import com.fenrorix.talks.activity.login.PPLoginAtivity;
import com.fenrorix.talks.activity.mine.MoneyActivity;
import com.fenrorix.talks.activity.mine.PPProfitActivity;
import com.fenrorix.talks.activity.my.PPFollowActivity;
import com.fenrorix.talks.activity.my.PPPackageActivity;
import com.fenrorix.talks.activity.my.PPPersonalCenterActivity;
import com.fenrorix.talks.activity.my.PPSigningActivity;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.app.view.CircularImage;
import com.fenrorix.talks.base.PPBaseArmFragment;
import com.fenrorix.talks.base.PPUserManager;
import com.fenrorix.talks.bean.FirstEvent;
import com.fenrorix.talks.bean.UserBean;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.view.CustomDialog;
import com.fenrorix.talks.view.ShapeTextView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainCenterFragment extends PPBaseArmFragment {


    @BindView(R.id.iv_head)
    CircularImage ivHead;
    @BindView(R.id.iv_username)
    TextView ivUsername;
    CustomDialog mDialog;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.mywallet)
    TextView mywallet;
    @BindView(R.id.myshouyi)
    TextView myshouyi;
    @BindView(R.id.myhelp)
    TextView myhelp;
    @BindView(R.id.myset)
    TextView myset;
    @BindView(R.id.text_vip)
    TextView textVip;
    @BindView(R.id.rlSet)
    RelativeLayout rlSet;
    @BindView(R.id.img_vip)
    ImageView imgVip;
    Unbinder unbinder;
    @BindView(R.id.rl_help)
    RelativeLayout rlHelp;
    /**
     * Set by MainCenterFragment_MembersInjector during setupFragmentComponent, so loadUserData can
     * only work after injection has run.
     */
    @Inject
    CommonModel commonModel;
    @BindView(R.id.textCollection)
    TextView textCollection;
    @BindView(R.id.textFans)
    TextView textFans;
    @BindView(R.id.rlMoney)
    RelativeLayout rlMoney;
    @BindView(R.id.rlShouyi)
    RelativeLayout rlShouyi;
    @BindView(R.id.mizuan)
    TextView mizuanNum;
    @BindView(R.id.layout_head_title)
    RelativeLayout layoutHeadTitle;
    @BindView(R.id.rl_my_jiedan)
    RelativeLayout rl_my_jiedan;
    @BindView(R.id.rl_my_dingdan_tv)
    ShapeTextView shapeDingdanTv;
    @BindView(R.id.rl_my_jiedan_unreadnum_tv)
    ShapeTextView shapeJiedanTv;

    /**
     * Latest user info from loadUserData; null until the first fetch succeeds, which is why
     * onViewClicked and receiveMsg check it before reading.
     */
    private UserBean mUserBean;

    public MainCenterFragment() {
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Building the component with CommonModule and injecting this instance is what fills
        // commonModel.
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the activity and the fragment_center layout are used; container and
        // savedInstanceState are ignored.
        return ArmsUtils.inflate(getActivity(), R.layout.fragment_center);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Shows the header parts and the cached nickname right away, so the screen is not blank
        // while the network request from onResume is pending.
        ll1.setVisibility(View.VISIBLE);
        textVip.setVisibility(View.VISIBLE);
        ivUsername.setText(PPUserManager.getUser().getNickname());
    }

    private void loadUserData() {
        // The user id is sent as a string; RxUtils.loading ties the request to this fragment, and
        // ErrorHandleSubscriber passes failures to mErrorHandler, so only a successful response
        // reaches onNext.
        RxUtils.loading(commonModel.get_user_info(String.valueOf(PPUserManager.getUser().getUserId())), this)
                .subscribe(new ErrorHandleSubscriber<UserBean>(mErrorHandler) {
                    @Override
                    public void onNext(UserBean bean) {
                        // Kept for later clicks and events; every view below is overwritten on
                        // each response, so repeated fetches leave no stale values.
                        mUserBean = bean;
                        loadImage(ivHead, bean.getData().getHeadimgurl(), R.mipmap.default_userhead);
                        ivUsername.setText(bean.getData().getNickname());
                        textVip.setText("ID:" + bean.getData().getId());
                        // The counts are turned into strings before display rather than passed to
                        // setText as numbers.
                        textCollection.setText(bean.getData().getFollows_num() + "");
                        textFans.setText(bean.getData().getFans_num() + "");

                        // The badge image appears only for a positive vip_level; zero or below
                        // hides it, and 0 is the placeholder passed to loadImage.
                        if (bean.getData().getVip_level() > 0) {
                            imgVip.setVisibility(View.VISIBLE);
                            loadImage(imgVip, bean.getData().getVip_img(), 0);
                        } else {
                            imgVip.setVisibility(View.GONE);
                        }


                        String s = bean.getData().getMizuan();
                        // Drops everything from the first dot: "12.50" becomes "12", "0.9" becomes
                        // "0", ".5" becomes an empty string; null, empty or dot-free values are
                        // shown unchanged.
                        if (!TextUtils.isEmpty(s) && s.contains(".")) {
                            s = s.substring(0, s.indexOf("."));
                        }
                        mizuanNum.setText(s);

                        // An is_accept of 0 hides the jiedan row entirely, and any other value
                        // shows it.
                        if (0 == bean.getData().getIs_accept()) {
                            rl_my_jiedan.setVisibility(View.GONE);
                        } else {
                            rl_my_jiedan.setVisibility(View.VISIBLE);
                        }

                        // Each unread badge shows its count only when it is positive; zero or a
                        // negative count hides it.
                        if (0 < bean.getData().getAcceptnewcorner()) {
                            shapeJiedanTv.setVisibility(View.VISIBLE);
                            shapeJiedanTv.setText(String.valueOf(bean.getData().getAcceptnewcorner()));
                        } else {
                            shapeJiedanTv.setVisibility(View.GONE);
                        }
                        if (0 < bean.getData().getOrdernewcorner()) {
                            shapeDingdanTv.setVisibility(View.VISIBLE);
                            shapeDingdanTv.setText(String.valueOf(bean.getData().getOrdernewcorner()));
                        } else {
                            shapeDingdanTv.setVisibility(View.GONE);
                        }

                    }
                });
    }

    /**
     * Every id listed here must exist in the layout, because the binding looks each one up as a
     * required view.
     */
    @OnClick({R.id.iv_head, R.id.iv_username, R.id.ll1, R.id.rlSet, R.id.rl_help, R.id.rlMoney, R.id.rlShouyi, R.id.rl_my_jiedan, R.id.rl_my_package, R.id.rl_my_signing, R.id.rl_my_dingdan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_my_dingdan:
                // The badge is hidden before opening the list; the next loadUserData shows it
                // again if the server still reports a positive count.
                shapeDingdanTv.setVisibility(View.GONE);
                ArmsUtils.startActivity(PPDingdanListActivity.class);
                break;
            case R.id.iv_head:
                Intent intent1 = new Intent(getActivity(), PPPersonalCenterActivity.class);
                // The own user id goes as a string extra under "id", matching how loadUserData
                // sends it.
                intent1.putExtra("id", String.valueOf(PPUserManager.getUser().getUserId()));
                ArmsUtils.startActivity(intent1);
                break;
            case R.id.iv_username:
                ArmsUtils.startActivity(PPLoginAtivity.class);
                break;
            case R.id.ll1:
                ArmsUtils.startActivity(PPFollowActivity.class);
                break;
            case R.id.rlSet:
                Intent intent = new Intent(getActivity(), SetActivity.class);
                // SetActivity receives is_idcard under "USER_NAME", or 0 when no user info has
                // loaded yet.
                if (mUserBean != null) {
                    intent.putExtra("USER_NAME", mUserBean.getData().getIs_idcard());
                } else {
                    intent.putExtra("USER_NAME", 0);
                }
                ArmsUtils.startActivity(intent);
                break;
            case R.id.rl_help:
                ArmsUtils.startActivity(HelpActivity.class);
                break;
            case R.id.rlShouyi:
                ArmsUtils.startActivity(new Intent(getActivity(), PPProfitActivity.class));
                break;
            case R.id.rlMoney:

                ArmsUtils.startActivity(MoneyActivity.class);
                break;
            case R.id.rl_my_jiedan:
                shapeJiedanTv.setVisibility(View.GONE);
                ArmsUtils.startActivity(PPJieDanListActivity.class);
                break;
            case R.id.rl_my_package:
                // The tap is ignored until user info has loaded, because the package screen needs
                // the head image url from mUserBean.
                if (mUserBean == null) {
                    return;
                }
                Intent intent2 = new Intent(getActivity(), PPPackageActivity.class);
                intent2.putExtra("url", mUserBean.getData().getHeadimgurl());
                ArmsUtils.startActivity(intent2);
                break;
            case R.id.rl_my_signing:
                ArmsUtils.startActivity(PPSigningActivity.class);
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume refreshes counts and badges after returning from any screen
        // opened here.
        loadUserData();
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, so views can be touched directly;
     * comparing with the constant on the left means a null tag matches no branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent event) {
        String tag = event.getTag();
        if ("101".equals(tag) || "100".equals(tag)) {
            ll1.setVisibility(View.VISIBLE);
            textVip.setVisibility(View.VISIBLE);
        } else if ("105".equals(tag) || "107".equals(tag)) {
            // these tags are ignored here
        } else if ("120".equals(tag)) {
            showToast("认证成功！");
            // Updates the cached bean so a later Set tap passes 1 without waiting for a refetch;
            // nothing happens if no user info is loaded.
            if (mUserBean != null) {
                mUserBean.getData().setIs_idcard(1);
            }
        } else if ("send_gift".equals(tag)) {
            // These five tags each trigger a full refetch of user info.
            loadUserData();
        } else if ("122".equals(tag)) {
            loadUserData();
        } else if ("119".equals(tag)) {
            loadUserData();
        } else if ("146".equals(tag)) {
            loadUserData();
        } else if ("147".equals(tag)) {
            loadUserData();
        }
    }

}
