/*
 * Draws a horizontal two-colour bar whose split point reflects two integer counts, with a text
 * label at each end. setUpLeftRightNum stores the counts, builds the labels from which side is
 * larger, and requests a redraw; onDraw then derives the left share of the width and paints the
 * two segments and the labels. onMeasure writes the measured size into the width and height
 * fields, which onDraw uses as the bar size, with a default of 300dp by 15dp. On API 21 and above
 * the segments are rounded rectangles; older versions use plain rectangles with the same split.
 */
package com.fenrorix.talks.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.fenrorix.talks.R;

public class PKProgressView1 extends View {

    private Paint mPaintLeft = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mPaintRight = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mPaintText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap pkBitmap;

    /**
     * Already converted to pixels; init copies it into the text paint, and setTextSize later
     * changes only the paint, not this field.
     */
    private int textSize = sp2px(12);  // 默认文字大小12sp

    private int mLeftColor = Color.parseColor("#FF2626");//左边颜色

    private int mRightColor = Color.parseColor("#6F8FFF");//右边颜色


    /**
     * Share of the total width (0 to 1) given to the left colour, not a pixel width; onDraw
     * recomputes it from the counts on every pass.
     */
    private float mLeftWidth = 0;//左边宽度

    /**
     * Right share, set only when both counts are nonzero, which is the only branch that reads it.
     */
    private float mRightWidth = 0;//右边宽度

    /**
     * Measured from the right label in onDraw and used to right-align that label.
     */
    private float mTextWidth;//文本宽

    /**
     * Also measured from the right label; it becomes the shared baseline for both labels.
     */
    private float mTextHeight;//文本高

    /**
     * Replaced by the measured width in measureWidth, so drawing follows layout rather than this
     * default.
     */
    private float width = dpTpPx(300);//总宽

    /**
     * Replaced by the measured height in measureHeight.
     */
    private float height = dpTpPx(15);//总高

    private int mLeftNum = 0;//左边数据

    private int mRightNum = 0;//右边数据

    private String mLeftText = "0";//左边文本

    private String mRightText = "0";//右边文本

    private float radius = dpTpPx(3);//圆角半径

    public PKProgressView1(Context context) {
        super(context);
        init();
    }

    public PKProgressView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PKProgressView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        //设置颜色
        mPaintLeft.setColor(mLeftColor);
        mPaintRight.setColor(mRightColor);
        //设置文字颜色
        mPaintText.setColor(Color.WHITE);
        //设置文字大小
        mPaintText.setTextSize(textSize);

        pkBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.room_pk_icon);
    }

    /**
     * 获取左边数量
     *
     * @return 左边数量
     */
    public int getLeftNum() {
        return mLeftNum;
    }

    /**
     * 设置左右编号
     *
     * @param mLeftNum
     * @param mRightNum
     */
    public void setUpLeftRightNum(int mLeftNum, int mRightNum) {
        this.mLeftNum = mLeftNum;
        this.mRightNum = mRightNum;


        // The smaller count is labelled 败方 (losing side) and the larger 胜方 (winning side); equal
        // counts, both zero included, are both labelled 平局 (draw). For example, 3 and 5 give "败方
        // 3" and "5 胜方".
        if (mLeftNum < mRightNum) {
            mLeftText = String.format("败方 %d", mLeftNum);
            mRightText = String.format("%d 胜方", mRightNum);
        } else if (mLeftNum == mRightNum) {
            mLeftText = String.format("平局 %d", mLeftNum);
            mRightText = String.format("%d 平局", mRightNum);
        } else {
            mLeftText = String.format("胜方 %d", mLeftNum);
            mRightText = String.format("%d 败方", mRightNum);
        }

        // The labels and counts are only read in onDraw, so a redraw is needed for the change to
        // show.
        invalidate();
    }

    /**
     * 设置圆角半径
     *
     * @param radius
     */
    public void setRadius(int radius) {
        // Takes dp and stores pixels; the value is picked up by the next onDraw.
        this.radius = dpTpPx(radius);
    }

    /**
     * 设置文字大小
     *
     * @param textSize
     */
    public void setTextSize(int textSize) {
        // Takes sp; only the paint changes, and onDraw measures the labels again with the new size
        // on its next pass.
        mPaintText.setTextSize(sp2px(textSize));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Rect rect = new Rect();
        // Both label positions depend on the right label's bounds, not the left one's.
        mPaintText.getTextBounds(mRightText, 0, mRightText.length(), rect);
        mTextWidth = rect.width();
        // The label y, (height + mTextHeight) / 2 - (height - mTextHeight) / 2, reduces to
        // mTextHeight, so both baselines sit that far below the top whatever the bar height.
        mTextHeight = rect.height();

        // With no counts on either side the bar is split evenly, which also keeps the ratio below
        // from dividing by zero.
        if (mLeftNum == 0 && mRightNum == 0) {
            mLeftWidth = 1 / 2f;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                canvas.drawRoundRect(mLeftWidth * width, 0, width, height,
                        radius, radius, mPaintRight);
                // The left segment extends one radius past the split, so it covers the rounded
                // left corners of the right segment and the seam stays straight.
                canvas.drawRoundRect(0, 0, mLeftWidth * width + radius, height,
                        radius, radius, mPaintLeft);
            } else {
                canvas.drawRect(mLeftWidth * width, 0, width, height, mPaintRight);
                canvas.drawRect(0, 0, mLeftWidth * width, height, mPaintLeft);
            }
        } else {
            if (mLeftNum == 0) {
                // A zero left count still keeps a tenth of the bar, so that side stays visible.
                mLeftWidth = 1 / 10f;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    canvas.drawRoundRect(mLeftWidth * width, 0, width, height,
                            radius, radius, mPaintRight);
                    canvas.drawRoundRect(0, 0, mLeftWidth * width + radius, height,
                            radius, radius, mPaintLeft);
                } else {
                    canvas.drawRect(mLeftWidth * width, 0, width, height, mPaintRight);
                    canvas.drawRect(0, 0, mLeftWidth * width, height, mPaintLeft);
                }
            } else if (mRightNum == 0) {
                // Mirror case: a zero right count leaves the right side a tenth of the bar.
                mLeftWidth = 9 / 10f;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    canvas.drawRoundRect(mLeftWidth * width, 0, width, height,
                            radius, radius, mPaintRight);
                    canvas.drawRoundRect(0, 0, mLeftWidth * width + radius, height,
                            radius, radius, mPaintLeft);
                } else {
                    canvas.drawRect(mLeftWidth * width, 0, width, height, mPaintRight);
                    canvas.drawRect(0, 0, mLeftWidth * width, height, mPaintLeft);
                }
            } else {
                // The two shares sum to 1; e.g. counts 3 and 1 give 0.75 and 0.25, so on a 300px
                // bar the split falls at 225px.
                mLeftWidth = mLeftNum / (float) (mRightNum + mLeftNum);
                mRightWidth = mRightNum / (float) (mRightNum + mLeftNum);

                // The larger side is drawn second so it overlaps the seam; equal counts go to the
                // else branch, where the left side is drawn last.
                if (mRightNum > mLeftNum) {
                    // When the smaller left segment is at least one radius wide, the right segment
                    // starts one radius before the split and covers the left segment's rounded
                    // right corners.
                    if (mLeftWidth * width >= radius) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            canvas.drawRoundRect(0, 0, mLeftWidth * width, height,
                                    radius, radius, mPaintLeft);
                            canvas.drawRoundRect(mLeftWidth * width - radius, 0, width, height,
                                    radius, radius, mPaintRight);
                        } else {
                            canvas.drawRect(0, 0, mLeftWidth * width, height, mPaintLeft);
                            canvas.drawRect(mLeftWidth * width - radius, 0, width, height, mPaintRight);
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            canvas.drawRoundRect(0, 0, mLeftWidth * width, height, radius, radius, mPaintLeft);
                            // Here the left segment is narrower than the radius, and the right
                            // segment is painted over the full width, so only the right colour
                            // remains visible.
                            canvas.drawRoundRect(0, 0, width, height, radius, radius, mPaintRight);
                        } else {
                            canvas.drawRect(0, 0, mLeftWidth * width, height, mPaintLeft);
                            canvas.drawRect(0, 0, width, height, mPaintRight);
                        }
                    }
                } else {
                    // Same test as above with the sides swapped: the smaller right segment must be
                    // at least one radius wide.
                    if (mRightWidth * width >= radius) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            canvas.drawRoundRect(mLeftWidth * width, 0, width, height,
                                    radius, radius, mPaintRight);
                            canvas.drawRoundRect(0, 0, mLeftWidth * width + radius, height,
                                    radius, radius, mPaintLeft);
                        } else {
                            canvas.drawRect(mLeftWidth * width, 0, width, height,
                                    mPaintRight);
                            canvas.drawRect(0, 0, mLeftWidth * width + radius, height,
                                    mPaintLeft);
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            canvas.drawRoundRect(mLeftWidth * width, 0, width, height, radius, radius, mPaintRight);
                            // mLeftWidth + mRightWidth is 1, so this left segment spans the whole
                            // bar and hides the right colour.
                            canvas.drawRoundRect(0, 0, mLeftWidth * width + mRightWidth * width, height,
                                    radius, radius, mPaintLeft);
                        } else {
                            canvas.drawRect(mLeftWidth * width, 0, width, height, mPaintRight);
                            canvas.drawRect(0, 0, mLeftWidth * width + mRightWidth * width, height, mPaintLeft);
                        }
                    }
                }
            }
        }

        //画左边文本
        canvas.drawText(mLeftText, dpTpPx(5),
                (height + mTextHeight) / 2 - (height - mTextHeight) / 2, mPaintText);
        //画右边文本
        canvas.drawText(mRightText, width - mTextWidth - dpTpPx(5),
                (height + mTextHeight) / 2 - (height - mTextHeight) / 2, mPaintText);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = measureWidth(widthMeasureSpec);
        int heightSize = measureHeight(heightMeasureSpec);
        setMeasuredDimension(widthSize, heightSize);
    }

    private int measureHeight(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result = (int) dpTpPx(15);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            // result starts at the default height, which AT_MOST caps to the spec and
            // UNSPECIFIED uses as is.
            result = Math.min(result, specSize);
        }
        // Stored so onDraw paints to the measured height.
        height = result;
        return result;
    }

    private int measureWidth(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result = (int) dpTpPx(300);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            // Like measureHeight, this falls back to the default width unless the mode is EXACTLY.
            result = Math.min(result, specSize);
        }
        // Stored so onDraw and the right label's x use the measured width.
        width = result;
        return result;
    }

    public float dpTpPx(float dp) {
        // Half a pixel is added but the float is kept, so the result is shifted rather than
        // rounded; e.g. 3dp at density 2 gives 6.5.
        return (float) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()) + 0.5);
    }

    public int sp2px(float spValue) {
        final float fontScale = getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10sp at scaledDensity 1.75
        // is 17.5, which becomes 18.
        return (int) (spValue * fontScale + 0.5f);
    }
}
