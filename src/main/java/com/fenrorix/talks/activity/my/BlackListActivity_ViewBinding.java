/*
 * Finds the activity's RecyclerView and SmartRefreshLayout by resource id, stores them in its
 * fields, and clears them again in unbind. All lookups happen in the constructor, so the layout
 * must already be in place.
 */
package com.fenrorix.talks.activity.my;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BlackListActivity_ViewBinding implements Unbinder {
  private BlackListActivity target;

  public BlackListActivity_ViewBinding(BlackListActivity target) {
    // The one-argument form searches from the window's decor view, so the content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public BlackListActivity_ViewBinding(BlackListActivity target, View source) {
    this.target = target;

    target.heatTopicRecyc = Utils.findRequiredViewAsType(source, R.id.heat_topic_recyc, "field 'heatTopicRecyc'", RecyclerView.class);
    target.heatTopicSmat = Utils.findRequiredViewAsType(source, R.id.heat_topic_smat, "field 'heatTopicSmat'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BlackListActivity target = this.target;
    // The first unbind sets target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heatTopicRecyc = null;
    target.heatTopicSmat = null;
  }
}
