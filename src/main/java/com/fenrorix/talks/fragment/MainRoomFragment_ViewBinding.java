/*
 * Connects MainRoomFragment to its inflated layout. The constructor looks up nine views by id and
 * stores them in the fragment's fields, then attaches debounced click listeners to four more views
 * that all call the fragment's onClick. unbind reverses this by nulling the fragment's view fields
 * and detaching the listeners, and it may run only once per binding.
 */
package com.fenrorix.talks.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrorix.talks.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainRoomFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as released.
   */
  private MainRoomFragment target;

  /**
   * Views that hold a click listener are kept so unbind can detach the listener later.
   */
  private View view2131297901;

  private View view2131297804;

  private View view2131298232;

  private View view2131297937;

  @UiThread
  public MainRoomFragment_ViewBinding(final MainRoomFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when an id is absent or the view has
    // another type, so layout mismatches surface at bind time.
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", SlidingScaleTabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rankImageV1 = Utils.findRequiredViewAsType(source, R.id.room_rank_image_v1, "field 'rankImageV1'", RoundedImageView.class);
    target.rankImageV2 = Utils.findRequiredViewAsType(source, R.id.room_rank_image_v2, "field 'rankImageV2'", RoundedImageView.class);
    target.rankImageV3 = Utils.findRequiredViewAsType(source, R.id.room_rank_image_v3, "field 'rankImageV3'", RoundedImageView.class);
    target.rankUserImageV1 = Utils.findRequiredViewAsType(source, R.id.user_rank_image_v1, "field 'rankUserImageV1'", RoundedImageView.class);
    target.rankUserImageV2 = Utils.findRequiredViewAsType(source, R.id.user_rank_image_v2, "field 'rankUserImageV2'", RoundedImageView.class);
    target.rankUserImageV3 = Utils.findRequiredViewAsType(source, R.id.user_rank_image_v3, "field 'rankUserImageV3'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.room_rank_layout, "method 'onClick'");
    view2131297804 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, then hands
    // the view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_rank_image_layout, "method 'onClick'");
    view2131298232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoucang_room, "method 'onClick'");
    view2131297901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sousuo, "method 'onClick'");
    view2131297937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainRoomFragment target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these stops the fragment from holding the old view tree; fragment code that touches
    // them afterwards sees null.
    target.tab_layout = null;
    target.view_pager = null;
    target.refreshLayout = null;
    target.rankImageV1 = null;
    target.rankImageV2 = null;
    target.rankImageV3 = null;
    target.rankUserImageV1 = null;
    target.rankUserImageV2 = null;
    target.rankUserImageV3 = null;

    // Listeners are removed before their views are dropped, so those views no longer call back
    // into the fragment.
    view2131297804.setOnClickListener(null);
    view2131297804 = null;
    view2131298232.setOnClickListener(null);
    view2131298232 = null;
    view2131297901.setOnClickListener(null);
    view2131297901 = null;
    view2131297937.setOnClickListener(null);
    view2131297937 = null;
  }
}
