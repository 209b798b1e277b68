/*
 * Banner view that announces a gift, chest or game reward event. initView inflates the banner
 * layout into this frame and caches its child views. setUpData fills them from a MessageBean, and
 * startAnimal slides the banner in, then two seconds later slides it out and sets it GONE. Both
 * public steps return early when the activity is destroyed. Because the delayed exit only runs
 * while the view is VISIBLE, hideSelfView called before then makes that step do nothing.
 */
package com.fenrorix.talks.app.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.fenrorix.talks.R;
import com.fenrorix.talks.bean.MessageBean;
import com.fenrorix.talks.utils.ActivityUtils;

public class PPGlobalGiftView extends FrameLayout {
    /**
     * Child views are bound in initView, which every constructor calls.
     */
    ImageView globalGiftBgView;
    ImageView globalGiftHeadView;
    ImageView globalGiftVipView;
    TextView globalGiftNameView;
    TextView globalGiftDesView;
    TextView globalGiftRoomNameView;
    TextView globalGiftNumIv;
    ImageView globalGiftImgIv;

    public PPGlobalGiftView(Context context) {
        super(context);
        initView(context);
    }

    public PPGlobalGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PPGlobalGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public PPGlobalGiftView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public void initView(Context context) {
        // Passing this view as root with the two-argument inflate attaches the layout directly as
        // this frame's child.
        LayoutInflater.from(context).inflate(R.layout.room_global_gift_layout, this);
        globalGiftBgView = findViewById(R.id.room_global_bg_iv);
        globalGiftHeadView = findViewById(R.id.room_global_head_iv);
        globalGiftVipView = findViewById(R.id.room_global_vip_iv);
        globalGiftNameView = findViewById(R.id.room_global_name_tv);
        globalGiftDesView = findViewById(R.id.room_global_giftdes_tv);
        globalGiftRoomNameView = findViewById(R.id.room_global_roomname_tv);
        globalGiftNumIv = findViewById(R.id.room_global_giftnum_tv);
        globalGiftImgIv = findViewById(R.id.room_global_giftimg_tv);
    }

    public void setUpData(Activity activity, MessageBean messageBean) {
        if (ActivityUtils.isDestroy(activity)) {
            return;
        }
        // The background is loaded only when cp_tx is non-empty; otherwise the view keeps whatever
        // image it already had.
        if (messageBean.cp_tx != null && messageBean.cp_tx.length() > 0) {
            GlideArms.with(activity).load(messageBean.cp_tx).placeholder(R.mipmap.room_gift_global_bg).into(globalGiftBgView);
        }
        // With a VIP image, the badge is sized 30×12 dp; without one, it collapses to 0×0 so it
        // takes no space. The casts assume the badge's parent is a RelativeLayout.
        if (messageBean.vip_img != null && messageBean.vip_img.length() > 0) {
            GlideArms.with(activity).load(messageBean.vip_img).into(globalGiftVipView);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) globalGiftVipView.getLayoutParams();
            layoutParams.height = DipToPixels(activity, 12);
            layoutParams.width = DipToPixels(activity, 30);
            globalGiftVipView.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) globalGiftVipView.getLayoutParams();
            layoutParams.height = 0;
            layoutParams.width = 0;
            globalGiftVipView.setLayoutParams(layoutParams);
        }
        GlideArms.with(activity).load(messageBean.headimgurl).into(globalGiftHeadView);
        globalGiftNameView.setText(messageBean.getNickName());
        String des;
        // The prefix depends on type: "2" gives the chest text, and "1" gives "送给 " plus the
        // receiver, e.g. toNickName "A" gives "送给 A". Any other type uses game_name when it is
        // non-empty, and the plain fallback otherwise.
        if ("2".equals(messageBean.type)) {
            des = "开启宝箱获得";
        } else if ("1".equals(messageBean.type)) {
            des = "送给 " + messageBean.toNickName;
        } else if (messageBean.game_name != null && messageBean.game_name.length() > 0) {
            des = messageBean.game_name;
        } else {
            des = "获得";
        }
        SpannableString spanText = new SpannableString(des + " " + messageBean.getMessage());
        // The span starts at des.length(), so only the space and the message are coloured. For
        // example, des "获得" (length 2) with message "x" gives "获得 x", with characters 2 to 4
        // coloured.
        spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#FFCB41")), des.length(), spanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        globalGiftDesView.setText(spanText);
        globalGiftRoomNameView.setText(messageBean.getRoom_name());
        // For example, giftNum 3 shows as "X 3".
        globalGiftNumIv.setText("X " + messageBean.giftNum);
        GlideArms.with(activity).load(messageBean.show_img).into(globalGiftImgIv);
    }

    public void startAnimal(Activity activity) {
        if (ActivityUtils.isDestroy(activity)) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.slide_top_in);
        // Overrides the duration set in the animation resource. The slide-in takes 800 ms of the
        // 2000 ms delay below, so the banner rests for about 1200 ms.
        animation.setDuration(800);
        animation.setInterpolator(new DecelerateInterpolator());
        startAnimation(animation);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getVisibility() == View.VISIBLE) {
                    // The activity is checked again because it may have been destroyed during the
                    // delay. In that case the out animation is skipped, but the view is still set
                    // GONE.
                    if (!ActivityUtils.isDestroy(activity)) {
                        Context context = getContext();
                        if (context != null) {
                            Animation animation1 = AnimationUtils.loadAnimation(context, R.anim.slide_top_out);
                            animation1.setDuration(1600);
                            animation1.setInterpolator(new AccelerateInterpolator());
                            startAnimation(animation1);
                        }
                    }
                    setVisibility(View.GONE);
                }
            }
        }, 2000);
    }
    /**
     * Hiding the view early turns the pending exit step into a no-op, because it only acts while
     * the view is visible.
     */
    public void hideSelfView() {
        setVisibility(View.GONE);
    }

    /**
     * Multiplies by the screen density and adds 0.5 before truncating, so the result rounds to the
     * nearest pixel. For example, density 2.625 and 12 dp give 31.5 + 0.5 = 32 px.
     */
    public int DipToPixels(Context context, int Dips) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (scale * Dips + 0.5f);
    }
}
