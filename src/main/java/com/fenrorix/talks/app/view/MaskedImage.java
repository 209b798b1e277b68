/*
 * onDraw draws the image into an offscreen layer and then the mask over it with DST_IN, which
 * keeps each image pixel only as far as the mask is opaque there. The mask is cached and taken
 * again from createMask when its size no longer matches the view.
 */
package com.fenrorix.talks.app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView drawn through a mask: only where the subclass's mask (createMask) is opaque does
 * the image show. The mask is made again when the view's size changes.
 */
public abstract class MaskedImage extends ImageView {

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap mask;

    public MaskedImage(Context context) {
        super(context);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    public MaskedImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    public MaskedImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    public abstract Bitmap createMask();

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        // createMask must return a bitmap of the view's width and height; a mask of any other size
        // is made again on every draw.
        if (mask == null || mask.getWidth() != width || mask.getHeight() != height) {
            mask = createMask();
        }
        // The layer confines DST_IN to this view's pixels; without it, the mask would also cut
        // what lies beneath.
        int layer = canvas.saveLayer(0, 0, width, height, null);
        super.onDraw(canvas);
        canvas.drawBitmap(mask, 0, 0, maskPaint);
        canvas.restoreToCount(layer);
    }
}
