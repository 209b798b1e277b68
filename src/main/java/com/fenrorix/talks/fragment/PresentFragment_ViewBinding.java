/*
 * Looks up three views of a PresentFragment by id in an inflated view: a RecyclerView, a
 * SmartRefreshLayout and a LinearLayout, and assigns them to its fields. findRequiredViewAsType
 * fails when an id is missing or the view has another type, so the layout must hold all three.
 * unbind clears the fields once; a second call throws.
 */
package com.fenrorix.talks.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PresentFragment_ViewBinding implements Unbinder {
  private PresentFragment target;

  @UiThread
  public PresentFragment_ViewBinding(PresentFragment target, View source) {
    this.target = target;

    // Field names differ from the ids, e.g. recyclerView is bound from R.id.beibao_recyc, so
    // renaming either side needs both updated.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.beibao_recyc, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.beibao_smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PresentFragment target = this.target;
    // target is nulled by the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.noData = null;
  }
}
