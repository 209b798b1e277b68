/*
 * A down event records the raw pointer position and the view's position. A move past the system
 * touch slop turns the gesture into a drag, which shifts the view by the raw pointer delta,
 * clamped to the parent. Lifting the finger then either snaps the bubble to a side or, if there
 * was no drag, reports a tap. The intercept path and the touch path share the same drag state, so
 * a drag that starts over a child is taken over by the bubble.
 */
package com.fenrorix.talks.floatingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Floating bubble that can be dragged about its parent and, when let go, slides to the nearer
 * side edge. A tap reports onClick to its listener, and removal onRemove.
 */
public class FloatingMagnetView extends FrameLayout {

    private static final long SNAP_MS = 300;
    private MagnetViewListener magnetViewListener;
    /**
     * The distance in pixels the pointer must move along either axis before a touch counts as a
     * drag rather than a tap.
     */
    private final int touchSlop;
    /**
     * The raw screen position at down; raw coordinates keep the delta correct while the view moves
     * under the finger.
     */
    private float downRawX;
    private float downRawY;
    private float downX;
    private float downY;
    private boolean dragging;

    public FloatingMagnetView(Context context) {
        this(context, null);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public void setMagnetViewListener(MagnetViewListener magnetViewListener) {
        this.magnetViewListener = magnetViewListener;
    }

    /**
     * Reports the removal to the listener; the bubble has already left its parent.
     */
    public void onRemove() {
        if (magnetViewListener != null) {
            magnetViewListener.onRemove(this);
        }
    }

    /**
     * A drag that starts on a child (the play and close buttons) moves the bubble too.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && movedPastSlop(event)) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        // Once this returns true, the child gets ACTION_CANCEL and the rest of the gesture goes to
        // onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && movedPastSlop(event)) {
                    dragging = true;
                }
                if (dragging) {
                    // For example, with a down at raw (100, 500) and the view at (20, 300), a move
                    // to raw (130, 480) puts the view at (50, 280) before clamping.
                    moveTo(downX + event.getRawX() - downRawX, downY + event.getRawY() - downRawY);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    moveToEdge();
                } else if (magnetViewListener != null) {
                    magnetViewListener.onClick(this);
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // A cancelled drag still snaps to a side, but a cancelled tap reports no
                    // click.
                    moveToEdge();
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void startTouch(MotionEvent event) {
        // Stops any running snap so the new gesture starts from where the view is now.
        animate().cancel();
        dragging = false;
        downRawX = event.getRawX();
        downRawY = event.getRawY();
        downX = getX();
        downY = getY();
    }

    private boolean movedPastSlop(MotionEvent event) {
        return Math.abs(event.getRawX() - downRawX) > touchSlop || Math.abs(event.getRawY() - downRawY) > touchSlop;
    }

    /**
     * Moves the bubble to (x, y) in its parent, kept inside the parent's bounds.
     */
    private void moveTo(float x, float y) {
        View parent = (View) getParent();
        if (parent == null) {
            return;
        }
        // Clamped to the range 0 to (parent width minus view width); if the view is wider than its
        // parent, the upper bound is negative and max pins the view at 0.
        setX(Math.max(0, Math.min(x, parent.getWidth() - getWidth())));
        setY(Math.max(0, Math.min(y, parent.getHeight() - getHeight())));
    }

    /**
     * Slides to the left or right edge, whichever the bubble's centre is nearer to.
     */
    private void moveToEdge() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) {
            return;
        }
        // For example, with a parent 1080 wide and a view 200 wide at x 300, the centre is 400,
        // which is below 540, so the view goes left to 0; at x 500 the centre is 600, so it goes
        // right to 880.
        boolean left = getX() + getWidth() / 2f < parent.getWidth() / 2f;
        animate().x(left ? 0 : parent.getWidth() - getWidth()).setDuration(SNAP_MS).start();
    }
}
