/*
 * Replacement for library LoopViewPagers (com.jingewenku.abrahamcaijin.loopviewpagers): unit
 * conversion.
 */
package com.jingewenku.abrahamcaijin.loopviewpagers.util;

import android.content.Context;

public class DensityUtils {

    /** Density-independent pixels to pixels, with the context's display density. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
