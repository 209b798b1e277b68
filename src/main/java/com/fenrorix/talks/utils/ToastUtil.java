/*
 * Shows short toasts through the application context, so a toast never holds on to an activity.
 */
package com.fenrorix.talks.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts; call from the UI thread.
 */
public class ToastUtil {

    public static void showToast(Context context, String message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
