/*
 * An image view that is measured with the width spec for both dimensions, so the height gets the
 * same constraint as the width.
 */
package com.fenrorix.talks.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class PPSquareImageView extends AppCompatImageView {
    public PPSquareImageView(Context context) {
        super(context);
    }

    public PPSquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PPSquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an exact width, both sides measure to that width and the view comes out square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
