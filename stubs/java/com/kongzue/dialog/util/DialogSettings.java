/*
 * Replacement for library Kongzue Dialog V3 (com.kongzue.dialog): the look values that the app
 * chooses.
 */
package com.kongzue.dialog.util;

public class DialogSettings {

    public enum STYLE {
        STYLE_IOS
    }

    public enum THEME {
        LIGHT
    }
}
