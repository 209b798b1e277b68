/*
 * Looks up four views under a fragment's root view and assigns them to the fragment's fields, then
 * sets those fields to null on unbind. Binding happens in the constructor, so unbind can only
 * follow it, and only once.
 */
package com.fenrorix.talks.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;
import com.fenrorix.talks.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NetMuscicFragment_ViewBinding implements Unbinder {
  private NetMuscicFragment target;

  public NetMuscicFragment_ViewBinding(NetMuscicFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class; the quoted
    // text names the field in that error.
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", ShapeTextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NetMuscicFragment target = this.target;
    // A second call fails here, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editName = null;
    target.recyclerView = null;
    target.btnOk = null;
    target.refreshLayout = null;
  }
}
