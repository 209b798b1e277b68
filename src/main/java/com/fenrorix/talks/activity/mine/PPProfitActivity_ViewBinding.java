/*
 * Binds fifteen views of a PPProfitActivity (two line views, two linear layouts, the toolbar and
 * its parts, and five text views) into the activity's fields with Butter Knife. No click listeners
 * are attached, so unbind only has to null the fields. A binding is cleared once, through unbind,
 * after it has been constructed.
 */
package com.fenrorix.talks.activity.mine;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;
import com.fenrorix.talks.view.ShapeTextView;

public class PPProfitActivity_ViewBinding implements Unbinder {
    private PPProfitActivity target;

    public PPProfitActivity_ViewBinding(PPProfitActivity target) {
        // Searches from the window's decor view, so the activity's layout must be in place first,
        // or the first missing id throws IllegalStateException.
        this(target, target.getWindow().getDecorView());
    }

    public PPProfitActivity_ViewBinding(PPProfitActivity target, View source) {
        this.target = target;

        // line1 and line2 are looked up as plain View with no type check; the other fields are
        // checked against the class passed in and fail with IllegalStateException on a mismatch.
        target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
        target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.rightTitle, "field 'rightTitle'", TextView.class);
        // rightConfirm must be a ShapeTextView in the layout; a plain TextView with this id would
        // fail the type check.
        target.rightConfirm = Utils.findRequiredViewAsType(source, R.id.rightConfirm, "field 'rightConfirm'", ShapeTextView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
        target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
        target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
        target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
        target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
    }

    @Override
    public void unbind() {
        PPProfitActivity target = this.target;
        // A second call throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field lets the activity drop its view references while the activity object
        // itself may outlive its layout.
        target.line1 = null;
        target.ll1 = null;
        target.line2 = null;
        target.ll2 = null;
        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.rightTitle = null;
        target.rightConfirm = null;
        target.toolbarRight = null;
        target.toolbar = null;
        target.text1 = null;
        target.text2 = null;
        target.text3 = null;
        target.text4 = null;
        target.text5 = null;
    }
}
