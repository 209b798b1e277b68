/*
 * Binds the tab layout and view pager of PPFollowActivity to its fields and sends clicks on the
 * toolbar back view to onViewClicked. The back view has no field on the activity, so this binding
 * keeps its own reference in order to remove the listener in unbind. Calling unbind a second time
 * throws.
 */
package com.fenrorix.talks.activity.my;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;

public class PPFollowActivity_ViewBinding implements Unbinder {
  private PPFollowActivity target;

  private View toolbarBackView;

  /**
   * Looks up ids in the window's whole decor view, so the content view must already be set.
   */
  public PPFollowActivity_ViewBinding(PPFollowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PPFollowActivity_ViewBinding(final PPFollowActivity target, View source) {
    this.target = target;

    View view;
    target.myFollowTablayout = Utils.findRequiredViewAsType(source, R.id.my_follow_tablayout, "field 'myFollowTablayout'", TabLayout.class);
    target.myFollowViewpager = Utils.findRequiredViewAsType(source, R.id.my_follow_viewpager, "field 'myFollowViewpager'", ViewPager.class);
    // The description names only the method, because no field holds this view, and a missing
    // toolbar_back view fails with that message.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PPFollowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myFollowTablayout = null;
    target.myFollowViewpager = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
