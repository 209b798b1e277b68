/*
 * Connects a DetailActivity to its inflated layout. The constructor looks up fifteen views by
 * resource id, stores each in the activity's matching field, and wires three of them to the
 * activity's onViewClicked; unbind reverses all of that. The binding keeps the activity and the
 * three clickable views in its own fields so unbind can reach them later. unbind may run only once
 * per binding, because it throws when the target has already been cleared.
 */
package com.fenrorix.talks.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;
import com.fenrorix.talks.app.view.CircularImage;
import com.fenrorix.talks.view.ShapeTextView;

public class DetailActivity_ViewBinding implements Unbinder {
  private DetailActivity target;

  /**
   * The three clickable views are kept here only so unbind can still detach their listeners after
   * the activity's fields have been nulled.
   */
  private View iWantView;

  private View btnView;

  private View finishView;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's whole view tree.
   */
  public DetailActivity_ViewBinding(DetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailActivity_ViewBinding(final DetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws, naming the field, if the id is absent or the view
    // is not of the requested class. A layout change that drops or retypes one of these views
    // therefore fails at bind time instead of leaving a null field.
    target.order_detail_nickname_tv = Utils.findRequiredViewAsType(source, R.id.order_detail_nickname_tv, "field 'order_detail_nickname_tv'", TextView.class);
    target.order_detail_category_name_tv = Utils.findRequiredViewAsType(source, R.id.order_detail_category_name_tv, "field 'order_detail_category_name_tv'", TextView.class);
    target.order_detail_quantity_tv = Utils.findRequiredViewAsType(source, R.id.order_detail_quantity_tv, "field 'order_detail_quantity_tv'", TextView.class);
    target.order_detail_price_tv = Utils.findRequiredViewAsType(source, R.id.order_detail_price_tv, "field 'order_detail_price_tv'", TextView.class);
    target.order_detail_total_price_tv = Utils.findRequiredViewAsType(source, R.id.order_detail_total_price_tv, "field 'order_detail_total_price_tv'", TextView.class);
    target.order_detail_avatar_tv = Utils.findRequiredViewAsType(source, R.id.order_detail_avatar_tv, "field 'order_detail_avatar_tv'", CircularImage.class);
    target.order_detail_order_no_tv = Utils.findRequiredViewAsType(source, R.id.order_detail_order_no_tv, "field 'order_detail_order_no_tv'", TextView.class);
    target.order_detail_created_time_tv = Utils.findRequiredViewAsType(source, R.id.order_detail_created_time_tv, "field 'order_detail_created_time_tv'", TextView.class);
    // This field holds an ImageView even though its name ends in tv, so code using it must treat
    // it as an image view.
    target.order_detail_status_tv = Utils.findRequiredViewAsType(source, R.id.order_detail_status_tv, "field 'order_detail_status_tv'", ImageView.class);
    target.order_detail_status_text_tv = Utils.findRequiredViewAsType(source, R.id.order_detail_status_text_tv, "field 'order_detail_status_text_tv'", TextView.class);
    target.order_detail_all_want_tv = Utils.findRequiredViewAsType(source, R.id.order_detail_all_want_tv, "field 'order_detail_all_want_tv'", LinearLayout.class);
    target.order_detail_before_i_want_tv = Utils.findRequiredViewAsType(source, R.id.order_detail_before_i_want_tv, "field 'order_detail_before_i_want_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_detail_i_want_tv, "field 'order_detail_i_want_tv' and method 'onViewClicked'");
    target.order_detail_i_want_tv = Utils.castView(view, R.id.order_detail_i_want_tv, "field 'order_detail_i_want_tv'", TextView.class);
    iWantView = view;
    // All three listeners forward to the same onViewClicked, which has to tell the views apart by
    // the view it receives. The debouncing base class drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_detail_btn_tv, "field 'order_detail_btn_tv' and method 'onViewClicked'");
    target.order_detail_btn_tv = Utils.castView(view, R.id.order_detail_btn_tv, "field 'order_detail_btn_tv'", ShapeTextView.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_detail_finish_tv, "field 'order_detail_finish_tv' and method 'onViewClicked'");
    target.order_detail_finish_tv = Utils.castView(view, R.id.order_detail_finish_tv, "field 'order_detail_finish_tv'", ShapeTextView.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetailActivity target = this.target;
    // A second unbind finds target already null and throws, which treats double unbinding as a
    // caller error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_detail_nickname_tv = null;
    target.order_detail_category_name_tv = null;
    target.order_detail_quantity_tv = null;
    target.order_detail_price_tv = null;
    target.order_detail_total_price_tv = null;
    target.order_detail_avatar_tv = null;
    target.order_detail_order_no_tv = null;
    target.order_detail_created_time_tv = null;
    target.order_detail_status_tv = null;
    target.order_detail_status_text_tv = null;
    target.order_detail_all_want_tv = null;
    target.order_detail_before_i_want_tv = null;
    target.order_detail_i_want_tv = null;
    target.order_detail_btn_tv = null;
    target.order_detail_finish_tv = null;

    // Clearing the listeners drops the anonymous classes that capture target, so the views stop
    // holding a reference to the activity.
    iWantView.setOnClickListener(null);
    iWantView = null;
    btnView.setOnClickListener(null);
    btnView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
