/*
 * Interpolates between two CircleBean values for an Android property animation, returning a new
 * bean each frame so the start and end beans stay unchanged.
 */
package com.fenrorix.talks.bean;

import android.animation.TypeEvaluator;

public class CircleBeanEvaluator implements TypeEvaluator {
//    间接返回一个CircleBean，而不改变原有开始和结束值
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        CircleBean startBean = (CircleBean) startValue;
        CircleBean endBean = (CircleBean) endValue;
        float width = fraction * endBean.width;

        // Width grows from 0 to the end width, and the third argument falls linearly from 255 to
        // 55; at fraction 0.5 with end width 100 that gives 50 and 155.
        return new CircleBean(startBean.id, width,255 - 200 * fraction, startBean.getMaxWidth());
    }
}
