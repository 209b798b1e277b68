/*
 * Replacement for library GifImageView (com.felipecsl.gifimageview.library): an ImageView given a
 * GIF's bytes. It shows the GIF's first frame (decoded by BitmapFactory) and keeps whether it was
 * started or stopped; the frames are not played one after another.
 */
package com.felipecsl.gifimageview.library;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    private boolean animating;

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBytes(byte[] bytes) {
        Bitmap frame = bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (frame != null) {
            setImageBitmap(frame);
        }
    }

    public void startAnimation() {
        // Only the flag is set; the library's startAnimation also starts a thread that cycles the
        // frames.
        animating = true;
    }

    public void stopAnimation() {
        animating = false;
    }

    public boolean isAnimating() {
        return animating;
    }
}
