/*
 * Binds PPRoomCPListFragment's recycler and empty-text fields to views in its layout, and unbind
 * sets both back to null. Each lookup throws if the id is missing or the view has another type. A
 * second unbind throws, because target is already null.
 */
package com.fenrorix.talks.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;

public class PPRoomCPListFragment_ViewBinding implements Unbinder {
  private PPRoomCPListFragment target;

  public PPRoomCPListFragment_ViewBinding(PPRoomCPListFragment target, View source) {
    this.target = target;

    target.cpRecyclerUser = Utils.findRequiredViewAsType(source, R.id.cplistRecyclerView, "field 'cpRecyclerUser'", RecyclerView.class);
    target.cplistEmptyView = Utils.findRequiredViewAsType(source, R.id.cplistEmptyView, "field 'cplistEmptyView'", TextView.class);
  }

  @Override
  public void unbind() {
    PPRoomCPListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cpRecyclerUser = null;
    target.cplistEmptyView = null;
  }
}
