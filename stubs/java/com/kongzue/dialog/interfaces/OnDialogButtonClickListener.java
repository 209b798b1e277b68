/*
 * Replacement for library Kongzue Dialog V3 (com.kongzue.dialog): called when a dialog button is
 * tapped; returning true keeps the dialog open, false lets it close.
 */
package com.kongzue.dialog.interfaces;

import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

public interface OnDialogButtonClickListener {

    boolean onClick(BaseDialog baseDialog, View v);
}
