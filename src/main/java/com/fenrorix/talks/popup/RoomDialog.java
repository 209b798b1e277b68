/*
 * Shows a centred popup card for another user. The constructor inflates a layout chosen by the
 * caller and fills the avatar, name, ID, age, badge and icon views from an OtherUser.DataBean. It
 * also dims the host activity's window to 0.7 alpha, and dismiss restores it to 1.0. After
 * construction the caller picks one showDialog variant, which styles the follow button from
 * is_follows, wires the home or private-chat click handlers, and shows the popup. Because the
 * layout id varies, findViewById returns null for any view a layout lacks.
 */
package com.fenrorix.talks.popup;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.my.PPPersonalCenterActivity;
import com.fenrorix.talks.app.view.CircularImage;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.bean.OtherUser;
import com.fenrorix.talks.view.ShapeTextView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

public class RoomDialog extends PopupWindow {

    public CircularImage img1;
    /**
     * These fields are public so callers can change the views after construction. Each one is
     * looked up by id in mMenuView and is null if the chosen layout has no view with that id.
     */
    public ImageView img2, imgVip,imgXingrui, imgHome,imgIcon;
    public TextView textName, textId, textFenNumber, textDialogBimai, textDialogGoHome, textDialogSendMsg;
    public ShapeTextView textDialogGuanzhu;
    public LinearLayout xiamaiView;
    public View textDialogBottomLine;

    private View mMenuView;
    private PPBaseArmActivity context;
    /**
     * The click handlers set up in the show methods read this bean's id and nickname. Those
     * methods dereference it, so they need a non-null bean even though the constructor accepts
     * null.
     */
    private OtherUser.DataBean bean;

    /**
     * Returns the inflated root, so callers can reach views that are not exposed as public fields.
     */
    public View getmMenuView() {
        return mMenuView;
    }

    public RoomDialog(PPBaseArmActivity context, int layoutId, OtherUser.DataBean bean) {
        super(context);
        this.context = context;
        this.bean = bean;
        // The layout is inflated without a parent, so the root's own layout params are dropped.
        // The popup's size comes from the WRAP_CONTENT calls further down.
        mMenuView = LayoutInflater.from(context).inflate(layoutId, null);

        img1 = mMenuView.findViewById(R.id.img1);
        img2 = mMenuView.findViewById(R.id.img2);
        textName = mMenuView.findViewById(R.id.textName);
        textId = mMenuView.findViewById(R.id.textId);
        textFenNumber = mMenuView.findViewById(R.id.textFenNumber);
        imgVip = mMenuView.findViewById(R.id.imgVip);
        imgXingrui = mMenuView.findViewById(R.id.imgXingrui);
        imgHome = mMenuView.findViewById(R.id.imgHome);
        imgIcon = mMenuView.findViewById(R.id.imgIcon);
        textDialogGuanzhu = mMenuView.findViewById(R.id.textDialogGuanzhu);
        textDialogBimai = mMenuView.findViewById(R.id.textDialogBimai);
        textDialogGoHome = mMenuView.findViewById(R.id.textDialogGoHome);
        textDialogSendMsg = mMenuView.findViewById(R.id.textDialogSendMsg);
        xiamaiView = mMenuView.findViewById(R.id.room_self_xiamai_layout);
        textDialogBottomLine = mMenuView.findViewById(R.id.textDialogBottomLine);

        // With a null bean, every view keeps its layout defaults and img1 gets no click listener.
        if(bean != null){
            context.loadImage(img1, bean.getHeadimgurl(), R.mipmap.touxiang_ziliao_girl);
            // The view is selected only when getSex() returns 1; any other value clears the
            // selection.
            img2.setSelected(bean.getSex() == 1);
            textName.setText(bean.getNickname());
            textId.setText("ID:"+bean.getId());
            // The age is joined to an empty string to make it text. Passing the int directly would
            // make setText treat it as a string resource id.
            textFenNumber.setText(bean.getAge()+"");

            // A badge is hidden when its URL is null or empty. The image load below still runs for
            // hidden views.
            imgVip.setVisibility(TextUtils.isEmpty(this.bean.vip_img) ? View.GONE:View.VISIBLE);
            imgXingrui.setVisibility(TextUtils.isEmpty(this.bean.star_img) ? View.GONE:View.VISIBLE);
            context.loadImage(imgVip,this.bean.vip_img,R.mipmap.huizhang);
            context.loadImage(imgXingrui, this.bean.star_img, R.mipmap.huizhang);

            if(this.bean.icon_img!=null &&  this.bean.icon_img.length()>0){
                imgIcon.setVisibility(View.VISIBLE);
                // the part after the last "=" is the icon's width/height ratio
                String[] ss = this.bean.icon_img.split("=");
                // split drops trailing empty strings, so a value ending in "=" gives one element
                // and falls to the default ratio. For example, "x=2.5" with a 40px height gives a
                // width of (int)(40*2.5) = 100.
                if (ss.length>1){
                    String numberStr = ss[ss.length-1];
                    // parseFloat throws NumberFormatException when the text after the last "=" is
                    // not a number, and that exception propagates out of the constructor.
                    float number = Float.parseFloat(numberStr);
                    ViewGroup.LayoutParams params = imgIcon.getLayoutParams();
                    params.width = (int)((float)params.height*number);
                    imgIcon.setLayoutParams(params);
                }else{
                    ViewGroup.LayoutParams params = imgIcon.getLayoutParams();
                    // Without a ratio, the width defaults to 2.2 times the height; a height of 40
                    // becomes (int)88.0 = 88.
                    params.width = (int)((float)params.height*2.2f);
                    imgIcon.setLayoutParams(params);
                }
                context.loadImage(imgIcon,this.bean.icon_img,R.mipmap.huizhang);
            }else{
                imgIcon.setVisibility(View.GONE);
            }
            // Tapping the avatar opens the personal center without dismissing the popup, unlike
            // the home icon wired in showDialog7. Both pass the id as a string and fromType as 1.
            img1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i1 = new Intent(context, PPPersonalCenterActivity.class);
                    i1.putExtra("id", ""+bean.getId());
                    i1.putExtra("fromType", 1);
                    ArmsUtils.startActivity(i1);
                    context.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                }
            });
        }

        this.setContentView(mMenuView);
        this.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);// 设置弹出窗口的宽
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);// 设置弹出窗口的高
        this.setFocusable(true);// 设置弹出窗口可获得焦点
        this.setOutsideTouchable(true);// 设置弹出窗口外部可点击
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));// 设置背景透明
        // The dimming happens at construction, not when the popup is shown. The window stays at
        // 0.7 alpha from here until dismiss runs.
        WindowManager.LayoutParams lp = (context).getWindow().getAttributes();
        lp.alpha = 0.7f;
        (context).getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        // Every close path goes through this override, including outside touches, which
        // PopupWindow routes to dismiss(). The opacity is restored after the platform has removed
        // the popup.
        super.dismiss();
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 1.0f;
        context.getWindow().setAttributes(lp);
    }

    /**
     * Only the home icon is wired here; the follow and message buttons keep their layout state.
     */
    public void showDialog7(View rootView) {
        imgHome.setOnClickListener(v -> {
            dismiss();
            Intent i1 = new Intent(context, PPPersonalCenterActivity.class);
            i1.putExtra("id", "" + bean.getId());
            i1.putExtra("fromType", 1);
            ArmsUtils.startActivity(i1);
            context.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        });

        // rootView supplies only the window token. Gravity.CENTER with zero offsets centres the
        // popup in that window.
        showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    public void showDialog2(View rootView) {
        // Only is_follows == 1 gets the grey "已关注" style. Any other value shows the "关注" style
        // with a font_ff3e6d fill.
        if (bean.is_follows == 1) {
            textDialogGuanzhu.setText("已关注");
            textDialogGuanzhu.setTextColor(context.getResources().getColor(R.color.color_ACACAC));
            textDialogGuanzhu.setSolidColor(context.getResources().getColor(R.color.color_EDEDED));
        } else {
            textDialogGuanzhu.setText("关注");
            textDialogGuanzhu.setTextColor(context.getResources().getColor(R.color.white));
            textDialogGuanzhu.setSolidColor(context.getResources().getColor(R.color.font_ff3e6d));
        }
        // The null check is needed because the bottom line exists only in some layouts.
        if (textDialogBottomLine != null) textDialogBottomLine.setVisibility(View.VISIBLE);
        textDialogSendMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first restores the host window's opacity before the RongIM private
                // chat opens. The chat is keyed by the user's id as a string and titled with the
                // nickname.
                dismiss();
                RongIM.getInstance().startConversation(context, Conversation.ConversationType.PRIVATE,
                        String.valueOf(bean.getId()), bean.getNickname());
            }
        });
        showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    /**
     * Performs exactly the same steps as showDialog2, in the same order, so an edit to either one
     * needs to be made in both.
     */
    public void showDialog5(View rootView) {
        if (bean.is_follows == 1) {
            textDialogGuanzhu.setText("已关注");
            textDialogGuanzhu.setTextColor(context.getResources().getColor(R.color.color_ACACAC));
            textDialogGuanzhu.setSolidColor(context.getResources().getColor(R.color.color_EDEDED));
        } else {
            textDialogGuanzhu.setText("关注");
            textDialogGuanzhu.setTextColor(context.getResources().getColor(R.color.white));
            textDialogGuanzhu.setSolidColor(context.getResources().getColor(R.color.font_ff3e6d));
        }
        if (textDialogBottomLine != null) textDialogBottomLine.setVisibility(View.VISIBLE);
        textDialogSendMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                RongIM.getInstance().startConversation(context, Conversation.ConversationType.PRIVATE,
                        String.valueOf(bean.getId()), bean.getNickname());
            }
        });
        showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    /**
     * Differs from showDialog2 in two ways: it leaves textDialogBottomLine's visibility untouched,
     * and it passes a Bundle with viewType 100 to startConversation.
     */
    public void showDialog6(View rootView) {
        if (bean.is_follows == 1) {
            textDialogGuanzhu.setText("已关注");
            textDialogGuanzhu.setTextColor(context.getResources().getColor(R.color.color_ACACAC));
            textDialogGuanzhu.setSolidColor(context.getResources().getColor(R.color.color_EDEDED));
        } else {
            textDialogGuanzhu.setText("关注");
            textDialogGuanzhu.setTextColor(context.getResources().getColor(R.color.white));
            textDialogGuanzhu.setSolidColor(context.getResources().getColor(R.color.font_ff3e6d));
        }
        textDialogSendMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                Bundle bundle = new Bundle();
                bundle.putInt("viewType", 100);

                RongIM.getInstance().startConversation(context, Conversation.ConversationType.PRIVATE,
                        String.valueOf(bean.getId()), bean.getNickname(), bundle);
            }
        });
        showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }
}
