/*
 * Shows a user's profile: header details, a follow toggle and a three-tab pager for info, posts
 * and gifts. The profile id comes from the intent extra "id"; a missing or empty id, or the
 * logged-in user's own id, means the user's own profile. initData sets the own-versus-other button
 * visibility and then calls setData, which fetches the profile through the injected commonModel,
 * fills the header and rebuilds the pager each time a response arrives. The follow field mirrors
 * the server's follow flag and changes only after a follow or unfollow call succeeds. data stays
 * null until the first response, so click handlers check it first.
 */
package com.fenrorix.talks.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.room.AdminHomeActivity;
import com.fenrorix.talks.adapter.PPHomePageAdapter;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.app.view.CircularImage;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.base.PPBaseArmFragment;
import com.fenrorix.talks.base.PPUserManager;
import com.fenrorix.talks.bean.BaseBean;
import com.fenrorix.talks.bean.FirstEvent;
import com.fenrorix.talks.bean.PPUserInfoBean;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.fragment.PPDongTaiFragment;
import com.fenrorix.talks.fragment.PPGiftFragment;
import com.fenrorix.talks.fragment.PPPersionInfoFragment;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.ppbean.PPMyGiftsBean;
import com.fenrorix.talks.ppbean.PPPersonalCebterBean;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.utils.FullScreenUtil;
import com.fenrorix.talks.utils.StatusBarUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PPPersonalCenterActivity extends PPBaseArmActivity {

    /**
     * Set by Dagger in setupActivityComponent; every network call below goes through it, so it is
     * null until injection has run.
     */
    @Inject
    CommonModel commonModel;
    CircularImage headImage;

    SlidingScaleTabLayout tabsPromotlist;
    ViewPager viewpagerPromotlist;

    private List<String> tabList = new ArrayList<>();
    private PPHomePageAdapter myPagerAdapter;
    /**
     * Cleared and refilled on every successful fetch; the adapter receives a copy of this list, so
     * clearing it later does not alter pages that are already shown.
     */
    private List<PPBaseArmFragment> fragmentList = new ArrayList<>();
    TextView roomBtn;
    LinearLayout buttomBtn;
    TextView guanzhuText;
    TextView nacknameText;
    TextView idText;
    ImageView sexImage;
    ImageView gradeImageOne;
    TextView ageText;
    TextView constellationText;
    TextView addressText;
    TextView fensiText;
    ImageView xiuGai;
    /**
     * Last profile response; null until the first fetch succeeds.
     */
    private PPPersonalCebterBean data;
    ImageView more;
    /**
     * Id of the viewed profile as passed in the intent; null or empty means the logged-in user.
     */
    private String fromId;
    /**
     * Entry mode from the intent, default 0: value 2 opens the posts tab after loading, value 1
     * makes back navigation return to AdminHomeActivity.
     */
    private int fromType;
    TextView tvTitleAccountManager;
    ImageView gradeImageTwo;
    TextView tvBackAccountManager;
    /**
     * 1 when the logged-in user follows this profile; any other value is treated as not following
     * when the follow button is tapped.
     */
    private int follow;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide AppComponent and a new CommonModule, then injects
        // commonModel into this activity.
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }
    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns the layout resource for this screen rather than a view.
        return R.layout.activity_my_personal_center;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.immersive(this);
        fromId = getIntent().getStringExtra("id");
        fromType = getIntent().getIntExtra("fromType", 0);
        // With an id present, compare it numerically to the logged-in user. For example, user 42
        // opening id "42" gets the edit button and no bottom buttons, while id "57" shows the
        // bottom buttons instead.
        if (fromId != null && fromId.length() != 0) {
            if (PPUserManager.getUser().getUserId() == Integer.parseInt(fromId)) {
                //我自己
                xiuGai.setVisibility(View.VISIBLE);
                buttomBtn.setVisibility(View.GONE);
                roomBtn.setText("我的房间");
            } else {
                buttomBtn.setVisibility(View.VISIBLE);
                roomBtn.setText("TA的房间");
            }

        } else {
            xiuGai.setVisibility(View.VISIBLE);
            buttomBtn.setVisibility(View.GONE);
            roomBtn.setText("我的房间");
        }

        // Runs after visibility is decided; the rest of the screen is filled asynchronously when
        // the response arrives.
        setData();
    }

    /**
     * Sends the logged-in user's id and fromId (possibly null) to the personal-center endpoint,
     * wrapped by RxUtils.loading for this activity. A response fills the header and replaces all
     * tabs. Errors go to mErrorHandler.
     */
    private void setData() {
        RxUtils.loading(commonModel.getPersonalCabter(PPUserManager.getUser().getUserId() + "", fromId), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseBean<PPPersonalCebterBean>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                    @Override
                    public void onNext(PPBaseBean<PPPersonalCebterBean> personalCebterBeanPPBaseBean) {
                        data = personalCebterBeanPPBaseBean.getData();
                        PPUserInfoBean userInfo = data.getUserInfo();
                        // Stored so later taps on the follow button know the current state without
                        // refetching.
                        follow = userInfo.getIs_follow();
                        loadImage(headImage, userInfo.getHeadimgurl(), R.mipmap.default_userhead);
                        nacknameText.setText(userInfo.getNickname());
                        idText.setText(userInfo.getId() + "");
                        // Only 1 gets the boy icon; every other value, including unknown ones,
                        // shows the girl icon.
                        if (userInfo.getSex()==1){
                            sexImage.setImageResource(R.mipmap.gender_boy);
                        }else { sexImage.setImageResource(R.mipmap.gender_girl);
                        }
                        ageText.setText(userInfo.getAge() + "岁");
                        constellationText.setText(userInfo.getConstellation());
                        addressText.setText(userInfo.getCity());
                        fensiText.setText("粉丝 " + userInfo.getFans_num());
                        if (userInfo.getIs_follow() == 1) {
                            guanzhuText.setText("已关注");
                        } else {
                            guanzhuText.setText("关注");
                        }
                        PPPersionInfoFragment ppPersionInfoFragment = new PPPersionInfoFragment();
                        Bundle bundle1 = new Bundle();
                        // The info tab receives the whole profile object, not only userInfo.
                        bundle1.putParcelable("userInfo", data);
                        ppPersionInfoFragment.setArguments(bundle1);
                        PPGiftFragment ppGiftFragment = new PPGiftFragment();
                        List<PPMyGiftsBean> gifts = data.getGifts();
                        Bundle bundle2 = new Bundle();
                        // The cast needs getGifts to return an ArrayList of Parcelable items; any
                        // other List type fails here.
                        bundle2.putParcelableArrayList("gifts", (ArrayList<? extends Parcelable>) gifts);
                        ppGiftFragment.setArguments(bundle2);
                        PPDongTaiFragment ppDongTaiFragment = new PPDongTaiFragment();
                        Bundle bundle3 = new Bundle();
                        // Own posts, tagged "0", when fromId is empty or equals the logged-in id
                        // as text; otherwise the viewed user's posts, tagged "1".
                        if (fromId == null || fromId.length() == 0
                                || (PPUserManager.getUser().getUserId() + "").equals(fromId)) {
                            bundle3.putString("idd", PPUserManager.getUser().getUserId() + "");
                            bundle3.putString("tag", "0");
                        } else {
                            bundle3.putString("idd", fromId + "");
                            bundle3.putString("tag", "1");
                        }
                        ppDongTaiFragment.setArguments(bundle3);
                        // Both lists are cleared first because event-bus reloads call setData
                        // again; otherwise each reload would append another three tabs.
                        tabList.clear();
                        tabList.add("关于TA");
                        tabList.add("动态");
                        tabList.add("礼物");
                        fragmentList.clear();
                        fragmentList.add(ppPersionInfoFragment);
                        fragmentList.add(ppDongTaiFragment);
                        fragmentList.add(ppGiftFragment);
                        // A fresh adapter replaces the old one on each load, and the tab layout is
                        // re-attached to the pager so its titles match the new pages.
                        myPagerAdapter = new PPHomePageAdapter(getSupportFragmentManager(),
                                new ArrayList<>(fragmentList), tabList);
                        viewpagerPromotlist.setAdapter(myPagerAdapter);
                        tabsPromotlist.setViewPager(viewpagerPromotlist);
                        // Only fromType 2 starts on the second tab (posts); every other value
                        // starts on the info tab.
                        if (fromType == 2) {
                            viewpagerPromotlist.setCurrentItem(1);
                        } else {
                            viewpagerPromotlist.setCurrentItem(0);
                        }
                    }
                });
    }
    /**
     * Asks the server to make the logged-in user follow fromId. The flag and label change only in
     * onNext, so a failed call leaves the button unchanged.
     */
    private void setFollow() {
        RxUtils.loading(commonModel.follow(String.valueOf(PPUserManager.getUser().getUserId()), fromId), PPPersonalCenterActivity.this)
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean response) {
                        follow=1;
                        guanzhuText.setText("已关注");
                    }
                });
    }
    /**
     * Unfollow counterpart of setFollow; resets follow to 0 and the label only after the call
     * succeeds.
     */
    private void setTakeOff() {
        RxUtils.loading(commonModel.cancel_follow(String.valueOf(PPUserManager.getUser().getUserId()), fromId), PPPersonalCenterActivity.this)
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean response) {
                        follow=0;
                        guanzhuText.setText("关注");
                    }
                });
    }
    /**
     * Dispatches on the tapped view's id; ids not listed below are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.guanzhu_text:
                // Any follow value other than 1, including 0 before loading, sends a follow
                // request.
                if (follow==1){
                    setTakeOff();
                }else {
                    setFollow();
                }
                break;
            case R.id.liaotian:
                // Chat needs the loaded profile for the target id and display name, so taps before
                // the first response do nothing.
                if (data != null) {
                    RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, data.getUserInfo().getRy_uid(),
                            data.getUserInfo().getNickname());
                }
                break;
            case R.id.xiugai:
                ArmsUtils.startActivity(ModifyDataActivity.class);
                break;
            case R.id.head_image:
                if (data != null) {
                    List<String> headUrls = new ArrayList<>();
                    headUrls.add(data.getUserInfo().getHeadimgurl());
                    FullScreenUtil.showFullScreenDialog(PPPersonalCenterActivity.this, 0, headUrls);
                }
                break;
            case R.id.room_btn:
                // Before the profile loads, the room is entered by fromId with no avatar; with a
                // null fromId the tap does nothing.
                if (data == null) {
                    if (fromId != null) {
                        enterData(fromId, "", commonModel, 1, "");
                    }
                } else {
                    enterData(String.valueOf(data.getUserInfo().getId()), "", commonModel, 1, data.getUserInfo().getHeadimgurl());
                }
                // Clears the entry mode, so later back presses finish normally and later reloads
                // open the first tab.
                fromType = 0;
                break;
            case R.id.more:
                // Sharing needs a share URL in the response; without one the tap does nothing.
                if (data != null && data.getUser_share_url() != null) {
                    UMWeb web = new UMWeb(data.getUser_share_url());
                    web.setTitle(data.getUser_share_title());//标题
                    web.setDescription(data.getUser_share_content());//描述
                    web.setThumb(new UMImage(PPPersonalCenterActivity.this, data.getUserInfo().getHeadimgurl()));
                    ShareBoardConfig config = new ShareBoardConfig();
                    config.setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_BOTTOM);
                    config.setCancelButtonVisibility(true);
                    config.setTitleText("分享至");
                    config.setTitleTextColor(getResources().getColor(R.color.font_333333));
                    config.setMenuItemTextColor(getResources().getColor(R.color.font_333333));
                    config.setIndicatorVisibility(false);
                    config.setCancelButtonVisibility(false);
                    config.setShareboardBackgroundColor(getResources().getColor(R.color.white));
                    // Opens a bottom share board limited to the four listed targets, sharing the
                    // profile's web link with its title, description and avatar thumbnail.
                    new ShareAction(this).withMedia(web)
                            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                            .open(config);
                }
                break;
            case R.id.tv_back_account_manager:
                // When entered from the admin screen (fromType 1), the back button reopens
                // AdminHomeActivity with a slide animation; the screen finishes in every case.
                if (fromType==1){
                    Intent intent = new Intent(this, AdminHomeActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                }

                finish();
                break;
        }
    }
    /**
     * Handles bus events on the main thread: tags "122", "137" and "138" reload the profile, "151"
     * closes the screen, and any other tag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent event) {
        String tag = event.getTag();
        if ("122".equals(tag)) {
            setData();
        } else if ("137".equals(tag)) {
            setData();
        } else if ("138".equals(tag)) {
            setData();
        } else if ("151".equals(tag)) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Intercepts only the back key-down while fromType is 1. Returning true consumes the
        // event, so the default back handling does not also finish the activity.
        if (fromType==1&&keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            Intent intent = new Intent(this, AdminHomeActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }
}
