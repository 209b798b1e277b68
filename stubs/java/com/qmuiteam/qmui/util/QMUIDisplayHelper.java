/*
 * Replacement for library QMUI (com.qmuiteam.qmui.util): the served QMUI 2.0.1 is built on AndroidX,
 * which is not on this build's class path. Display sizes and unit conversion.
 */
package com.qmuiteam.qmui.util;

import android.content.Context;

public class QMUIDisplayHelper {

    /** Density-independent pixels to pixels, with the context's display density. */
    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The display's height in pixels. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
