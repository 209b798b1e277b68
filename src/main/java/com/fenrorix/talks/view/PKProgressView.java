/*
 * Splits its width between a red left share and a blue right share in proportion to two scores,
 * and writes each raw score near its own end. The setters store a score and invalidate, and onDraw
 * works out the split from the current pair each time.
 */
package com.fenrorix.talks.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * PK score bar of two rooms: the left (red) and right (blue) shares of the width follow the two
 * scores, each drawn at its end; with no scores the bar is split evenly.
 */
public class PKProgressView extends View {

    private final Paint leftPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int leftNum;
    private int rightNum;

    public PKProgressView(Context context) {
        this(context, null);
    }

    public PKProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftPaint.setColor(Color.parseColor("#FF2626"));
        rightPaint.setColor(Color.parseColor("#6F8FFF"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Each setter only stores its value and invalidates, so setting both scores gives a single
     * redraw.
     */
    public void setLeftNum(int leftNum) {
        this.leftNum = leftNum;
        invalidate();
    }

    public void setRightNum(int rightNum) {
        this.rightNum = rightNum;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        // Negative scores count as 0 for the split, but the texts below still show the raw values.
        int left = Math.max(leftNum, 0);
        int right = Math.max(rightNum, 0);
        // With left 30 and right 10 the share is 30 / 40 = 0.75, so red fills three quarters. With
        // both scores at 0 the bar splits at half, which also avoids dividing by zero.
        float share = left + right == 0 ? 0.5f : left / (float) (left + right);
        float split = width * share;
        canvas.drawRect(0, 0, split, height, leftPaint);
        canvas.drawRect(split, 0, width, height, rightPaint);
        float padding = 4 * getResources().getDisplayMetrics().density;
        // ascent is negative, so this centres the text's box vertically: with height 20, ascent
        // −10 and descent 3, the baseline is (20 − 3 + 10) / 2 = 13.5.
        float baseline = (height - textPaint.descent() - textPaint.ascent()) / 2;
        String rightText = String.valueOf(rightNum);
        canvas.drawText(String.valueOf(leftNum), padding, baseline, textPaint);
        // Right-aligns the right score by subtracting its measured width from the inner right
        // edge.
        canvas.drawText(rightText, width - padding - textPaint.measureText(rightText), baseline, textPaint);
    }
}
