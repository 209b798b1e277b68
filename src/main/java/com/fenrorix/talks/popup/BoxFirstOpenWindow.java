/*
 * Shows the first-time box popup: it inflates its layout, sizes it against the screen and dims the
 * host activity's window to 70% opacity while it is open. Tapping the OK button or outside the
 * popup dismisses it. The overridden dismiss then puts the window opacity back to full, so every
 * close path relies on it to undo the dimming.
 */
package com.fenrorix.talks.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.fenrorix.talks.R;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.utils.MyUtil;
import com.fenrorix.talks.view.ShapeTextView;

/**
 * 首次开启宝箱界面
 */
public class BoxFirstOpenWindow  extends PopupWindow {

    private View mMenuView;
    private Context context;

    /**
     * 引导页图片
     */
    private ImageView boxImage;
    public ImageView getBoxImage() {
        return boxImage;
    }
    /**
     * ok按钮
     */
    private ShapeTextView okBtn;
    /**
     * The activity passed here must also be a PPBaseArmActivity, because dismiss casts the stored
     * context to that type.
     */
    public BoxFirstOpenWindow(Activity context) {
        super(context);
        this.context=context;
        LayoutInflater layoutInflater=LayoutInflater.from(context);
        mMenuView=layoutInflater.inflate(R.layout.box_first_open_window,null);
        boxImage=mMenuView.findViewById(R.id.box_first_image);
        okBtn= mMenuView.findViewById(R.id.ok_btn);
        //设置视图view
        this.setContentView(mMenuView);
        //设置弹窗可获焦检测
        this.setFocusable(true);
        //设置弹窗外点击关闭
        this.setOutsideTouchable(true);
        //设置背景透明
        this.setBackgroundDrawable(new ColorDrawable(0));
        //获取宽度

        final WindowManager.LayoutParams lp= context.getWindow().getAttributes();
        Display display = context.getWindowManager().getDefaultDisplay();
        lp.alpha = 0.7f;
        // Width is the display width minus 126dp converted to pixels, while the height follows the
        // content.
        this.setWidth(display.getWidth()- MyUtil.dip2px(context, 126));
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Writing the attributes back is what makes the 0.7 alpha take effect on the host window.
        context.getWindow().setAttributes(lp);
        //初始化事件
        okBtn.setOnClickListener(v -> this.dismiss());
    }

    @Override
    public void dismiss() {

        super.dismiss();
        // Restores full opacity after the popup is gone, undoing the dimming set in the
        // constructor.
        PPBaseArmActivity context2=(PPBaseArmActivity)context;
        WindowManager.LayoutParams lp = context2.getWindow().getAttributes();
        lp.alpha = 1f;
        context2.getWindow().setAttributes(lp);
    }

}
