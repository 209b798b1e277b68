/*
 * Replacement for library StatusBarUtil (com.jaeger.library): lets the activity's content draw under
 * a status bar tinted black at the given alpha, and moves the given view down by the status bar's
 * height so that it stays below the bar.
 */
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class StatusBarUtil {
    /** Views already moved down, so that a second call does not move them again. */
    private static final Set<View> OFFSET_VIEWS = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    public static void setTranslucentForImageView(Activity activity, int statusBarAlpha, View needOffsetView) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Unlike the library, no API level check comes first, and the alpha tints the window's own
        // status bar colour rather than a separate translucent view added over it.
        window.setStatusBarColor(Color.argb(statusBarAlpha, 0, 0, 0));
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (needOffsetView != null && !OFFSET_VIEWS.contains(needOffsetView)
                && needOffsetView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
            params.topMargin += statusBarHeight(activity);
            needOffsetView.setLayoutParams(params);
            OFFSET_VIEWS.add(needOffsetView);
        }
    }

    private static int statusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
