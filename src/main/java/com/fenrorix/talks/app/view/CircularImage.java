/*
 * MaskedImage variant that supplies an anti-aliased oval mask filling the view's current bounds.
 */
package com.fenrorix.talks.app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

public class CircularImage extends MaskedImage {
    public CircularImage(Context context) {
        super(context);
    }

    public CircularImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 创建mask bitmap
     */
    @Override
    public Bitmap createMask() {
        // The mask uses the view's current size. Before layout, the width or height is 0, and
        // Bitmap.createBitmap throws for a zero dimension.
        Bitmap mask = Bitmap.createBitmap(getWidth(), getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mask);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        float width = getWidth();
        float height = getHeight();
        // Draws an opaque oval on a transparent bitmap. A 100×100 view gives a circle, while a
        // 100×60 view gives a flat ellipse.
        canvas.drawOval(new RectF(0, 0, width, height), paint);
        return mask;

    }

}
