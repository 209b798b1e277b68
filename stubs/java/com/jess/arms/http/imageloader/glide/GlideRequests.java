/*
 * Wraps each RequestManager result in a GlideRequest. Glide's generated GlideRequests extends
 * RequestManager, but this one does not.
 */
package com.jess.arms.http.imageloader.glide;

import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.view.View;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * Replacement for library MVPArms (com.jess.arms): the requests of one Glide
 * {@link RequestManager}, as {@link GlideArms#with} hands them out.
 */
public class GlideRequests {
    private final RequestManager requestManager;

    GlideRequests(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public GlideRequest<Drawable> load(String url) {
        return new GlideRequest<>(requestManager.load(url));
    }

    public GlideRequest<Drawable> load(@DrawableRes int resourceId) {
        return new GlideRequest<>(requestManager.load(resourceId));
    }

    public GlideRequest<GifDrawable> asGif() {
        return new GlideRequest<>(requestManager.asGif());
    }

    public void clear(View view) {
        requestManager.clear(view);
    }
}
