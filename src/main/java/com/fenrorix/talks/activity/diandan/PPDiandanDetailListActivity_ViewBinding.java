package com.fenrorix.talks.activity.diandan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PPDiandanDetailListActivity_ViewBinding implements Unbinder {
  private PPDiandanDetailListActivity target;

  @UiThread
  public PPDiandanDetailListActivity_ViewBinding(PPDiandanDetailListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PPDiandanDetailListActivity_ViewBinding(PPDiandanDetailListActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.myRecyclerView, "field 'myRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PPDiandanDetailListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.myRecyclerView = null;
  }
}
