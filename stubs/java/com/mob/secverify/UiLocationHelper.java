package com.mob.secverify;

import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for Mob SecVerify (not rebuilt): where the sign-in page laid out its views, by name
 * (x, y, width, height). The stand-in lays out no page, so none are recorded.
 */
public class UiLocationHelper {
    private static final UiLocationHelper INSTANCE = new UiLocationHelper();
    private final HashMap<String, List<Integer>> viewLocations = new HashMap<>();

    public static UiLocationHelper getInstance() {
        return INSTANCE;
    }

    public HashMap<String, List<Integer>> getViewLocations() {
        return viewLocations;
    }
}
