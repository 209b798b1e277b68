/*
 * Stateless helpers an activity calls to switch which fragment fills a container, find the root
 * that overlay views are attached to, and check whether the activity may still be touched. The
 * fragment switch builds one transaction: it hides every other added fragment, then shows or adds
 * the target, and commits it at once.
 */
package com.fenrorix.talks.utils;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

/**
 * Helpers for an activity's fragments and views.
 */
public class ActivityUtils {

    /**
     * Shows fragment in the container, adding it on first use, and hides every other fragment of the
     * manager, so each tab keeps its state while another is shown.
     */
    public static void addOrShowFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int frameId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Walks every fragment the manager holds, not only those in frameId, so fragments in any
        // other container of the same manager are hidden as well.
        for (Fragment other : fragmentManager.getFragments()) {
            if (other != fragment && other.isAdded()) {
                transaction.hide(other);
            }
        }
        // A fragment already added is only shown again, which keeps its views and state. Adding it
        // a second time would fail.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(frameId, fragment);
        }
        // Committed at once: RadioGroup.check reports the same tab twice, and a second add of a
        // fragment still waiting to be added would throw.
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * The activity's content container, the top view that overlays such as the recommendation card
     * are added to.
     */
    public static ViewGroup findTopView(Activity activity) {
        // android.R.id.content is the frame that setContentView fills, so views added here are
        // drawn over the activity's own layout.
        return (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
    }

    /**
     * True when the activity is gone or going: null, finishing or destroyed.
     */
    public static boolean isDestroy(Activity activity) {
        // Callers check this before touching views or starting work that needs a live activity.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
