package com.mob.secverify.ui.component;

import android.app.ProgressDialog;
import android.content.Context;

/** Stand-in for Mob SecVerify (not rebuilt): the wait dialog shown while the sign-in page opens. */
public class CommonProgressDialog {
    private static ProgressDialog dialog;

    public static void showProgressDialog(Context context) {
        dismissProgressDialog();
        dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismissProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
