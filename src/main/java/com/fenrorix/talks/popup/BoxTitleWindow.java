/*
 * Shows the box rules text in a popup sized from a layout in the host screen, with the host window
 * dimmed to 70% opacity while it is open. The constructor inflates the layout, sets the text once
 * and applies the dimming. The overridden dismiss, reached by tapping outside or through callers,
 * restores full opacity.
 */
package com.fenrorix.talks.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.constraint.ConstraintLayout;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.room.AdminHomeActivity;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.utils.MyUtil;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class BoxTitleWindow extends PopupWindow {

  private View mMenuView;
  private AdminHomeActivity context;
  private RxErrorHandler rxErrorHandler;
  /**
   * 宝箱规则文本显示框
   */
  private TextView titText;
  public TextView getTitText() {
    return titText;
  }
  /**
   * 描述文本
   */
  private String contentStr;

  /**
   * The activity must be an AdminHomeActivity, and mainBody must already be measured, or its
   * measured size of zero gives negative width and height values.
   */
  public BoxTitleWindow(Activity context, ConstraintLayout mainBody,String content,RxErrorHandler rxErrorHandler) {
    super(context);
    //自身信息
    this.contentStr=content;
    this.context=(AdminHomeActivity) context;
    this.rxErrorHandler=rxErrorHandler;
    //初始化视图信息
    LayoutInflater layoutInflater=LayoutInflater.from(context);
    mMenuView=layoutInflater.inflate(R.layout.box_rule_popu,null);
    titText=mMenuView.findViewById(R.id.box_tit_text);
    // Lets rule text longer than the box scroll inside the TextView.
    titText.setMovementMethod(ScrollingMovementMethod.getInstance());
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
    lp.alpha = 0.7f;
    // The popup is 50dp narrower and 52dp shorter than mainBody, both converted to pixels.
    this.setWidth(mainBody.getMeasuredWidth()-MyUtil.dip2px(context,50));
    this.setHeight(mainBody.getMeasuredHeight()-MyUtil.dip2px(context,52));
    context.getWindow().setAttributes(lp);
    titText.setText(contentStr);
  }

  @Override
  public void dismiss() {

    super.dismiss();
    // Undoes the 0.7 alpha set in the constructor once the popup is closed.
    PPBaseArmActivity context2=(PPBaseArmActivity)context;
    WindowManager.LayoutParams lp = context2.getWindow().getAttributes();
    lp.alpha = 1f;
    context2.getWindow().setAttributes(lp);
  }

}
