/*
 * Reads and writes the app's private preferences file. A generic pair stores and loads any key by
 * the runtime type of a value, and typed getters and setters cover fixed keys: push, gift
 * animations, music mode and volume, home tab and the room last entered. Each getter supplies its
 * own default for a key never written. All writes use apply(), so they are visible to reads at
 * once and reach disk in the background. Generic keys and the fixed keys share one file, so a
 * generic key with the same name as a fixed one overwrites it.
 */
package com.fenrorix.talks.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Settings and small caches kept in the app's SharedPreferences, each value under one key.
 */
public class SharedPreferencesUtils {

    /**
     * Every method reads and writes this one file, opened in MODE_PRIVATE so it belongs to the app
     * alone.
     */
    private static final String FILE_NAME = "talks_config";
    private static final String KEY_PUSH_STATE = "push_state";
    private static final String KEY_ENTER_ROOM_ID = "enter_room_id";
    private static final String KEY_ENTER_ROOM_COVER = "enter_room_cover";
    private static final String KEY_MUSIC_PLAYER_MODE = "music_player_mode";
    private static final String KEY_MUSIC_VOL = "music_vol";
    private static final String KEY_MAIN_PAGE_INDEX = "main_page_index";
    private static final String KEY_GIFT_ON_OFF = "gift_on_off";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores a String, Integer, Boolean, Float or Long under key; anything else is stored as its
     * text.
     */
    public static void setParam(Context context, String key, Object object) {
        // Each call opens and applies its own editor, so a batch of setParam calls is several
        // separate writes.
        SharedPreferences.Editor editor = preferences(context).edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Strings land here, as does any other type. A null object is stored as the text
            // "null", because String.valueOf turns a null Object into that text.
            editor.putString(key, String.valueOf(object));
        }
        editor.apply();
    }

    /**
     * Reads the value under key with the type of defaultObject, which is returned when none is
     * stored.
     */
    public static Object getParam(Context context, String key, Object defaultObject) {
        SharedPreferences sp = preferences(context);
        // The default's type chooses the typed getter, so it must match the type the key was
        // written with. SharedPreferences throws ClassCastException when they differ, for example
        // when a key stored as an int is read with a String default.
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // Reached for a String default or a null one. A null default returns null when the key is
        // missing.
        return sp.getString(key, defaultObject == null ? null : String.valueOf(defaultObject));
    }

    /**
     * 0 means push is off, anything else on; on until set.
     */
    public static int getPushState(Context context) {
        // Defaults to 1, so push counts as on until the user turns it off.
        return preferences(context).getInt(KEY_PUSH_STATE, 1);
    }

    public static void setPushState(Context context, int state) {
        preferences(context).edit().putInt(KEY_PUSH_STATE, state).apply();
    }

    /**
     * Saved by the room screen on entering a room, so that the floating room window can be shown
     * again after the app was left without leaving the room.
     */
    public static void setEnterRoomInfo(Context context, String roomId, String roomCover) {
        // Both values are written in one editor, so an apply stores the id and the cover together.
        preferences(context).edit().putString(KEY_ENTER_ROOM_ID, roomId).putString(KEY_ENTER_ROOM_COVER, roomCover).apply();
    }

    /**
     * The saved room as {room id, cover}, or null when none is saved.
     */
    public static String[] getEnterRoomInfo(Context context) {
        SharedPreferences sp = preferences(context);
        String roomId = sp.getString(KEY_ENTER_ROOM_ID, null);
        // An empty saved id counts as no room, the same as a missing one.
        if (TextUtils.isEmpty(roomId)) {
            return null;
        }
        // The cover falls back to "" when only the id is stored.
        return new String[]{roomId, sp.getString(KEY_ENTER_ROOM_COVER, "")};
    }

    public static void clearEnterRoomInfo(Context context) {
        // Removes both keys together, so getEnterRoomInfo returns null afterwards.
        preferences(context).edit().remove(KEY_ENTER_ROOM_ID).remove(KEY_ENTER_ROOM_COVER).apply();
    }

    /**
     * 0 list loop (the default), 1 random, 2 single.
     */
    public static int getMusicPlayerMode(Context context) {
        return preferences(context).getInt(KEY_MUSIC_PLAYER_MODE, 0);
    }

    public static void setMusicPlayerMode(Context context, int mode) {
        preferences(context).edit().putInt(KEY_MUSIC_PLAYER_MODE, mode).apply();
    }

    /**
     * Music volume 0..100, 20 until set.
     */
    public static int getMusicVol(Context context) {
        // The range 0..100 is not checked here; setMusicVol stores whatever int it is given.
        return preferences(context).getInt(KEY_MUSIC_VOL, 20);
    }

    public static void setMusicVol(Context context, int vol) {
        preferences(context).edit().putInt(KEY_MUSIC_VOL, vol).apply();
    }

    /**
     * The home tab last shown, 0 or 1; 0 until set.
     */
    public static int getMainPageIndex(Context context) {
        return preferences(context).getInt(KEY_MAIN_PAGE_INDEX, 0);
    }

    public static void setMainPageIndex(Context context, int index) {
        preferences(context).edit().putInt(KEY_MAIN_PAGE_INDEX, index).apply();
    }

    /**
     * 0 means gift animations are off, anything else on; on until set.
     */
    public static int getGiftOnOff(Context context) {
        // Defaults to 1, like push state, so gift animations play until switched off.
        return preferences(context).getInt(KEY_GIFT_ON_OFF, 1);
    }

    /**
     * Set by the room's settings menu when gift animations are switched.
     */
    public static void setGiftOnOff(Context context, int onOff) {
        preferences(context).edit().putInt(KEY_GIFT_ON_OFF, onOff).apply();
    }
}
