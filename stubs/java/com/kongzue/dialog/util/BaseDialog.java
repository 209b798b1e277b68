/*
 * Replacement for library Kongzue Dialog V3 (com.kongzue.dialog): the base of its dialogs, as their
 * button listeners see it.
 */
package com.kongzue.dialog.util;

public abstract class BaseDialog {

    /** Closes the dialog if it is showing. */
    public abstract void doDismiss();
}
