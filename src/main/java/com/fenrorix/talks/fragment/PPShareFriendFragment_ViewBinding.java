/*
 * Looks up the five views PPShareFriendFragment uses by id in an inflated view: the friend list,
 * the refresh layout, and the empty-state container with its image and text.
 * findRequiredViewAsType fails when an id is missing or the view has another type, so the layout
 * must contain all five with these types. unbind nulls every field so the fragment holds no views
 * afterwards.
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

public class PPShareFriendFragment_ViewBinding implements Unbinder {
  private PPShareFriendFragment target;

  @UiThread
  public PPShareFriendFragment_ViewBinding(PPShareFriendFragment target, View source) {
    this.target = target;

    // The ids here must match the @BindView ids on the fragment's fields, e.g. R.id.smart for
    // refreshLayout.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PPShareFriendFragment target = this.target;
    // target is nulled by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noData = null;
  }
}
