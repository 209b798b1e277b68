/*
 * Clips everything the layout draws, background and children alike, to a 10dp rounded rectangle.
 * The rectangle is rebuilt whenever the size changes.
 */
package com.fenrorix.talks.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout whose background and children are clipped to rounded corners (10dp).
 */
public class RoundAngleFrameLayout extends FrameLayout {

    private final Path clipPath = new Path();
    private final float radius;

    public RoundAngleFrameLayout(Context context) {
        this(context, null);
    }

    public RoundAngleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 10 * getResources().getDisplayMetrics().density;
        // A FrameLayout with willNotDraw set would skip draw(), so the clip in draw() would never
        // be applied.
        setWillNotDraw(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath.reset();
        // The path always covers the view's current size, with the radius held in pixels.
        clipPath.addRoundRect(new RectF(0, 0, w, h), radius, radius, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        // Saving and then restoring to the saved count keeps the clip from affecting anything
        // drawn after this view on the same canvas.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
