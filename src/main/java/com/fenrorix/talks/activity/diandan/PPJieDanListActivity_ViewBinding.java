package com.fenrorix.talks.activity.diandan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.fenrorix.talks.R;

public class PPJieDanListActivity_ViewBinding implements Unbinder {
  private PPJieDanListActivity target;

  @UiThread
  public PPJieDanListActivity_ViewBinding(PPJieDanListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PPJieDanListActivity_ViewBinding(PPJieDanListActivity target, View source) {
    this.target = target;

    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", SlidingScaleTabLayout.class);
    target.tab_layout_view1 = Utils.findRequiredView(source, R.id.tab_layout_view1, "field 'tab_layout_view1'");
    target.tab_layout_view2 = Utils.findRequiredView(source, R.id.tab_layout_view2, "field 'tab_layout_view2'");
    target.tab_layout_view3 = Utils.findRequiredView(source, R.id.tab_layout_view3, "field 'tab_layout_view3'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PPJieDanListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
    target.tab_layout = null;
    target.tab_layout_view1 = null;
    target.tab_layout_view2 = null;
    target.tab_layout_view3 = null;
  }
}
