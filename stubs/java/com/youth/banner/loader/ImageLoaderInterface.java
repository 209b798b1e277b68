/*
 * Replacement for library Banner 1.4 (com.youth.banner): shows one banner image (a URL, resource or
 * other source given to Banner.setImages) in the banner's image view.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoaderInterface {

    void displayImage(Context context, Object path, ImageView imageView);
}
