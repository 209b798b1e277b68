/*
 * Replacement for library LoopViewPagers (com.jingewenku.abrahamcaijin.loopviewpagers): the pager
 * view, a support ViewPager; the app names it only as a view type.
 */
package com.jingewenku.abrahamcaijin.loopviewpagers;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class LoopViewPager extends ViewPager {

    public LoopViewPager(Context context) {
        super(context);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
