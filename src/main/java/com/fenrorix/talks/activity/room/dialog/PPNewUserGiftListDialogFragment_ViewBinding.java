/*
 * Connects the gift list dialog's close image, RecyclerView and open button to their layout views,
 * and nulls them all on unbind. Each lookup throws if its id is missing or the view has the wrong
 * type.
 */
package com.fenrorix.talks.activity.room.dialog;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;
import com.fenrorix.talks.view.ShapeTextView;

public class PPNewUserGiftListDialogFragment_ViewBinding implements Unbinder {
  private PPNewUserGiftListDialogFragment target;

  @UiThread
  public PPNewUserGiftListDialogFragment_ViewBinding(PPNewUserGiftListDialogFragment target,
      View source) {
    this.target = target;

    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.room_newuser_close_btn, "field 'closeBtn'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.room_newuser_open_recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The view under room_newuser_open_iv must be a ShapeTextView, or binding throws.
    target.openBtn = Utils.findRequiredViewAsType(source, R.id.room_newuser_open_iv, "field 'openBtn'", ShapeTextView.class);
  }

  @Override
  public void unbind() {
    PPNewUserGiftListDialogFragment target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the dialog from keeping views alive after its layout is destroyed.
    target.closeBtn = null;
    target.recyclerView = null;
    target.openBtn = null;
  }
}
