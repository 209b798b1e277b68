/*
 * ButterKnife view binding for PPRoomReportDialog. It fills the dialog's recyclerView field from
 * source, and unbind sets it back to null.
 */
package com.fenrorix.talks.activity.room.dialog;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;

public class PPRoomReportDialog_ViewBinding implements Unbinder {
  private PPRoomReportDialog target;

  @UiThread
  public PPRoomReportDialog_ViewBinding(PPRoomReportDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PPRoomReportDialog target = this.target;
    // Calling unbind twice throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
