/*
 * Binds MainDiandanFragment's eight view fields to views in its inflated layout and clears them
 * again. The constructor looks up each id in the source view and casts it to the field's type,
 * failing with the quoted field name if the view is missing or of another type. unbind nulls every
 * field so the fragment stops holding the views, and it may run only once per binding.
 */
package com.fenrorix.talks.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;
import com.fenrorix.talks.view.RecyclerViewHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainDiandanFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MainDiandanFragment target;

  public MainDiandanFragment_ViewBinding(MainDiandanFragment target, View source) {
    this.target = target;

    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.myRecyclerView, "field 'myRecyclerView'", RecyclerView.class);
    target.myCatageRecyclerView = Utils.findRequiredViewAsType(source, R.id.myCatageRecyclerView, "field 'myCatageRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.sousuo = Utils.findRequiredViewAsType(source, R.id.sousuo, "field 'sousuo'", ImageView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.diandan_headview, "field 'headView'", RecyclerViewHeader.class);
    target.bottomEnterLayout = Utils.findRequiredViewAsType(source, R.id.diandan_bottom_enter_room_layout, "field 'bottomEnterLayout'", LinearLayout.class);
    target.enterRoomTv = Utils.findRequiredViewAsType(source, R.id.diandan_bottom_enter_room_tv, "field 'enterRoomTv'", TextView.class);
    target.closeiv = Utils.findRequiredViewAsType(source, R.id.diandan_bottom_enter_room_close_iv, "field 'closeiv'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainDiandanFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRecyclerView = null;
    target.myCatageRecyclerView = null;
    target.refreshLayout = null;
    target.sousuo = null;
    target.headView = null;
    target.bottomEnterLayout = null;
    target.enterRoomTv = null;
    target.closeiv = null;
  }
}
