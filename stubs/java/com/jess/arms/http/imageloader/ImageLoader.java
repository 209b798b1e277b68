package com.jess.arms.http.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.http.imageloader.glide.GlideRequest;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

/**
 * Replacement for library MVPArms (com.jess.arms): the app's image loader, loading through Glide.
 */
public class ImageLoader {

    /** Loads config's url into its view, with its placeholder and error pictures when not 0. */
    public void loadImage(Context context, ImageConfigImpl config) {
        // The library passes the config to a swappable loading strategy; here Glide is called
        // directly.
        GlideRequest<Drawable> request = GlideArms.with(context).load(config.getUrl());
        if (config.getPlaceholder() != 0) {
            request = request.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            request = request.error(config.getErrorPic());
        }
        if (config.isCircle()) {
            request = request.circleCrop();
        }
        request.into(config.getImageView());
    }
}
