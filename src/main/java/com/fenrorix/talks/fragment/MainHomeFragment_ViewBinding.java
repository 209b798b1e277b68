/*
 * Binds MainHomeFragment's tab strip, pager and collect button, and routes clicks on the collect
 * and search views to its onClick. Each click listener is debounced, so taps that come too quickly
 * after one another are dropped. The two clicked views are kept in fields so unbind can detach
 * their listeners after nulling the fragment's fields; unbinding twice throws.
 */
package com.fenrorix.talks.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.fenrorix.talks.R;

public class MainHomeFragment_ViewBinding implements Unbinder {
  private MainHomeFragment target;

  /**
   * Held only so unbind can detach the click listener.
   */
  private View shoucangRoomView;

  private View sousuoView;

  public MainHomeFragment_ViewBinding(final MainHomeFragment target, View source) {
    this.target = target;

    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", SlidingScaleTabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.shoucang_room, "field 'shoucangRoom' and method 'onClick'");
    target.shoucangRoom = Utils.castView(view, R.id.shoucang_room, "field 'shoucangRoom'", ImageView.class);
    shoucangRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Search is bound for its click only; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.sousuo, "method 'onClick'");
    sousuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MainHomeFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_layout = null;
    target.view_pager = null;
    target.shoucangRoom = null;

    shoucangRoomView.setOnClickListener(null);
    shoucangRoomView = null;
    sousuoView.setOnClickListener(null);
    sousuoView = null;
  }
}
