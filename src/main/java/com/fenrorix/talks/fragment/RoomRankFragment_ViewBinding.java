/*
 * Connects a RoomRankFragment to its inflated layout: the constructor looks up each required child
 * of the source view by id, casts it to the declared type and stores it in the matching fragment
 * field. Three TextViews also get debounced click listeners that all forward to the fragment's
 * single onClick. unbind reverses this by clearing every fragment view field and detaching the
 * three listeners. Binding must come after the layout is inflated, and unbind may be called only
 * once per binding.
 */
package com.fenrorix.talks.fragment;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;
import com.fenrorix.talks.app.view.CircularImage;

public class RoomRankFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment; setting it to null in unbind also marks this binding as
   * already cleared.
   */
  private RoomRankFragment target;

  /**
   * Held only so unbind can remove the click listener, because the fragment's own field for this
   * view is nulled first.
   */
  private View roomRankRiView;

  private View roomRankZhouView;

  private View roomRankYueView;

  public RoomRankFragment_ViewBinding(final RoomRankFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting this description, if source has no view with this id, so a
    // layout missing it fails at bind time rather than later on a null field.
    view = Utils.findRequiredView(source, R.id.room_rank_ri, "field 'roomRankRi' and method 'onClick'");
    // castView throws if the found view is not a TextView, with the field name in the message.
    target.roomRankRi = Utils.castView(view, R.id.room_rank_ri, "field 'roomRankRi'", TextView.class);
    roomRankRiView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three listeners call the same method, so onClick has to tell the views apart by the
        // clicked view's id.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_rank_zhou, "field 'roomRankZhou' and method 'onClick'");
    target.roomRankZhou = Utils.castView(view, R.id.room_rank_zhou, "field 'roomRankZhou'", TextView.class);
    roomRankZhouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_rank_yue, "field 'roomRankYue' and method 'onClick'");
    target.roomRankYue = Utils.castView(view, R.id.room_rank_yue, "field 'roomRankYue'", TextView.class);
    roomRankYueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These views get no listeners, so findRequiredViewAsType does lookup and cast in one step and
    // no separate View reference is stored here.
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", CircularImage.class);
    target.headImageKuang2 = Utils.findRequiredViewAsType(source, R.id.head_image_kuang2, "field 'headImageKuang2'", ImageView.class);
    target.tou2 = Utils.findRequiredViewAsType(source, R.id.tou2, "field 'tou2'", ConstraintLayout.class);
    target.roomRankName2 = Utils.findRequiredViewAsType(source, R.id.room_rank_name2, "field 'roomRankName2'", TextView.class);
    target.leve2 = Utils.findRequiredViewAsType(source, R.id.leve2, "field 'leve2'", ImageView.class);
    target.iconImg2 = Utils.findRequiredViewAsType(source, R.id.icon_img2, "field 'iconImg2'", ImageView.class);
    target.roomRankZuan2 = Utils.findRequiredViewAsType(source, R.id.room_rank_zuan2, "field 'roomRankZuan2'", TextView.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", RelativeLayout.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", CircularImage.class);
    target.headImageKuang = Utils.findRequiredViewAsType(source, R.id.head_image_kuang, "field 'headImageKuang'", ImageView.class);
    target.tou1 = Utils.findRequiredViewAsType(source, R.id.tou1, "field 'tou1'", ConstraintLayout.class);
    target.roomRankName1 = Utils.findRequiredViewAsType(source, R.id.room_rank_name1, "field 'roomRankName1'", TextView.class);
    target.leve1 = Utils.findRequiredViewAsType(source, R.id.leve1, "field 'leve1'", ImageView.class);
    target.iconImg1 = Utils.findRequiredViewAsType(source, R.id.icon_img1, "field 'iconImg1'", ImageView.class);
    target.roomRankZuan1 = Utils.findRequiredViewAsType(source, R.id.room_rank_zuan1, "field 'roomRankZuan1'", TextView.class);
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", RelativeLayout.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", CircularImage.class);
    target.headImageKuang3 = Utils.findRequiredViewAsType(source, R.id.head_image_kuang3, "field 'headImageKuang3'", ImageView.class);
    target.tou3 = Utils.findRequiredViewAsType(source, R.id.tou3, "field 'tou3'", ConstraintLayout.class);
    target.roomRankName3 = Utils.findRequiredViewAsType(source, R.id.room_rank_name3, "field 'roomRankName3'", TextView.class);
    target.leve3 = Utils.findRequiredViewAsType(source, R.id.leve3, "field 'leve3'", ImageView.class);
    target.iconImg3 = Utils.findRequiredViewAsType(source, R.id.icon_img3, "field 'iconImg3'", ImageView.class);
    target.roomRankZuan3 = Utils.findRequiredViewAsType(source, R.id.room_rank_zuan3, "field 'roomRankZuan3'", TextView.class);
    target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", RelativeLayout.class);
    // The field name differs from the layout id room_rank_rv; the description names the field so a
    // failure points at the fragment member.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.room_rank_rv, "field 'recyclerView'", RecyclerView.class);
    target.roomRankZuanTit1 = Utils.findRequiredViewAsType(source, R.id.room_rank_zuan_tit1, "field 'roomRankZuanTit1'", TextView.class);
    target.roomRankZuanTit2 = Utils.findRequiredViewAsType(source, R.id.room_rank_zuan_tit2, "field 'roomRankZuanTit2'", TextView.class);
    target.roomRankZuanTit3 = Utils.findRequiredViewAsType(source, R.id.room_rank_zuan_tit3, "field 'roomRankZuanTit3'", TextView.class);
    // Bound as required like every other view, so the layout must contain this view even when it
    // is not shown.
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled so the clearing steps below still have the
    // fragment.
    RoomRankFragment target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the fragment no longer holds these views after unbind, and any
    // later use of them fails with a NullPointerException rather than touching stale views.
    target.roomRankRi = null;
    target.roomRankZhou = null;
    target.roomRankYue = null;
    target.img2 = null;
    target.headImageKuang2 = null;
    target.tou2 = null;
    target.roomRankName2 = null;
    target.leve2 = null;
    target.iconImg2 = null;
    target.roomRankZuan2 = null;
    target.two = null;
    target.img1 = null;
    target.headImageKuang = null;
    target.tou1 = null;
    target.roomRankName1 = null;
    target.leve1 = null;
    target.iconImg1 = null;
    target.roomRankZuan1 = null;
    target.one = null;
    target.img3 = null;
    target.headImageKuang3 = null;
    target.tou3 = null;
    target.roomRankName3 = null;
    target.leve3 = null;
    target.iconImg3 = null;
    target.roomRankZuan3 = null;
    target.three = null;
    target.recyclerView = null;
    target.roomRankZuanTit1 = null;
    target.roomRankZuanTit2 = null;
    target.roomRankZuanTit3 = null;
    target.noData = null;

    // The anonymous listeners capture target, so detaching them breaks the link from these views
    // back to the fragment.
    roomRankRiView.setOnClickListener(null);
    roomRankRiView = null;
    roomRankZhouView.setOnClickListener(null);
    roomRankZhouView = null;
    roomRankYueView.setOnClickListener(null);
    roomRankYueView = null;
  }
}
