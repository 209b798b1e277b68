package com.mob;

import android.content.Context;

/**
 * Stand-in for Mob's SDK core (not rebuilt): its context is the running app's Application, which
 * the real SDK finds by itself too (the app never hands it one).
 */
public class MobSDK {

    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }
}
