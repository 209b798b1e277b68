/*
 * Styles the one-tap phone-number login page: customizeUi returns the settings for the SDK's
 * built-in page, and buildCustomView returns extra views laid over it. The two are tuned together,
 * so the custom button and the bottom row sit relative to the login button, slogan and agreement
 * offsets set in customizeUi, and moving one means checking the other. The extra views carry
 * RelativeLayout rules, and the icon buttons anchor on the label's id, so all of them must share
 * one RelativeLayout parent.
 */
package com.fenrorix.talks.activity.login.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzy.widget.CircleImageView;
import com.mob.secverify.datatype.UiSettings;
import com.mob.tools.utils.ResHelper;
import com.fenrorix.talks.R;
import com.umeng.analytics.AnalyticsConfig;

import java.util.ArrayList;
import java.util.List;

public class CustomizeUtils {
    private static String url = null;

    /**
     * Builds a new UiSettings on each call. The agreement checkbox starts unchecked, which is the
     * state in which the hint type and hint text set below apply.
     */
    public static UiSettings customizeUi() {
        // From the top, the slogan sits at offset 180 and the login button at 250; the agreement
        // sits 60 up from the bottom, with a 60 inset on each side.
        return new UiSettings.Builder()
                //授权页相关配置
                .setAgreementUncheckHintType(0) //设置隐私条款未勾选时的提示方式,0代表toast提示，
                .setNavTransparent(true)
                .setNavHidden(false)
                .setNavCloseImgHidden(true)
                .setLogoImgId(R.mipmap.ic_launcher_app) //设置logo图标
                .setLogoHidden(false)
                .setLogoWidth(R.dimen.dp_103)
                .setLogoHeight(R.dimen.dp_97)
                .setNumberColorId(R.color.black) //设置手机号的字体颜色
                .setNumberSizeId(R.dimen.txt_size_32) //设置手机号的字体大小
                .setSwitchAccHidden(true)
                .setLoginBtnImgId(R.drawable.shape_button_round)
                .setLoginBtnTextId(R.string.sec_verify_onekey_login)
                //设置登录按钮文字的颜色
                .setLoginBtnTextColorId(R.color.white)
                //设置登录按钮文字的大小
                .setLoginBtnTextSize(R.dimen.txt_size_18)
                //设置登录按钮的宽高
                .setLoginBtnWidth(R.dimen.dp_288)
                .setLoginBtnHeight(R.dimen.dp_45)
                .setLoginBtnOffsetY(250)
                .setCheckboxHidden(false)
                .setCheckboxImgId(R.drawable.sec_verify_checkbox_selector)
                .setCheckboxDefaultState(false)
                //设置隐私条款是否隐藏。
                .setAgreementHidden(false)
                .setCusAgreementNameId1("《再聊语音用户协议》")
                .setCusAgreementUrl1("http://api.voiceapp.example/protocol/user_p")
                .setCusAgreementColor1(R.color.font_ff3e6d)
                .setAgreementBaseTextColorId(R.color.font_999999)
                .setAgreementOffsetBottomY(60)
                .setSloganTextSize(R.dimen.txt_size_12)
                .setSloganOffsetY(180)
                .setSloganTextColor(R.color.color_ACACAC)
                .setImmersiveTheme(true)
                .setImmersiveStatusTextColorBlack(true)
                //设置未勾选check box弹出的toast文字
                .setAgreementUncheckHintText("请阅读并勾选隐私协议")
                //设置协议文字开头部分文字
                .setAgreementTextStart("登录即代表您已同意")
                .setAgreementTextEnd("并授权再聊语音获取本机号码")
                //设置三具体协议文字
                .setAgreementCmccText("《移动统一认证服务条款》")
                .setAgreementCuccText("《联通统一认证服务条款》")
                .setAgreementCtccText("《电信统一认证服务条款》")
                .setAgreementColorId(R.color.font_ff3e6d)
                .setAgreementOffsetX(60)
                .setAgreementOffsetRightX(60)
                .build();
    }

    //自定义布局
    public static List<View> buildCustomView(Context context) {

        // Same 288 by 45 size as the login button. A top margin of 310 puts it below a button at
        // offset 250 that is 45 tall, 15 apart if both count in dp.
        TextView customView = new TextView(context);
        customView.setId(R.id.customized_other_id);
        customView.setTextSize(18);
        customView.setText("其他手机号登录");
        customView.setTextColor(context.getResources().getColor(R.color.font_ff3e6d));
        customView.setBackgroundResource(R.drawable.shape_red_board_btn_bg);
        customView.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(ResHelper.dipToPx(context, 288), ResHelper.dipToPx(context, 45));
        lp1.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lp1.topMargin = ResHelper.dipToPx(context, 310);
        customView.setLayoutParams(lp1);

        // Its id anchors both icon buttons, so this label must always be in the returned list.
        TextView customView2 = new TextView(context);
        customView2.setId(R.id.customized_view_id);
        customView2.setTextSize(12);
        customView2.setTextColor(context.getResources().getColor(R.color.font_999999));
        customView2.setText("第三方登录");
        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lp2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // With this 180 margin and the icons' 120 margin and 48 height, the icon tops sit at 168
        // from the bottom, 12 below the label.
        lp2.bottomMargin = ResHelper.dipToPx(context, 180);
        customView2.setLayoutParams(lp2);

        CircleImageView wxBtn = new CircleImageView(context);
        wxBtn.setId(R.id.customized_btn_id_1);
        wxBtn.setBorderWidth(0);
        wxBtn.setImageDrawable(context.getResources().getDrawable(R.drawable.xiaomi_logo));
        RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(ResHelper.dipToPx(context, 48), ResHelper.dipToPx(context, 48));
        lp3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp3.addRule(RelativeLayout.LEFT_OF, R.id.customized_view_id);
        // LEFT_OF with a negative right margin moves wxBtn inward: its right edge lands 25 past
        // the label's left edge.
        lp3.rightMargin = ResHelper.dipToPx(context, -25);
        lp3.bottomMargin = ResHelper.dipToPx(context, 120);
        wxBtn.setLayoutParams(lp3);

        ImageView qqBtn = new ImageView(context);
        qqBtn.setId(R.id.customized_btn_id_2);
        qqBtn.setImageDrawable(context.getResources().getDrawable(R.drawable.umeng_socialize_wechat));
        RelativeLayout.LayoutParams lp4 = new RelativeLayout.LayoutParams(ResHelper.dipToPx(context, 48), ResHelper.dipToPx(context, 48));
        lp4.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp4.addRule(RelativeLayout.RIGHT_OF, R.id.customized_view_id);
        // In the same way, qqBtn's left edge lands 55 inside the label's right edge.
        lp4.leftMargin = ResHelper.dipToPx(context, -55);
        lp4.bottomMargin = ResHelper.dipToPx(context, 120);
        qqBtn.setLayoutParams(lp4);
        //获取渠道名称
        String channelName = AnalyticsConfig.getChannel(context);
        // Order: the two text views always come first, then wxBtn for one channel, then qqBtn
        // last.
        List<View> viewList = new ArrayList<>();
        viewList.add(customView);
        viewList.add(customView2);
        // With no channel or any other name, wxBtn is left out and the list holds three views. For
        // the matched channel, lp4's left margin becomes 0, moving qqBtn out to the label's right
        // edge to make room; this works after setLayoutParams because qqBtn still holds the same
        // lp4 object.
        if (channelName != null) {
            if (channelName.equals("xiaomi")) {
                lp4.leftMargin = ResHelper.dipToPx(context, 0);
                viewList.add(wxBtn);
            }
        }
        viewList.add(qqBtn);
        return viewList;
    }
}
