/*
 * Attaches MessageFansFragment's list, refresh layout and empty-state views from the inflated
 * layout to its fields, and clears them again on unbind; no click listeners are set.
 */
package com.fenrorix.talks.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageFansFragment_ViewBinding implements Unbinder {
  private MessageFansFragment target;

  @UiThread
  public MessageFansFragment_ViewBinding(MessageFansFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The refresh layout is looked up under the id smart, so the field name and the layout id
    // differ.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The empty-state image, text and container are each required, so a layout lacking any of them
    // fails at bind time.
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFansFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noData = null;
  }
}
