/*
 * Connects a PlaceActivity to its layout. The constructor finds eleven views by id and stores them
 * in the activity's fields, then routes clicks on the pay layout and the recharge label to
 * onViewClicked; unbind nulls those fields and detaches both listeners. Only the two clickable
 * views are kept in this binding's own fields, because unbind still needs them after the
 * activity's fields are gone. unbind throws if it is called a second time.
 */
package com.fenrorix.talks.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;
import com.fenrorix.talks.app.view.CircularImage;

public class PlaceActivity_ViewBinding implements Unbinder {
  private PlaceActivity target;

  private View payLayoutView;

  private View chongzhiView;

  /**
   * Searches from the decor view, so every id must exist in the activity's full view tree or
   * binding throws.
   */
  public PlaceActivity_ViewBinding(PlaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlaceActivity_ViewBinding(final PlaceActivity target, View source) {
    this.target = target;

    View view;
    target.order_place_uid_tv = Utils.findRequiredViewAsType(source, R.id.order_place_uid_tv, "field 'order_place_uid_tv'", TextView.class);
    target.order_place_avatar_tv = Utils.findRequiredViewAsType(source, R.id.order_place_avatar_tv, "field 'order_place_avatar_tv'", CircularImage.class);
    target.order_place_sex_tv = Utils.findRequiredViewAsType(source, R.id.order_place_sex_tv, "field 'order_place_sex_tv'", ImageView.class);
    target.order_place_nickname_tv = Utils.findRequiredViewAsType(source, R.id.order_place_nickname_tv, "field 'order_place_nickname_tv'", TextView.class);
    target.order_detail_jia = Utils.findRequiredViewAsType(source, R.id.order_detail_jia, "field 'order_detail_jia'", TextView.class);
    target.order_detail_jian = Utils.findRequiredViewAsType(source, R.id.order_detail_jian, "field 'order_detail_jian'", TextView.class);
    target.order_place_category_name_tv = Utils.findRequiredViewAsType(source, R.id.order_place_category_name_tv, "field 'order_place_category_name_tv'", TextView.class);
    target.order_place_price_tv = Utils.findRequiredViewAsType(source, R.id.order_place_price_tv, "field 'order_place_price_tv'", TextView.class);
    target.order_place_counts_tv = Utils.findRequiredViewAsType(source, R.id.order_place_counts_tv, "field 'order_place_counts_tv'", TextView.class);
    target.order_place_total_price_tv = Utils.findRequiredViewAsType(source, R.id.order_place_total_price_tv, "field 'order_place_total_price_tv'", TextView.class);
    target.order_place_mizuan_tv = Utils.findRequiredViewAsType(source, R.id.order_place_mizuan_tv, "field 'order_place_mizuan_tv'", TextView.class);
    // These two views are looked up only to attach listeners and are not stored on the activity,
    // which has no fields for them.
    view = Utils.findRequiredView(source, R.id.order_place_pay_layout, "method 'onViewClicked'");
    payLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_place_chongzhi_tv, "method 'onViewClicked'");
    chongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that a repeated call hits the null check above.
    this.target = null;

    target.order_place_uid_tv = null;
    target.order_place_avatar_tv = null;
    target.order_place_sex_tv = null;
    target.order_place_nickname_tv = null;
    target.order_detail_jia = null;
    target.order_detail_jian = null;
    target.order_place_category_name_tv = null;
    target.order_place_price_tv = null;
    target.order_place_counts_tv = null;
    target.order_place_total_price_tv = null;
    target.order_place_mizuan_tv = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // stop referencing it after unbind.
    payLayoutView.setOnClickListener(null);
    payLayoutView = null;
    chongzhiView.setOnClickListener(null);
    chongzhiView = null;
  }
}
