/*
 * Draws three white bars whose heights follow sine waves of the uptime clock, and redraws itself
 * every 80 ms while visible. Each frame reads the clock afresh, so the motion keeps the same speed
 * whatever the frame gaps, and no state is kept between draws.
 */
package com.fenrorix.talks.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Small sound-wave mark of a live room: three bars that rise and fall while the view is shown.
 */
public class AudioWaveView extends View {

    private static final int BAR_COUNT = 3;
    private static final long FRAME_MS = 80;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AudioWaveView(Context context) {
        this(context, null);
    }

    public AudioWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Bars and gaps share the width: 3 bars with 2 gaps of half a bar.
        float barWidth = width / (BAR_COUNT + (BAR_COUNT - 1) * 0.5f);
        // One full swing takes 2π × 150 ≈ 942 ms of uptime.
        double phase = SystemClock.uptimeMillis() / 150.0;
        for (int i = 0; i < BAR_COUNT; i++) {
            // Each bar swings between a quarter and the full height, out of step with the others.
            float level = (float) (0.25 + 0.75 * (0.5 + 0.5 * Math.sin(phase + i * 2.1)));
            // Bar i starts i × 1.5 bar widths in: for a 30 px view the bar width is 30 / 4 = 7.5,
            // so the bars start at 0, 11.25 and 22.5, and the last one ends exactly at 30.
            float left = i * barWidth * 1.5f;
            canvas.drawRect(left, height * (1 - level), left + barWidth, height, paint);
        }
        // The next frame is queued only when the view is VISIBLE at draw time, so the loop stops
        // on its own once the view is hidden.
        if (getVisibility() == VISIBLE) {
            postInvalidateDelayed(FRAME_MS);
        }
    }
}
