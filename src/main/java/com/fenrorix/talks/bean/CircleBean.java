/*
 * Holds one state of an expanding circle: id, width and alpha are public and change per frame,
 * while maxWidth is set once in the constructor and only read afterwards.
 */
package com.fenrorix.talks.bean;

/**
 * 扩散圆圈的一帧, animated by CircleBeanEvaluator.
 */
public class CircleBean {

    public int id;
    public float width;
    public float alpha;
    private float maxWidth;

    /**
     * Stores the values as given, with no checks.
     */
    public CircleBean(int id, float width, float alpha, float maxWidth) {
        this.id = id;
        this.width = width;
        this.alpha = alpha;
        this.maxWidth = maxWidth;
    }

    public float getMaxWidth() {
        return maxWidth;
    }
}
