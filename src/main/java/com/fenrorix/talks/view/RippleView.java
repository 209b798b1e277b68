/*
 * Draws circles that grow outward from the centre of the view and fade as they approach half its
 * height. addCircle queues a circle and starts drawing; each onDraw paints every queued circle,
 * enlarges it by one radius step and schedules the next frame 5 ms later. The oldest circle is
 * dropped once it reaches that limit, and frames stop when the queue is empty or destroy has run.
 */
package com.fenrorix.talks.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.fenrorix.talks.R;

import java.util.LinkedList;

public class RippleView extends View {

    private Paint paint;
    private static final long TIME_INTERVAL = 5;
    private static final int CIRCLE_ALPHA_VALUE = 255;
    private float defaultRadius;
    private float defaultStrokeWidth;
    private float defaultRadiusInterval;
    /**
     * Oldest circle first; addCircle appends at the end.
     */
    private LinkedList<CircleConfig> configList;
    private boolean isRunning = false;

    public RippleView(Context context) {
        super(context);
        initialize();
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public void initialize() {
        defaultStrokeWidth = getResources().getDimension(R.dimen.pipple_circle_width);
        defaultRadiusInterval = getResources().getDimension(R.dimen.pipple_radius_gap);
        defaultRadius = getResources().getDimension(R.dimen.pipple_circle_radius);
        configList = new LinkedList<>();
    }

    public void addCircle(int delay) {
        isRunning = true;
        CircleConfig config = new CircleConfig(defaultRadius, defaultStrokeWidth, CIRCLE_ALPHA_VALUE);
        if (delay > 0) {
            // A positive delay starts the circle further out, as if it had already been growing:
            // with an interval of 2px and a delay of 3 it advances 2 * 3 * 5 = 30px. Before layout
            // the height is 0, so Float.MAX_VALUE keeps the circle from being ended at this step.
            config.refreshConfig(defaultRadiusInterval * delay * TIME_INTERVAL,
                    getHeight() > 0 ? getHeight() / 2 : Float.MAX_VALUE);
        }
        configList.addLast(config);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isRunning) {
            int width = getWidth();
            int height = getHeight();
            int size = configList.size();
            if (size > 0) {
                // The paint is built only once, so mColor is read only at the first draw that has
                // circles.
                if (paint == null) {
                    paint = new Paint();
                    paint.setAntiAlias(true);
                    paint.setColor(mColor);
                    paint.setStyle(Paint.Style.STROKE);
                }
                for (int i = 0; i < size; i++) {
                    CircleConfig config = configList.get(i);
                    paint.setStrokeWidth(config.getStrokeWidth());
                    paint.setAlpha(config.getAlphaValue());
                    canvas.drawCircle(width / 2, height / 2, config.getRadius(), paint);
                    // Each circle is drawn with its current state, then advanced for the next
                    // frame.
                    config.refreshConfig(defaultRadiusInterval, height / 2);
                }
                CircleConfig firstConfig = configList.getFirst();
                // Only the head is checked, so at most one circle is removed per frame.
                if (!firstConfig.isValid()) {
                    configList.removeFirst();
                }
                // Not reached when the list is empty, which ends the loop until addCircle
                // invalidates again.
                postInvalidateDelayed(TIME_INTERVAL);
            }
        }
    }

    public void destroy() {
        // With the flag cleared and the list empty, onDraw neither draws nor schedules further
        // frames.
        isRunning = false;
        if (configList != null) {
            configList.clear();
        }
    }

    class CircleConfig {
        private float radius;
        private float strokeWidth;
        private int alphaValue;
        private boolean isValid;

        public CircleConfig(float radius, float strokeWidth, int alphaValue) {
            this.radius = radius;
            this.strokeWidth = strokeWidth;
            this.alphaValue = alphaValue;
            isValid = true;
        }

        public boolean isValid() {
            return isValid;
        }

        public float getRadius() {
            return radius;
        }

        public float getStrokeWidth() {
            return strokeWidth;
        }

        public int getAlphaValue() {
            return alphaValue;
        }

        /**
         * Alpha falls linearly with the total radius: with finalRadius 100, a radius of 40 gives
         * 255 - 40 * 255 / 100 = 153.
         */
        public void refreshConfig(float distance, float finalRadius) {
            //半径越来越大，扩散的越来越远
            radius = radius + distance;
            // Reaching the final radius ends the circle: its alpha drops to 0 and it is marked for
            // removal.
            if (radius >= finalRadius) {
                isValid = false;
                alphaValue = 0;
            } else {
                //从不透明变成透明
                alphaValue = (int) (CIRCLE_ALPHA_VALUE - radius * CIRCLE_ALPHA_VALUE / finalRadius);
            }
        }
    }

    /**
     * Stroke colour; it is only read when the paint is first created in onDraw.
     */
    private int mColor;

    public void setmColor(int mColor) {
        this.mColor = mColor;
    }

    public void setDefaultRadius(float defaultRadius) {
        this.defaultRadius = defaultRadius;
    }

    public void setDefaultStrokeWidth(float defaultStrokeWidth) {
        this.defaultStrokeWidth = defaultStrokeWidth;
    }
}
