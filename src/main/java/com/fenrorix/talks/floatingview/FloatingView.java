/*
 * Process-wide singleton that holds at most one bubble view, plus the icon, layout params and
 * listener used to build it. Each setter stores its value and also applies it to a bubble that
 * already exists, so it can be called before or after add(). The bubble is built with the
 * application context and moved between activity content frames by attach, which first takes it
 * out of its old parent, because a view can have only one parent.
 */
package com.fenrorix.talks.floatingview;

import android.app.Activity;
import android.content.res.Resources;
import android.support.annotation.DrawableRes;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jess.arms.integration.AppManager;

/**
 * The one floating room bubble of the app. add() creates it and shows it on the current activity;
 * attach and detach move it to another activity's content (or a given container); remove() takes
 * it away until the next add().
 */
public class FloatingView implements IFloatingView {

    /**
     * volatile, so the double-checked lock in get() never hands another thread a partly built
     * instance.
     */
    private static volatile FloatingView instance;
    /**
     * Null before the first add() and after remove().
     */
    private EnFloatingView mEnFloatingView;
    private MagnetViewListener mMagnetViewListener;
    private ViewGroup.LayoutParams mLayoutParams;
    /**
     * 0 means no icon was chosen, and add() then leaves the bubble's default image.
     */
    @DrawableRes
    private int mIconRes;

    private FloatingView() {
    }

    public static FloatingView get() {
        if (instance == null) {
            synchronized (FloatingView.class) {
                if (instance == null) {
                    instance = new FloatingView();
                }
            }
        }
        return instance;
    }

    /**
     * Creates the bubble if there is none (with the application's context, as it outlives the
     * activities it visits) and attaches it to the current activity. Without a current activity
     * nothing is created.
     */
    @Override
    public FloatingView add() {
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        // An existing bubble is reused, so a second add() just reattaches it to the current
        // activity.
        if (mEnFloatingView == null && activity != null) {
            mEnFloatingView = new EnFloatingView(activity.getApplicationContext());
            // Params set earlier through layoutParams() take priority over the default.
            mEnFloatingView.setLayoutParams(mLayoutParams != null ? mLayoutParams : defaultLayoutParams());
            mEnFloatingView.setMagnetViewListener(mMagnetViewListener);
            if (mIconRes != 0) {
                mEnFloatingView.setIconImage(mIconRes);
            }
        }
        if (activity != null) {
            attach(activity);
        }
        return this;
    }

    /**
     * Bottom right, above the tab bar.
     */
    private FrameLayout.LayoutParams defaultLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Margins are given in dp and converted with the system density; for example, 80 dp at
        // density 2.75 is 220 px.
        params.bottomMargin = (int) (80 * density);
        params.setMarginEnd((int) (10 * density));
        return params;
    }

    @Override
    public FloatingView attach(Activity activity) {
        // The window's content frame, which is the parent of the activity's layout.
        return attach((FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content));
    }

    /**
     * Moves the bubble into container (no change when it is there already).
     */
    @Override
    public FloatingView attach(FrameLayout container) {
        if (container == null || mEnFloatingView == null) {
            return this;
        }
        // Compared by identity; a bubble still in another activity is pulled out first, because
        // addView on a view that has a parent throws IllegalStateException.
        if (mEnFloatingView.getParent() != container) {
            if (mEnFloatingView.getParent() != null) {
                ((ViewGroup) mEnFloatingView.getParent()).removeView(mEnFloatingView);
            }
            container.addView(mEnFloatingView);
        }
        return this;
    }

    @Override
    public FloatingView detach(Activity activity) {
        return detach((FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content));
    }

    /**
     * Takes the bubble out of container if it is there.
     */
    @Override
    public FloatingView detach(FrameLayout container) {
        // A container that does not hold the bubble is left untouched, so detaching from an old
        // activity does not pull the bubble out of the new one.
        if (mEnFloatingView != null && container != null && mEnFloatingView.getParent() == container) {
            container.removeView(mEnFloatingView);
        }
        return this;
    }

    /**
     * Takes the bubble away and tells its listener; the next add() makes a new one.
     */
    @Override
    public FloatingView remove() {
        EnFloatingView view = mEnFloatingView;
        if (view != null) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // Cleared before the callback, so a listener that calls add() gets a fresh bubble
            // rather than the removed one.
            mEnFloatingView = null;
            view.onRemove();
        }
        return this;
    }

    @Override
    public FloatingView icon(@DrawableRes int resId) {
        mIconRes = resId;
        if (mEnFloatingView != null) {
            mEnFloatingView.setIconImage(resId);
        }
        return this;
    }

    @Override
    public FloatingView layoutParams(ViewGroup.LayoutParams params) {
        mLayoutParams = params;
        if (mEnFloatingView != null) {
            mEnFloatingView.setLayoutParams(params);
        }
        return this;
    }

    @Override
    public FloatingView listener(MagnetViewListener magnetViewListener) {
        mMagnetViewListener = magnetViewListener;
        if (mEnFloatingView != null) {
            mEnFloatingView.setMagnetViewListener(magnetViewListener);
        }
        return this;
    }

    @Override
    public EnFloatingView getView() {
        // Null when no bubble exists.
        return mEnFloatingView;
    }
}
