/*
 * Binds five views of an EditGaoActivity to its fields. A constructor looks each view up by id in
 * a root view and stores it on the activity. unbind later nulls those fields and this object's own
 * reference. unbind must follow construction and works only once.
 */
package com.fenrorix.talks.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;
import com.fenrorix.talks.view.ShapeTextView;

public class EditGaoActivity_ViewBinding implements Unbinder {
  private EditGaoActivity target;

  public EditGaoActivity_ViewBinding(EditGaoActivity target) {
    // Defaults the search root to the window's decor view, so every id must be somewhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public EditGaoActivity_ViewBinding(EditGaoActivity target, View source) {
    this.target = target;

    // Fails if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightConfirm = Utils.findRequiredViewAsType(source, R.id.rightConfirm, "field 'rightConfirm'", ShapeTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", EditText.class);
  }

  @Override
  public void unbind() {
    EditGaoActivity target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.title = null;
    target.rightConfirm = null;
    target.toolbar = null;
    target.editName = null;
  }
}
