/*
 * A dialog whose title bar is switched off in the constructor; requestWindowFeature has to run
 * before any content is set.
 */
package com.fenrorix.talks.view;

import android.app.Dialog;
import android.content.Context;

/**
 * A plain dialog without a title.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
    }
}
