/*
 * Replacement for library Banner 1.4 (com.youth.banner): the style and indicator position values.
 */
package com.youth.banner;

import android.view.Gravity;

public class BannerConfig {
    /** Style: a row of dots, one per image, the current one highlighted. */
    public static final int CIRCLE_INDICATOR = 1;
    /** Indicator position: centred along the bottom. */
    public static final int CENTER = Gravity.CENTER_HORIZONTAL;
}
