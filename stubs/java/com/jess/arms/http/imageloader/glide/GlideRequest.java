/*
 * Forwards each chained call to the wrapped RequestBuilder and returns itself. Glide's generated
 * GlideRequest extends RequestBuilder, but this one only wraps it and offers just these options.
 */
package com.jess.arms.http.imageloader.glide;

import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * Replacement for library MVPArms (com.jess.arms): one Glide request being set up, a thin
 * chain over Glide's {@link RequestBuilder} (whose setters change it in place).
 */
public class GlideRequest<T> {
    private final RequestBuilder<T> builder;

    GlideRequest(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    public GlideRequest<T> load(String url) {
        builder.load(url);
        return this;
    }

    public GlideRequest<T> placeholder(@DrawableRes int resourceId) {
        builder.apply(RequestOptions.placeholderOf(resourceId));
        return this;
    }

    public GlideRequest<T> error(@DrawableRes int resourceId) {
        builder.apply(RequestOptions.errorOf(resourceId));
        return this;
    }

    public GlideRequest<T> circleCrop() {
        builder.apply(RequestOptions.circleCropTransform());
        return this;
    }

    public GlideRequest<T> skipMemoryCache(boolean skip) {
        builder.apply(RequestOptions.skipMemoryCacheOf(skip));
        return this;
    }

    public GlideRequest<T> diskCacheStrategy(DiskCacheStrategy strategy) {
        builder.apply(RequestOptions.diskCacheStrategyOf(strategy));
        return this;
    }

    public GlideRequest<T> listener(RequestListener<T> listener) {
        builder.listener(listener);
        return this;
    }

    public ViewTarget<ImageView, T> into(ImageView imageView) {
        return builder.into(imageView);
    }
}
