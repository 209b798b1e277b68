/*
 * Replacement for library SmartRefreshLayout (com.scwang.smartrefresh.layout): unit conversion.
 */
package com.scwang.smartrefresh.layout.util;

import android.content.res.Resources;

public class SmartUtil {

    /** Density-independent pixels to pixels, with the system's display density. */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
