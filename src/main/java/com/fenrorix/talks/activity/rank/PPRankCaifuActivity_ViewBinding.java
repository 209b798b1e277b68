/*
 * Wires PPRankCaifuActivity to its layout with Butter Knife. The toolbar, the three period tabs,
 * three podium blocks, a RecyclerView and the empty-state layout are looked up under a root and
 * stored in the activity's fields. Only the tabs get a click listener, each forwarding to the
 * activity's onClick. The tab views are kept so that unbind can remove those listeners. unbind may
 * run once; it nulls every field and clears the listeners.
 */
package com.fenrorix.talks.activity.rank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

/**
 * Binds PPRankCaifuActivity's views from activity_home_rank_room; the three period tabs go to onClick.
 */
public class PPRankCaifuActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null marks the bindings as cleared.
   */
  private PPRankCaifuActivity target;

  /**
   * The three tab views, kept only so unbind can remove their listeners.
   */
  private View roomRankRiView;
  private View roomRankZhouView;
  private View roomRankYueView;

  @UiThread
  public PPRankCaifuActivity_ViewBinding(PPRankCaifuActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PPRankCaifuActivity_ViewBinding(final PPRankCaifuActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: an absent id or a view of another type throws, naming the field in
    // the message.
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.app_toolbar_layout, "field 'toolbarLayout'", LinearLayout.class);
    // The tab is kept as a plain View for the listener and cast to TextView for the activity
    // field.
    view = Utils.findRequiredView(source, R.id.room_rank_ri, "field 'roomRankRi' and method 'onClick'");
    target.roomRankRi = Utils.castView(view, R.id.room_rank_ri, "field 'roomRankRi'", TextView.class);
    roomRankRiView = view;
    // Butter Knife's debounced listener drops a click that comes before the main thread has run
    // the re-enable step posted by the previous click. That step is shared across all debounced
    // views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three tabs share onClick, which has to tell them apart by the view passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_rank_zhou, "field 'roomRankZhou' and method 'onClick'");
    target.roomRankZhou = Utils.castView(view, R.id.room_rank_zhou, "field 'roomRankZhou'", TextView.class);
    roomRankZhouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_rank_yue, "field 'roomRankYue' and method 'onClick'");
    target.roomRankYue = Utils.castView(view, R.id.room_rank_yue, "field 'roomRankYue'", TextView.class);
    roomRankYueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The podium blocks are bound in the order second, first, third.
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", RelativeLayout.class);
    target.tou2 = Utils.findRequiredViewAsType(source, R.id.tou2, "field 'tou2'", ConstraintLayout.class);
    // Field and id numbering differ here: img2 takes iv_popen_mine1, img1 takes iv_popen_mine and
    // img3 takes iv_popen_mine2. The frame fields follow the same pattern, with headImageKuang for
    // first place.
    target.img2 = Utils.findRequiredViewAsType(source, R.id.iv_popen_mine1, "field 'img2'", CircularImage.class);
    target.headImageKuang2 = Utils.findRequiredViewAsType(source, R.id.iv_head_kuang2, "field 'headImageKuang2'", ImageView.class);
    target.iconImg2 = Utils.findRequiredViewAsType(source, R.id.iv_icon_img2, "field 'iconImg2'", ImageView.class);
    target.roomRankName2 = Utils.findRequiredViewAsType(source, R.id.room_rank_name2, "field 'roomRankName2'", TextView.class);
    target.roomRankZuanTit2 = Utils.findRequiredViewAsType(source, R.id.room_rank_zuan_tit2, "field 'roomRankZuanTit2'", TextView.class);
    target.roomRankZuan2 = Utils.findRequiredViewAsType(source, R.id.room_rank_zuan2, "field 'roomRankZuan2'", TextView.class);
    // The suffixes on the remaining ids match their fields' place numbers.
    target.leve2 = Utils.findRequiredViewAsType(source, R.id.iv_leve2, "field 'leve2'", ImageView.class);
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", RelativeLayout.class);
    target.tou1 = Utils.findRequiredViewAsType(source, R.id.tou1, "field 'tou1'", ConstraintLayout.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.iv_popen_mine, "field 'img1'", CircularImage.class);
    target.headImageKuang = Utils.findRequiredViewAsType(source, R.id.iv_head_kuang, "field 'headImageKuang'", ImageView.class);
    target.iconImg1 = Utils.findRequiredViewAsType(source, R.id.iv_icon_img1, "field 'iconImg1'", ImageView.class);
    target.roomRankName1 = Utils.findRequiredViewAsType(source, R.id.room_rank_name1, "field 'roomRankName1'", TextView.class);
    target.roomRankZuanTit1 = Utils.findRequiredViewAsType(source, R.id.room_rank_zuan_tit1, "field 'roomRankZuanTit1'", TextView.class);
    target.roomRankZuan1 = Utils.findRequiredViewAsType(source, R.id.room_rank_zuan1, "field 'roomRankZuan1'", TextView.class);
    target.leve1 = Utils.findRequiredViewAsType(source, R.id.iv_leve1, "field 'leve1'", ImageView.class);
    target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", RelativeLayout.class);
    target.tou3 = Utils.findRequiredViewAsType(source, R.id.tou3, "field 'tou3'", ConstraintLayout.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.iv_popen_mine2, "field 'img3'", CircularImage.class);
    target.headImageKuang3 = Utils.findRequiredViewAsType(source, R.id.iv_head_kuang3, "field 'headImageKuang3'", ImageView.class);
    target.iconImg3 = Utils.findRequiredViewAsType(source, R.id.iv_icon_img3, "field 'iconImg3'", ImageView.class);
    target.roomRankName3 = Utils.findRequiredViewAsType(source, R.id.room_rank_name3, "field 'roomRankName3'", TextView.class);
    target.roomRankZuanTit3 = Utils.findRequiredViewAsType(source, R.id.room_rank_zuan_tit3, "field 'roomRankZuanTit3'", TextView.class);
    target.roomRankZuan3 = Utils.findRequiredViewAsType(source, R.id.room_rank_zuan3, "field 'roomRankZuan3'", TextView.class);
    target.leve3 = Utils.findRequiredViewAsType(source, R.id.iv_leve3, "field 'leve3'", ImageView.class);
    // The list and the empty-state layout are bound last, after all three podium blocks.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.room_rank_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking the target and nulling the field first makes a second unbind throw
    // IllegalStateException.
    PPRankCaifuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, the tabs included, so the activity keeps no views after unbind.
    target.toolbarLayout = null;
    target.roomRankRi = null;
    target.roomRankZhou = null;
    target.roomRankYue = null;
    target.two = null;
    target.tou2 = null;
    target.img2 = null;
    target.headImageKuang2 = null;
    target.iconImg2 = null;
    target.roomRankName2 = null;
    target.roomRankZuanTit2 = null;
    target.roomRankZuan2 = null;
    target.leve2 = null;
    target.one = null;
    target.tou1 = null;
    target.img1 = null;
    target.headImageKuang = null;
    target.iconImg1 = null;
    target.roomRankName1 = null;
    target.roomRankZuanTit1 = null;
    target.roomRankZuan1 = null;
    target.leve1 = null;
    target.three = null;
    target.tou3 = null;
    target.img3 = null;
    target.headImageKuang3 = null;
    target.iconImg3 = null;
    target.roomRankName3 = null;
    target.roomRankZuanTit3 = null;
    target.roomRankZuan3 = null;
    target.leve3 = null;
    target.recyclerView = null;
    target.noData = null;

    // Only the tabs had listeners. Removing them drops each listener's reference to the activity
    // before the tab views are released.
    roomRankRiView.setOnClickListener(null);
    roomRankRiView = null;
    roomRankZhouView.setOnClickListener(null);
    roomRankZhouView = null;
    roomRankYueView.setOnClickListener(null);
    roomRankYueView = null;
  }
}
