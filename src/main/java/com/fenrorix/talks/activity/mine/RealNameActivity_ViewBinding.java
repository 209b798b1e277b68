/*
 * Binds a RealNameActivity's toolbar, two edit fields and the btn_ok button with Butter Knife, and
 * routes debounced clicks on that button to target.onViewClicked. unbind nulls the fields and
 * detaches the listener, and may run only once.
 */
package com.fenrorix.talks.activity.mine;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;
import com.fenrorix.talks.view.ShapeTextView;

public class RealNameActivity_ViewBinding implements Unbinder {
    private RealNameActivity target;

    private View view2131296453;

    public RealNameActivity_ViewBinding(RealNameActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RealNameActivity_ViewBinding(final RealNameActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", EditText.class);
        target.editNumber = Utils.findRequiredViewAsType(source, R.id.editNumber, "field 'editNumber'", EditText.class);
        // The view is fetched untyped first and kept in the view field, so its listener can be
        // removed in unbind after btnOk has been nulled.
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", ShapeTextView.class);
        view2131296453 = view;
        // Repeated taps that arrive before the debounce flag is reset on the main thread are
        // dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        RealNameActivity target = this.target;
        // Throws on a second call, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.editName = null;
        target.editNumber = null;
        target.btnOk = null;

        // Removing the listener drops its captured reference to the activity.
        view2131296453.setOnClickListener(null);
        view2131296453 = null;
    }
}
