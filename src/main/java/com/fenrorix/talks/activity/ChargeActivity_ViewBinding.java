/*
 * Binds ChargeActivity's view fields to views found under a layout root and routes taps on textVx,
 * textZfb, btn_chongzhi and yonghu to the activity's onViewClicked. Binding happens once, in the
 * constructor. unbind must then be called exactly once to null the fields and detach the
 * listeners; a second call throws. The four private view fields keep the clickable views so unbind
 * can still clear their listeners after the activity fields are nulled.
 */
package com.fenrorix.talks.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;
import com.fenrorix.talks.view.MyGridView;
import com.fenrorix.talks.view.ShapeTextView;

public class ChargeActivity_ViewBinding implements Unbinder {
  private ChargeActivity target;

  /**
   * These four fields keep the textVx, textZfb, btn_chongzhi and yonghu views in that order,
   * solely so unbind can remove their listeners.
   */
  private View view2131298074;

  private View view2131298076;

  private View view2131296447;

  private View view2131298286;

  public ChargeActivity_ViewBinding(ChargeActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChargeActivity_ViewBinding(final ChargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change that drops or retypes one of these ids fails here at bind time.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.rightTitle, "field 'rightTitle'", TextView.class);
    target.rightConfirm = Utils.findRequiredViewAsType(source, R.id.rightConfirm, "field 'rightConfirm'", ShapeTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textNum = Utils.findRequiredViewAsType(source, R.id.textNum, "field 'textNum'", TextView.class);
    target.myGrid = Utils.findRequiredViewAsType(source, R.id.myGrid, "field 'myGrid'", MyGridView.class);
    // Clickable views are first fetched as plain views so the same reference can be cast into the
    // field and also kept for later listener removal.
    view = Utils.findRequiredView(source, R.id.textVx, "field 'textVx' and method 'onViewClicked'");
    target.textVx = Utils.castView(view, R.id.textVx, "field 'textVx'", TextView.class);
    view2131298074 = view;
    // DebouncingOnClickListener drops taps that follow too closely, so a fast double tap reaches
    // onViewClicked once. All four views share that handler, which tells them apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textZfb, "field 'textZfb' and method 'onViewClicked'");
    target.textZfb = Utils.castView(view, R.id.textZfb, "field 'textZfb'", TextView.class);
    view2131298076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chongzhi, "field 'btnChongzhi' and method 'onViewClicked'");
    target.btnChongzhi = Utils.castView(view, R.id.btn_chongzhi, "field 'btnChongzhi'", ShapeTextView.class);
    view2131296447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id yonghu is bound to the field xieyiText; the names differ, so match by id when editing
    // the layout.
    view = Utils.findRequiredView(source, R.id.yonghu, "field 'xieyiText' and method 'onViewClicked'");
    target.xieyiText = Utils.castView(view, R.id.yonghu, "field 'xieyiText'", TextView.class);
    view2131298286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChargeActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.rightTitle = null;
    target.rightConfirm = null;
    target.toolbar = null;
    target.textNum = null;
    target.myGrid = null;
    target.textVx = null;
    target.textZfb = null;
    target.btnChongzhi = null;
    target.xieyiText = null;

    // Listeners are removed through the kept views, because the activity's own fields were already
    // nulled above.
    view2131298074.setOnClickListener(null);
    view2131298074 = null;
    view2131298076.setOnClickListener(null);
    view2131298076 = null;
    view2131296447.setOnClickListener(null);
    view2131296447 = null;
    view2131298286.setOnClickListener(null);
    view2131298286 = null;
  }
}
