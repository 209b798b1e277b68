/*
 * Binds PPNoBtnDialog's two text views from a source view and clears them again. The constructor
 * assigns both fields and fails if either id is absent or has the wrong type. unbind nulls the
 * fields and the target, so a second unbind throws IllegalStateException.
 */
package com.fenrorix.talks.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;

public class PPNoBtnDialog_ViewBinding implements Unbinder {
    private PPNoBtnDialog target;

    @UiThread
    public PPNoBtnDialog_ViewBinding(PPNoBtnDialog target, View source) {
        this.target = target;

        target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
        target.dialogContent = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'dialogContent'", TextView.class);
    }

    @Override
    public void unbind() {
        PPNoBtnDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogTitle = null;
        target.dialogContent = null;
    }
}
