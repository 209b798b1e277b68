package com.fenrorix.talks.floatingview;

/**
 * Callbacks from the floating bubble.
 */
public interface MagnetViewListener {
    /**
     * 当被系统或者主动移除的时候调用
     *
     * @param magnetView 被移除的View
     */
    void onRemove(FloatingMagnetView magnetView);

    /**
     * 被点击的时候调用
     *
     * @param magnetView
     */
    void onClick(FloatingMagnetView magnetView);
}
