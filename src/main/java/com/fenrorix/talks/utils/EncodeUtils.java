/*
 * Converts bytes to and from Base64 text with NO_WRAP, so the text has no line breaks and fits in
 * a single stored string.
 */
package com.fenrorix.talks.utils;

import android.util.Base64;

/**
 * Base64 for values kept as text, such as the chat user cache in SharedPreferences.
 */
public class EncodeUtils {

    public static byte[] base64Decode(String input) {
        return Base64.decode(input, Base64.NO_WRAP);
    }

    public static String base64Encode2String(byte[] input) {
        return Base64.encodeToString(input, Base64.NO_WRAP);
    }
}
