/*
 * Looks up the order list and the refresh layout of a PPJiedanListFragment in the given view and
 * stores them in the fragment's fields; unbind clears them again. Each lookup throws if the id is
 * missing or the view has the wrong type, and the error message names the field.
 */
package com.fenrorix.talks.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the order list and its refresh layout of PPJiedanListFragment (layout fragment_jiedanlist).
 */
public class PPJiedanListFragment_ViewBinding implements Unbinder {
  private PPJiedanListFragment target;

  @UiThread
  public PPJiedanListFragment_ViewBinding(final PPJiedanListFragment target, View source) {
    this.target = target;

    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.myRecyclerView, "field 'myRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PPJiedanListFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRecyclerView = null;
    target.refreshLayout = null;
  }
}
