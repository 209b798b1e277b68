/*
 * Gives one shared, eagerly created instance through getInstance, whose only job is to ask
 * AppManager for the activity in front.
 */
package com.fenrorix.talks.app;

import android.app.Activity;

import com.jess.arms.integration.AppManager;

/**
 * The app's view of its activities, kept by MVPArms' AppManager.
 */
public class PPActivityManager {

    private static final PPActivityManager INSTANCE = new PPActivityManager();

    private PPActivityManager() {
    }

    public static PPActivityManager getInstance() {
        return INSTANCE;
    }

    /** The activity in front, or null when none is open. */
    public Activity getCurrentActivity() {
        return AppManager.getAppManager().getCurrentActivity();
    }
}
