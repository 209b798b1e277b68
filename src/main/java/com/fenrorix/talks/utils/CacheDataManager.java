/*
 * Measures and empties the app's internal cache folder, and also its external cache folder while
 * external storage is mounted. Both the size pass and the delete pass walk each tree recursively.
 * The byte total is then turned into a short label that scales through k, M, G and T.
 */
package com.fenrorix.talks.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Sizes and clears the app's cache folders (internal, and external when mounted).
 */
public class CacheDataManager {

    /**
     * The total size of the cache folders as a label: "0k" when under 1 KB, else in k, M or G.
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        // The external folder counts only while storage is mounted. Otherwise it is skipped, so an
        // unmounted card never adds to the total.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /**
     * Deletes everything inside the cache folders; the folders themselves stay.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static void deleteContents(File dir) {
        // listFiles gives null for a missing folder, a plain file or a read error, so each of
        // these ends the pass quietly.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Children are emptied before the folder itself is deleted, because File.delete
                // removes only empty directories.
                deleteContents(child);
            }
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            // A path that cannot be listed, such as a plain file, counts its own length.
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += child.isDirectory() ? getFolderSize(child) : child.length();
        }
        return size;
    }

    /**
     * For example 0 and 1023 bytes give "0k", 1536 bytes "1.5k" and 3 MB "3M".
     */
    static String getFormatSize(long size) {
        double kiloByte = size / 1024d;
        if (kiloByte < 1) {
            return "0k";
        }
        String[] units = {"k", "M", "G", "T"};
        int unit = 0;
        // The unit stops at T, so larger sizes keep growing as a number of T instead of
        // overrunning the array.
        while (kiloByte >= 1024 && unit < units.length - 1) {
            kiloByte /= 1024;
            unit++;
        }
        // The value is rounded half up to two places, and trailing zeros are then dropped. For
        // example, 1536 bytes gives 1.5, then 1.50, then "1.5k".
        return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
                + units[unit];
    }
}
