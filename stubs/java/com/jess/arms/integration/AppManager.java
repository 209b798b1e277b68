package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for library MVPArms (com.jess.arms): the stack of the app's activities, kept through
 * the Application's activity lifecycle callbacks once {@link #init(Application)} has run.
 */
public final class AppManager implements Application.ActivityLifecycleCallbacks {
    private static final AppManager APP_MANAGER = new AppManager();

    private final List<Activity> activities = new ArrayList<>();
    private Application application;
    private Activity currentActivity;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return APP_MANAGER;
    }

    /** Starts tracking the activities of this Application (a new one replaces the last). */
    public synchronized void init(Application application) {
        if (this.application == application) {
            return;
        }
        if (this.application != null) {
            this.application.unregisterActivityLifecycleCallbacks(this);
        }
        this.application = application;
        activities.clear();
        currentActivity = null;
        application.registerActivityLifecycleCallbacks(this);
    }

    /** The last resumed activity that is not yet destroyed, else the newest one; null if none. */
    public synchronized Activity getCurrentActivity() {
        if (currentActivity != null) {
            return currentActivity;
        }
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Starts from the current activity; with none, from the Application in a new task. */
    public void startActivity(Intent intent) {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
        }
    }

    public void startActivity(Class<?> activityClass) {
        startActivity(new Intent(application, activityClass));
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    /**
     * Left empty here, whereas the library clears the current activity when that activity stops;
     * here it stays current until it is destroyed or another one resumes.
     */
    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
