/*
 * Looks up the fragment's RecyclerView and SmartRefreshLayout by id in an inflated view and
 * assigns them to its fields, then clears them again in unbind. findRequiredViewAsType fails when
 * a view with the id is missing or has another type, so the layout must contain both ids with
 * these types. Each binding can be unbound once only.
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

public class PPRoomOnlineFragment_ViewBinding implements Unbinder {
  private PPRoomOnlineFragment target;

  @UiThread
  public PPRoomOnlineFragment_ViewBinding(PPRoomOnlineFragment target, View source) {
    this.target = target;

    target.onLineRecyclerView = Utils.findRequiredViewAsType(source, R.id.room_online_users_list, "field 'onLineRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.room_onlineusers_smart, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PPRoomOnlineFragment target = this.target;
    // target is nulled by the first unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.onLineRecyclerView = null;
    target.refreshLayout = null;
  }
}
