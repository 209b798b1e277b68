/*
 * Replacement for library MagicIndicator (net.lucode.hackware.magicindicator): the indicator's
 * container view, a FrameLayout; the app names it only as a view type.
 */
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The library's view also takes a navigator and page-scroll calls; this one has neither and shows
 * no tabs of its own.
 */
public class MagicIndicator extends FrameLayout {

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
