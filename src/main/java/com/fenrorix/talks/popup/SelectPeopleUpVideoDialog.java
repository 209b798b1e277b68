/*
 * Shows a white scrolling sheet pinned to the bottom of the screen, half the screen high, that
 * lists mic users and room users as plain views built in code. setUserCount rebuilds that list
 * from typed items. Each user row carries one button; a click first closes the sheet, then passes
 * the user's id to OnOperationMicListener, along with the seat position given at construction in
 * the case of 上麦.
 */
package com.fenrorix.talks.popup;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fenrorix.talks.bean.MicUserBean;
import com.fenrorix.talks.bean.RoomMultipleItem;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.utils.MyUtil;
import com.fenrorix.talks.view.ShapeTextView;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Picker for a mic seat: the users on the mic, each with 下麦 (take off the mic), then the users in
 * the room, each with 上麦 (put on the seat at position). A choice goes to the listener and closes
 * the picker.
 */
public class SelectPeopleUpVideoDialog extends Dialog {

    /**
     * Used to build each header and row view.
     */
    private final Activity context;
    /**
     * The seat fixed at construction; every 上麦 button passes this same position.
     */
    private final int position;
    private final OnOperationMicListener listener;
    private final LinearLayout listLayout;

    public SelectPeopleUpVideoDialog(Activity context, int position, OnOperationMicListener listener) {
        super(context);
        this.context = context;
        this.position = position;
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ScrollView scrollView = new ScrollView(context);
        scrollView.setBackgroundColor(Color.WHITE);
        listLayout = new LinearLayout(context);
        // A vertical list inside the ScrollView, so a long user list scrolls within the
        // half-screen sheet.
        listLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(listLayout);
        setContentView(scrollView);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        // Full width and half the screen high: a 1920px-tall screen gives a 960px sheet, whatever
        // the length of the list.
        window.setLayout(-1, context.getResources().getDisplayMetrics().heightPixels / 2);
    }

    /**
     * The room's model, id and error handler. The picker sends no request itself: the seat changes
     * are made by the room through the listener.
     */
    public void setInfo(CommonModel commonModel, String roomUid, RxErrorHandler errorHandler) {
    }

    /**
     * Fills the picker from list (item types 1 and 3 headers, 2 users on the mic, 4 users in the
     * room); the headers show micUserCount of micCount seats and roomUserCount.
     */
    public void setUserCount(List<RoomMultipleItem> list, int micCount, int micUserCount, int roomUserCount) {
        // Clears earlier rows first, so each call replaces the list rather than appending to it.
        listLayout.removeAllViews();
        // Views are added in list order; an item of any type other than 1 to 4 adds nothing.
        for (RoomMultipleItem item : list) {
            if (item.itemType == 1) {
                // Example: micUserCount 3 and micCount 9 give the header 麦上用户（3/9）. The counts
                // come from the arguments, not from counting the items.
                addHeader("麦上用户（" + micUserCount + "/" + micCount + "）");
            } else if (item.itemType == 3) {
                addHeader("房间用户（" + roomUserCount + "）");
            } else if (item.itemType == 2) {
                // Closes the sheet before calling the listener, so the listener runs with the
                // sheet already gone; each press reports that row's user id.
                addUser(item.data, "下麦", v -> {
                    dismiss();
                    listener.toDownMic(item.data.getUser_id());
                });
            } else if (item.itemType == 4) {
                addUser(item.data, "上麦", v -> {
                    dismiss();
                    // Passes the seat fixed at construction along with the chosen user's id.
                    listener.toUpMic(position, item.data.getUser_id());
                });
            }
        }
    }

    /**
     * A grey full-width band whose vertical padding is half the horizontal one: 12dp across and
     * 6dp up and down.
     */
    private void addHeader(String text) {
        TextView header = new TextView(context);
        header.setText(text);
        header.setTextSize(13);
        header.setTextColor(Color.parseColor("#999999"));
        header.setBackgroundColor(Color.parseColor("#EDEDED"));
        int padding = MyUtil.dip2px(context, 12);
        header.setPadding(padding, padding / 2, padding, padding / 2);
        listLayout.addView(header, new LinearLayout.LayoutParams(-1, -2));
    }

    /**
     * One row: the nickname takes all the width left over by the fixed 64dp by 30dp button at its
     * end.
     */
    private void addUser(MicUserBean user, String action, View.OnClickListener onAction) {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int padding = MyUtil.dip2px(context, 12);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        TextView name = new TextView(context);
        name.setText(user.getNickname());
        name.setTextSize(15);
        name.setTextColor(Color.parseColor("#333333"));
        row.addView(name, new LinearLayout.LayoutParams(0, -2, 1));
        ShapeTextView button = new ShapeTextView(context);
        button.setText(action);
        button.setTextSize(13);
        button.setTextColor(Color.WHITE);
        button.setGravity(Gravity.CENTER);
        button.setSolidColor(Color.parseColor("#FF3E6D"));
        // The row itself has no click action; only this button runs onAction.
        button.setOnClickListener(onAction);
        row.addView(button, new LinearLayout.LayoutParams(MyUtil.dip2px(context, 64), MyUtil.dip2px(context, 30)));
        listLayout.addView(row, new LinearLayout.LayoutParams(-1, -2));
    }

    /**
     * The sheet's only output: each pressed button calls exactly one of these, and the seat change
     * is left to the implementer.
     */
    public interface OnOperationMicListener {
        void toUpMic(int position, String user_id);

        void toDownMic(String user_id);
    }
}
