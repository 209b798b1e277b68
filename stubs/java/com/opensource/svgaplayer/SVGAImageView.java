/*
 * Stand-in for library SVGAPlayer (com.opensource.svgaplayer): the view of an animation format's
 * renderer, which is not rebuilt. A plain ImageView that shows what it is given; the app names it
 * only as a view type.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
