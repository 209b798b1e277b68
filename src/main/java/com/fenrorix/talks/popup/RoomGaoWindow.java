/*
 * Wraps a fixed layout in a focusable popup that closes on outside touches. It exposes textDec so
 * the caller can set the text before showing it. Construction dims the host activity's window to
 * 0.7 alpha, and dismiss sets it back to 1.0 before closing.
 */
package com.fenrorix.talks.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenrorix.talks.R;
import com.fenrorix.talks.base.PPBaseArmActivity;

public class RoomGaoWindow extends PopupWindow {

    private View mMenuView;
    private Context context;
    private TextView textDec;

    public TextView getTextDec() {
        return textDec;
    }

    public RoomGaoWindow(Activity context) {
        super(context);
        this.context = context;

        this.mMenuView = LayoutInflater.from(this.context).inflate(R.layout.dialog_room_gao, null);
        textDec = mMenuView.findViewById(R.id.textDec);

        setContentView(mMenuView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);

        setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 0.7f;
        context.getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        // The context is stored as a plain Activity but cast here, so the constructor must receive
        // a PPBaseArmActivity or every dismiss throws ClassCastException.
        PPBaseArmActivity activity = (PPBaseArmActivity) this.context;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1.0f;
        activity.getWindow().setAttributes(lp);
        super.dismiss();
    }

}
