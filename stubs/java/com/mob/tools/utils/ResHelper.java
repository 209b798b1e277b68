package com.mob.tools.utils;

import android.content.Context;

/** Stand-in for Mob's tools (not rebuilt): dp to pixels on this screen. */
public class ResHelper {

    public static int dipToPx(Context context, int dip) {
        return Math.round(dip * context.getResources().getDisplayMetrics().density);
    }
}
