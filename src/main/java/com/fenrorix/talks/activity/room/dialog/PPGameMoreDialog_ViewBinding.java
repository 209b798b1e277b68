/*
 * Connects the dialog's myGrid field to the GridView in the inflated layout, and clears that field
 * again on unbind.
 */
package com.fenrorix.talks.activity.room.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;

public class PPGameMoreDialog_ViewBinding implements Unbinder {
  private PPGameMoreDialog target;

  @UiThread
  public PPGameMoreDialog_ViewBinding(PPGameMoreDialog target, View source) {
    this.target = target;

    // Throws if the layout has no R.id.myGrid or if that view is not a GridView.
    target.myGrid = Utils.findRequiredViewAsType(source, R.id.myGrid, "field 'myGrid'", GridView.class);
  }

  @Override
  public void unbind() {
    PPGameMoreDialog target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myGrid = null;
  }
}
