/*
 * Binds PPPlayWithFragment's five view fields to views in its layout and sends clicks on the
 * sousuo view to its onClick. Each lookup throws if the id is missing or the view has another
 * type. unbind nulls every field and detaches the listener, and it may run only once.
 */
package com.fenrorix.talks.fragment;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;
import com.fenrorix.talks.view.RecyclerViewHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class PPPlayWithFragment_ViewBinding implements Unbinder {
  private PPPlayWithFragment target;

  /**
   * Kept only so unbind can remove the listener it sets.
   */
  private View view2131297937;

  public PPPlayWithFragment_ViewBinding(final PPPlayWithFragment target, View source) {
    this.target = target;

    View view;
    target.cardBanner = Utils.findRequiredViewAsType(source, R.id.card_banner, "field 'cardBanner'", CardView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.myRecyclerView, "field 'myRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.diandan_headview, "field 'headView'", RecyclerViewHeader.class);
    view = Utils.findRequiredView(source, R.id.sousuo, "method 'onClick'");
    view2131297937 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before passing one on to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PPPlayWithFragment target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardBanner = null;
    target.banner = null;
    target.myRecyclerView = null;
    target.refreshLayout = null;
    target.headView = null;

    view2131297937.setOnClickListener(null);
    view2131297937 = null;
  }
}
