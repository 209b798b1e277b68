/*
 * A SmartRefresh header made of a plain FrameLayout with a centred indeterminate ProgressBar. The
 * layout is built in code, and getView returns the layout itself as the view the refresh layout
 * shows.
 */
package com.fenrorix.talks.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * Pull-to-refresh header: a spinning wheel in a 60dp band above the list.
 */
public class MyRefreshAnimHeader extends FrameLayout implements RefreshHeader {

    public MyRefreshAnimHeader(Context context) {
        this(context, null);
    }

    public MyRefreshAnimHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // 60dp rounded to whole pixels, for example 180.5 → 180 px at density 3.0. It is only a
        // minimum, so the refresh layout may still make the band taller.
        setMinimumHeight((int) (60 * density + 0.5f));
        int size = (int) (30 * density + 0.5f);
        // A 30dp square spinner centred in the band.
        addView(new ProgressBar(context), new LayoutParams(size, size, Gravity.CENTER));
    }

    @Override
    public View getView() {
        return this;
    }
}
