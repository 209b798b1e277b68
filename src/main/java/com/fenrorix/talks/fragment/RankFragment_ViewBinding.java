/*
 * Binds the rank screen's views from an inflated layout into a RankFragment and detaches them
 * again. The constructor looks up each required view by id, casts it and stores it in the
 * fragment's field. The day, week and month labels also get click listeners that forward to the
 * fragment. unbind() reverses this once: it nulls every field and removes those listeners.
 */
package com.fenrorix.talks.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;
import com.fenrorix.talks.app.view.CircularImage;

public class RankFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which then serves as the marker that bindings were already cleared.
   */
  private RankFragment target;

  /**
   * The three label views are kept here only so that unbind() can remove their click listeners
   * after the fragment's fields are nulled.
   */
  private View textRiView;

  private View textZhouView;

  private View textYueView;

  public RankFragment_ViewBinding(final RankFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, so a missing view reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.textRi, "field 'textRi' and method 'onViewClicked'");
    target.textRi = Utils.castView(view, R.id.textRi, "field 'textRi'", TextView.class);
    textRiView = view;
    // All three labels forward to the same onViewClicked, passing the clicked view, so the
    // fragment must tell them apart from that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textZhou, "field 'textZhou' and method 'onViewClicked'");
    target.textZhou = Utils.castView(view, R.id.textZhou, "field 'textZhou'", TextView.class);
    textZhouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textYue, "field 'textYue' and method 'onViewClicked'");
    target.textYue = Utils.castView(view, R.id.textYue, "field 'textYue'", TextView.class);
    textYueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener, so no extra reference is kept for them.
    target.myList = Utils.findRequiredViewAsType(source, R.id.myList, "field 'myList'", RecyclerView.class);
    target.ohuo = Utils.findRequiredViewAsType(source, R.id.ohuo, "field 'ohuo'", LinearLayout.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.ciHead = Utils.findRequiredViewAsType(source, R.id.ci_head, "field 'ciHead'", CircularImage.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.textNum = Utils.findRequiredViewAsType(source, R.id.textNum, "field 'textNum'", TextView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
    target.myOne = Utils.findRequiredViewAsType(source, R.id.my_one, "field 'myOne'", ImageView.class);
    target.myTwo = Utils.findRequiredViewAsType(source, R.id.my_two, "field 'myTwo'", ImageView.class);
    target.meCfTit = Utils.findRequiredViewAsType(source, R.id.me_cf_tit, "field 'meCfTit'", TextView.class);
  }

  @Override
  public void unbind() {
    RankFragment target = this.target;
    // A second unbind() fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textRi = null;
    target.textZhou = null;
    target.textYue = null;
    target.myList = null;
    target.ohuo = null;
    target.num = null;
    target.ciHead = null;
    target.tvTitle = null;
    target.textNum = null;
    target.bottom = null;
    target.myOne = null;
    target.myTwo = null;
    target.meCfTit = null;

    // The listeners hold the fragment, so clearing them stops the views from keeping it reachable
    // after unbind.
    textRiView.setOnClickListener(null);
    textRiView = null;
    textZhouView.setOnClickListener(null);
    textZhouView = null;
    textYueView.setOnClickListener(null);
    textYueView = null;
  }
}
