/*
 * Turns a number of seconds into a clock label, adding an hour field only when needed.
 */
package com.fenrorix.talks.utils;

import java.util.Locale;

/**
 * Time labels.
 */
public class TimeUtil {

    /**
     * Seconds as a clock: "m:ss" under an hour (90 gives "1:30"), else "h:mm:ss".
     */
    public static String longtoHMS(long seconds) {
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            // For example, 3661 seconds gives 1 hour, 1 minute and 1 second, so "1:01:01".
            // Locale.US keeps the digits ASCII on every device.
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%d:%02d", minutes, secs);
    }
}
