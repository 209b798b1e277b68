/*
 * Replacement for library Banner 1.4 (com.youth.banner): the base that the app's image loaders
 * extend, implementing displayImage.
 */
package com.youth.banner.loader;

public abstract class ImageLoader implements ImageLoaderInterface {
}
