/*
 * Declares the operations of the floating bubble manager; each method except getView returns
 * FloatingView so calls can be chained, and attach and detach accept either a container or an
 * activity.
 */
package com.fenrorix.talks.floatingview;

import android.app.Activity;
import android.support.annotation.DrawableRes;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public interface IFloatingView {

    FloatingView add();

    FloatingView attach(FrameLayout container);

    FloatingView attach(Activity activity);

    FloatingView detach(FrameLayout container);

    FloatingView detach(Activity activity);

    FloatingView remove();

    FloatingView icon(@DrawableRes int resId);

    FloatingView layoutParams(ViewGroup.LayoutParams params);

    FloatingView listener(MagnetViewListener magnetViewListener);

    EnFloatingView getView();

}
