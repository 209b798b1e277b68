/*
 * Provides the floating playback bubble: a rotating avatar with a play/pause toggle and a close
 * button that act on the room screen held statically by AdminHomeActivity. startPlayBehind shows
 * the playing state, loads the avatar, wires the buttons and the bubble's tap handler, and spins
 * the avatar. startPlayBehindError shows the mask, marks playback stopped and rewires only the
 * close button. Both buttons check AdminHomeActivity.roomState first, and tapping the bubble
 * reopens AdminHomeActivity with the room data kept in its static mContext.
 */
package com.fenrorix.talks.floatingview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.room.AdminHomeActivity;
import com.fenrorix.talks.app.view.CircularImage;
import com.fenrorix.talks.utils.SharedPreferencesUtils;

public class EnFloatingView extends FloatingMagnetView {
    public CircularImage imgHeader;
    public FrameLayout imgHeaderMaskView;
    public ImageView img1;
    public ImageView img2;


    /**
     * Inflates home_float into this view itself and keeps the four child views, so the start
     * methods can be called right after construction.
     */
    public EnFloatingView(Context context) {
        super(context, null);
        View view = inflate(context, R.layout.home_float, this);
        imgHeader = (CircularImage) view.findViewById(R.id.imgHeader);
        imgHeaderMaskView = (FrameLayout) view.findViewById(R.id.imgHeaderMaskView);
        img1 = (ImageView) view.findViewById(R.id.img1);
        img2 = (ImageView) view.findViewById(R.id.img2);
    }

    public void setIconImage(int resource) {

    }



    /**
     * 模拟后台播放
     *
     * @param context
     * @param headImage
     */
    public void startPlayBehind(Context context, String headImage) {
        // Hiding the mask and selecting img1 show the playing state; startPlayBehindError reverses
        // both.
        imgHeaderMaskView.setVisibility(GONE);
        img1.setSelected(true);

        // The default room head picture is shown while the avatar loads and if loading fails.
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context,
                ImageConfigImpl.builder()
                        .url(headImage)
                        .placeholder(R.mipmap.room_default_head)
                        .imageView(imgHeader)
                        .errorPic(R.mipmap.room_default_head)
                        .build());


        // img1 selected is the playing state: deselecting it stops listening, selecting it listens
        // again. It works only while roomState > 0, and relies on AdminHomeActivity.mContext
        // being set then.
        img1.setOnClickListener(v -> {
            if (AdminHomeActivity.roomState > 0) {
                if (img1.isSelected()) {
                    img1.setSelected(false);
                    AdminHomeActivity.mContext.stopTing(true);
                } else {
                    img1.setSelected(true);
                    AdminHomeActivity.mContext.stopTing(false);

                }
            }
        });

        // Closes the room screen only while roomState > 0; otherwise the tap is ignored, unlike
        // the handler set in startPlayBehindError.
        img2.setOnClickListener(v -> {
            if (AdminHomeActivity.roomState > 0){
                AdminHomeActivity.mContext.finish();
            }

        });


        // Registers on the shared FloatingView the handlers for removal and for a tap on the
        // bubble.
        FloatingView.get().listener(new MagnetViewListener() {
            @Override
            public void onRemove(FloatingMagnetView magnetView) {
                Toast.makeText(context, "我没了", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onClick(FloatingMagnetView magnetView) {
                // Starts from whatever activity is current; if the room screen instance is gone,
                // the intent carries no extras.
                Activity activity = AppManager.getAppManager().getCurrentActivity();
                Intent intent = new Intent(activity, AdminHomeActivity.class);
                if (AdminHomeActivity.mContext != null) {
                    Bundle bundle = new Bundle();
                    if (AdminHomeActivity.mContext.enterRoom != null) {
                        // The game address is cleared on the shared room object before it goes
                        // into the bundle, so the reopened screen does not receive it.
                        AdminHomeActivity.mContext.enterRoom.setOpen_game_url(null);
                        bundle.putParcelable("enterRoom", AdminHomeActivity.mContext.enterRoom);
                    }
                    bundle.putString("uid", AdminHomeActivity.mContext.getUid());
                    intent.putExtras(bundle);
                }
                activity.startActivity(intent);
            }
        });

        // Rotates the avatar about its own centre from 0 to 360 degrees in 3000 ms at a steady
        // rate, repeating forever: one full turn every three seconds.
        RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // 设置动画执行的时间
        animation.setDuration(3000);
        // 动画执行完后是否停留在执行完的状态
        animation.setFillAfter(true);

        animation.setRepeatMode(Animation.RESTART);
        // 匀速转动
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        // 把动画绑定到控件上
        imgHeader.startAnimation(animation);
    }

    /**
     * Shows the stopped state with the mask and an unselected img1; the img1 handler and the
     * rotation set by startPlayBehind, if any, stay in place.
     */
    public void startPlayBehindError(Context context, String headImage) {
        imgHeaderMaskView.setVisibility(VISIBLE);
        img1.setSelected(false);
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context,
                ImageConfigImpl.builder()
                        .url(headImage)
                        .placeholder(R.mipmap.room_default_head)
                        .imageView(imgHeader)
                        .errorPic(R.mipmap.room_default_head)
                        .build());
        // With an active room the tap closes the room screen; otherwise it removes the bubble and
        // clears the saved room entry, so nothing is left to reopen.
        img2.setOnClickListener(v -> {
            if (AdminHomeActivity.roomState > 0){
                AdminHomeActivity.mContext.finish();
            }else {
                FloatingView.get().remove();
                SharedPreferencesUtils.clearEnterRoomInfo(context);
            }
        });

    }


}
