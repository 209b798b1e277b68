/*
 * Binds ModifyPsActivity's view fields and click handlers and later releases them. The constructor
 * finds each required view by id under a source view, stores it on the activity, and routes clicks
 * on coadsend and surebtn to the activity's onClick. Those two views are kept here so that unbind
 * can detach their listeners.
 */
package com.fenrorix.talks.activity.login;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;

public class ModifyPsActivity_ViewBinding implements Unbinder {

    private ModifyPsActivity target;

    private View coadsendView;
    private View surebtnView;

    public ModifyPsActivity_ViewBinding(ModifyPsActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ModifyPsActivity_ViewBinding(final ModifyPsActivity target, View source) {
        this.target = target;

        target.phoneText = Utils.findRequiredViewAsType(source, R.id.phoneText, "field 'phoneText'", TextView.class);
        // The description string is used in the error that is raised if this id is missing or the
        // view has the wrong type.
        View view = Utils.findRequiredView(source, R.id.coadsend, "field 'coadsend' and method 'onClick'");
        target.coadsend = Utils.castView(view, R.id.coadsend, "field 'coadsend'", TextView.class);
        coadsendView = view;
        // The debouncing listener ignores a click that arrives while an earlier click is still
        // being handled, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.coadedit = Utils.findRequiredViewAsType(source, R.id.coadedit, "field 'coadedit'", EditText.class);
        target.newpsedit = Utils.findRequiredViewAsType(source, R.id.newpsedit, "field 'newpsedit'", EditText.class);
        target.bbb = Utils.findRequiredViewAsType(source, R.id.bbb, "field 'bbb'", CardView.class);
        View view2 = Utils.findRequiredView(source, R.id.surebtn, "field 'surebtn' and method 'onClick'");
        target.surebtn = Utils.castView(view2, R.id.surebtn, "field 'surebtn'", Button.class);
        surebtnView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ModifyPsActivity target = this.target;
        // Because the first call sets target to null, a second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.phoneText = null;
        target.coadsend = null;
        target.coadedit = null;
        target.newpsedit = null;
        target.bbb = null;
        target.surebtn = null;

        // Clearing the listeners removes the anonymous handlers, which still reference the
        // activity, from these views.
        coadsendView.setOnClickListener(null);
        coadsendView = null;
        surebtnView.setOnClickListener(null);
        surebtnView = null;
    }

}
