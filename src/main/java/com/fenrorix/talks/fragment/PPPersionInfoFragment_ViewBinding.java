/*
 * Binds PPPersionInfoFragment's views. The constructor looks up each view by id in source, casts
 * it and stores it on the fragment; for six clickable views it also attaches a listener that
 * forwards to the fragment's onClick. It keeps its own reference to those six views so unbind can
 * detach their listeners. unbind clears every view field and listener and can succeed only once.
 */
package com.fenrorix.talks.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;

import me.relex.circleindicator.CircleIndicator;

public class PPPersionInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private PPPersionInfoFragment target;

  /**
   * The room_master_head_image1 view, kept so unbind can remove its listener.
   */
  private View view2131297749;

  /**
   * The room_master_head_image2 view, kept for listener removal.
   */
  private View view2131297750;

  /**
   * The room_master_head_image3 view, kept for listener removal.
   */
  private View view2131297751;

  /**
   * The cp_help view, kept for listener removal.
   */
  private View view2131296533;

  /**
   * The home_meili_huizhang_tv view, kept for listener removal.
   */
  private View view2131296800;

  /**
   * The home_meili_caifu_tv view, kept for listener removal.
   */
  private View view2131296799;

  @UiThread
  public PPPersionInfoFragment_ViewBinding(final PPPersionInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from source or the view has a different
    // type; the quoted string names the field in that error.
    target.roomMasterLayout1 = Utils.findRequiredViewAsType(source, R.id.room_master_head_layout1, "field 'roomMasterLayout1'", CardView.class);
    // Split into findRequiredView and castView because this view is also stored in view2131297749
    // and given a click listener.
    view = Utils.findRequiredView(source, R.id.room_master_head_image1, "field 'roomMasterHeadImage' and method 'onClick'");
    target.roomMasterHeadImage = Utils.castView(view, R.id.room_master_head_image1, "field 'roomMasterHeadImage'", ImageView.class);
    view2131297749 = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable step it posts to the main
    // thread has run, and only then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The fragment's onClick tells the six sources apart by the view id.
        target.onClick(p0);
      }
    });
    target.roomMasterPlayingImage1 = Utils.findRequiredViewAsType(source, R.id.room_master_playing_image1, "field 'roomMasterPlayingImage1'", ImageView.class);
    target.rippleView1 = Utils.findRequiredViewAsType(source, R.id.room_ining_ripple_view, "field 'rippleView1'", ImageView.class);
    target.roomName = Utils.findRequiredViewAsType(source, R.id.room_name1, "field 'roomName'", TextView.class);
    target.roomMasterLayout2 = Utils.findRequiredViewAsType(source, R.id.room_master_head_layout2, "field 'roomMasterLayout2'", CardView.class);
    view = Utils.findRequiredView(source, R.id.room_master_head_image2, "field 'roomMasterHeadImage2' and method 'onClick'");
    target.roomMasterHeadImage2 = Utils.castView(view, R.id.room_master_head_image2, "field 'roomMasterHeadImage2'", ImageView.class);
    view2131297750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rippleView2 = Utils.findRequiredViewAsType(source, R.id.room_ining_ripple_view2, "field 'rippleView2'", ImageView.class);
    target.roomName2 = Utils.findRequiredViewAsType(source, R.id.room_name2, "field 'roomName2'", TextView.class);
    target.roomMasterLayout3 = Utils.findRequiredViewAsType(source, R.id.room_master_head_layout3, "field 'roomMasterLayout3'", CardView.class);
    view = Utils.findRequiredView(source, R.id.room_master_head_image3, "field 'roomMasterHeadImage3' and method 'onClick'");
    target.roomMasterHeadImage3 = Utils.castView(view, R.id.room_master_head_image3, "field 'roomMasterHeadImage3'", ImageView.class);
    view2131297751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rippleView3 = Utils.findRequiredViewAsType(source, R.id.room_ining_ripple_view3, "field 'rippleView3'", ImageView.class);
    target.roomName3 = Utils.findRequiredViewAsType(source, R.id.room_name3, "field 'roomName3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cp_help, "field 'cpHelp' and method 'onClick'");
    target.cpHelp = Utils.castView(view, R.id.cp_help, "field 'cpHelp'", ImageView.class);
    view2131296533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cpViewpager = Utils.findRequiredViewAsType(source, R.id.cp_viewpager, "field 'cpViewpager'", ViewPager.class);
    target.vpMagicindicator = Utils.findRequiredViewAsType(source, R.id.vp_magicindicator, "field 'vpMagicindicator'", CircleIndicator.class);
    view = Utils.findRequiredView(source, R.id.home_meili_huizhang_tv, "field 'meiliHuizhangTv' and method 'onClick'");
    target.meiliHuizhangTv = Utils.castView(view, R.id.home_meili_huizhang_tv, "field 'meiliHuizhangTv'", TextView.class);
    view2131296800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_meili_caifu_tv, "field 'caifuHuizhangTv' and method 'onClick'");
    target.caifuHuizhangTv = Utils.castView(view, R.id.home_meili_caifu_tv, "field 'caifuHuizhangTv'", TextView.class);
    view2131296799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.diandanRecyclerView = Utils.findRequiredViewAsType(source, R.id.room_diandan_recycleView, "field 'diandanRecyclerView'", RecyclerView.class);
    target.room_diandan_title_tv = Utils.findRequiredViewAsType(source, R.id.room_diandan_title_tv, "field 'room_diandan_title_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PPPersionInfoFragment target = this.target;
    // A second call to unbind throws IllegalStateException, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so even a partly finished unbind rejects the
    // next call.
    this.target = null;

    target.roomMasterLayout1 = null;
    target.roomMasterHeadImage = null;
    target.roomMasterPlayingImage1 = null;
    target.rippleView1 = null;
    target.roomName = null;
    target.roomMasterLayout2 = null;
    target.roomMasterHeadImage2 = null;
    target.rippleView2 = null;
    target.roomName2 = null;
    target.roomMasterLayout3 = null;
    target.roomMasterHeadImage3 = null;
    target.rippleView3 = null;
    target.roomName3 = null;
    target.cpHelp = null;
    target.cpViewpager = null;
    target.vpMagicindicator = null;
    target.meiliHuizhangTv = null;
    target.caifuHuizhangTv = null;
    target.diandanRecyclerView = null;
    target.room_diandan_title_tv = null;

    // The anonymous listeners capture target, so removing them keeps the views from holding the
    // fragment after unbinding.
    view2131297749.setOnClickListener(null);
    view2131297749 = null;
    view2131297750.setOnClickListener(null);
    view2131297750 = null;
    view2131297751.setOnClickListener(null);
    view2131297751 = null;
    view2131296533.setOnClickListener(null);
    view2131296533 = null;
    view2131296800.setOnClickListener(null);
    view2131296800 = null;
    view2131296799.setOnClickListener(null);
    view2131296799 = null;
  }
}
