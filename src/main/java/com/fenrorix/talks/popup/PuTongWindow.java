/*
 * Builds a rounded white card in code, with a centred question on top and two equal pill buttons
 * below, and shows it as a focusable popup the width of the screen less 80dp. The three text views
 * are exposed through getters, so the caller fills the question and wires both buttons; the window
 * wires neither. Construction dims the host activity's window to 0.7, and the overridden dismiss
 * sets it back to 1, so every close undoes the dim, including a tap outside.
 */
package com.fenrorix.talks.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenrorix.talks.utils.MyUtil;

/**
 * Plain confirm popup: a question (getTitText) over 取消 and 确定 buttons, whose actions the caller
 * sets. It dims the activity while it shows.
 */
public class PuTongWindow extends PopupWindow {

    /**
     * Kept so that setAlpha can reach the activity's window.
     */
    private final Activity context;
    private final TextView titText;
    private final TextView cancel;
    private final TextView sure;

    public PuTongWindow(Activity context) {
        super(context);
        this.context = context;
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable card = new GradientDrawable();
        card.setColor(Color.WHITE);
        card.setCornerRadius(MyUtil.dip2px(context, 10));
        body.setBackground(card);

        titText = new TextView(context);
        titText.setGravity(Gravity.CENTER);
        titText.setTextColor(Color.parseColor("#333333"));
        titText.setTextSize(16);
        int padding = MyUtil.dip2px(context, 24);
        titText.setPadding(padding, padding, padding, padding);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the question spans the card and takes its
        // own height.
        body.addView(titText, new LinearLayout.LayoutParams(-1, -2));

        LinearLayout buttons = new LinearLayout(context);
        int gap = MyUtil.dip2px(context, 12);
        buttons.setPadding(gap, 0, gap, gap);
        cancel = button(context, "取消", Color.parseColor("#EDEDED"), Color.parseColor("#666666"));
        sure = button(context, "确定", Color.parseColor("#FF3E6D"), Color.WHITE);
        // Width 0 with weight 1 on both buttons splits the row evenly; the end margin on the
        // cancel button alone puts one gap between them.
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(0, MyUtil.dip2px(context, 40), 1);
        cancelParams.setMarginEnd(gap);
        buttons.addView(cancel, cancelParams);
        buttons.addView(sure, new LinearLayout.LayoutParams(0, MyUtil.dip2px(context, 40), 1));
        body.addView(buttons, new LinearLayout.LayoutParams(-1, -2));

        setContentView(body);
        // Example: a 1080px screen at density 3 gives 1080 - 240 = 840px, which leaves 40dp at
        // each side.
        setWidth(context.getResources().getDisplayMetrics().widthPixels - MyUtil.dip2px(context, 80));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A fully transparent background, so only the card's rounded corners show.
        setBackgroundDrawable(new ColorDrawable(0));
        // The dim is applied here, at construction, and only dismiss() lifts it.
        setAlpha(0.7f);
    }

    /**
     * Makes one button: centred text on a filled shape with 20dp corners, which fully rounds the
     * ends on the 40dp-high row. It sets no click listener.
     */
    private static TextView button(Activity context, String text, int fill, int textColor) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(15);
        button.setTextColor(textColor);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(fill);
        shape.setCornerRadius(MyUtil.dip2px(context, 20));
        button.setBackground(shape);
        return button;
    }

    private void setAlpha(float alpha) {
        // These are the activity's own window attributes, so the whole screen behind the popup
        // fades; the change takes effect only once setAttributes is called.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = alpha;
        context.getWindow().setAttributes(lp);
    }

    /**
     * The window never sets this text; the caller does.
     */
    public TextView getTitText() {
        return titText;
    }

    public TextView getCancel() {
        return cancel;
    }

    /**
     * Neither button acts or closes the window by itself; the caller adds listeners and calls
     * dismiss from them as needed.
     */
    public TextView getSure() {
        return sure;
    }

    @Override
    public void dismiss() {
        // Restores full opacity before closing, so the activity is undimmed however the popup was
        // closed.
        setAlpha(1f);
        super.dismiss();
    }
}
