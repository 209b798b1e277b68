/*
 * Puts a TextView on a GradientDrawable whose corner radius is half the shorter side. A
 * ColorDrawable background from XML becomes the shape's fill, and a missing background becomes a
 * transparent one. The setters change the fill or the 1dp outline and put the shape back as the
 * background.
 */
package com.fenrorix.talks.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView on a rounded shape with a solid fill and an optional 1dp outline. A plain colour given
 * as android:background becomes the fill.
 */
public class ShapeTextView extends TextView {

    private final GradientDrawable shape = new GradientDrawable();

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable background = getBackground();
        // Any other background, such as an image or a selector, is left as it is until one of the
        // setters replaces it with the shape.
        if (background instanceof ColorDrawable) {
            shape.setColor(((ColorDrawable) background).getColor());
            setBackground(shape);
        } else if (background == null) {
            shape.setColor(Color.TRANSPARENT);
            setBackground(shape);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Ends rounded to a half circle, as a tag or pill button.
        shape.setCornerRadius(Math.min(w, h) / 2f);
    }

    public void setSolidColor(int color) {
        shape.setColor(color);
        setBackground(shape);
    }

    public void setStrokeColor(int color) {
        // The stroke is 1dp rounded to whole pixels, for example 3 px at density 3.0. Setting the
        // background again makes the shape visible even when XML gave a different background.
        shape.setStroke((int) (getResources().getDisplayMetrics().density + 0.5f), color);
        setBackground(shape);
    }
}
