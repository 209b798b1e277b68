/*
 * Stateless view helpers: one converts dp to pixels using the display density, and the other
 * detaches a view from its parent.
 */
package com.fenrorix.talks.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Small view helpers.
 */
public class MyUtil {

    /**
     * dp to px, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Takes the view out of its parent, if it has one.
     */
    public static void removeSelfFromParent(View view) {
        ViewParent parent = view.getParent();
        // A view without a parent has a null parent, which fails instanceof, so nothing happens.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
