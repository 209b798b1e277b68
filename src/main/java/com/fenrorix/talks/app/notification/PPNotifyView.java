/*
 * Adds a TextView to the front activity's content frame and schedules its removal; nothing is
 * shown when no activity is open or the front one is finishing.
 */
package com.fenrorix.talks.app.notification;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenrorix.talks.app.PPActivityManager;

/**
 * The in-app notice of a new order: a banner with the text at the top of the screen in front,
 * for three seconds. Called on the main thread.
 */
public class PPNotifyView {

    private static final long SHOW_MILLIS = 3000;

    public static void showNotifyView(String content) {
        Activity activity = PPActivityManager.getInstance().getCurrentActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ViewGroup root = activity.findViewById(android.R.id.content);
        // 12 dp in pixels: on a screen of density 3 this is 36.
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        TextView banner = new TextView(activity);
        banner.setText(content);
        banner.setTextColor(Color.WHITE);
        banner.setTextSize(14);
        banner.setBackgroundColor(Color.argb(0xE6, 0x33, 0x33, 0x33));
        banner.setPadding(padding, padding, padding, padding);
        // The content frame is a FrameLayout, so Gravity.TOP pins the banner to the top; each call
        // adds its own banner, and banners shown together overlap.
        root.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        banner.postDelayed(() -> root.removeView(banner), SHOW_MILLIS);
    }
}
