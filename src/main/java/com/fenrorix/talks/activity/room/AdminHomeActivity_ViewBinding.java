/*
 * Connects an AdminHomeActivity to the views of its layout using ButterKnife's Utils helpers. The
 * constructor looks up each required view by id, casts it to the declared type and writes it into
 * the activity's fields. It also attaches a debouncing click listener to each clickable view, and
 * every listener forwards to the activity's single onViewClicked handler. Each view that got a
 * listener is kept in a private field so unbind can later detach it. The order is fixed: construct
 * once after the layout exists, then call unbind exactly once, since a second unbind throws.
 */
package com.fenrorix.talks.activity.room;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jingewenku.abrahamcaijin.loopviewpagers.LoopViewPager;
import com.lzy.widget.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.fenrorix.talks.R;
import com.fenrorix.talks.app.view.CircularImage;
import com.fenrorix.talks.view.ShapeTextView;

public class AdminHomeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private AdminHomeActivity target;

  /**
   * Each viewNNN field holds one view that received a click listener and is kept only so unbind
   * can call setOnClickListener(null) on it; the sixteen fields match the sixteen listeners set in
   * the constructor.
   */
  private View view2131296834;

  private View view2131296876;

  private View view2131296879;

  private View view2131296867;

  private View view2131296836;

  private View view2131296837;

  private View view2131296868;

  private View view2131296839;

  private View view2131298052;

  private View view2131296844;

  private View view2131296854;

  private View view2131296833;

  private View view2131296871;

  private View view2131296872;

  private View view2131296873;

  private View view2131296874;

  public AdminHomeActivity_ViewBinding(AdminHomeActivity target) {
    // Searches the window's decor view, so it only finds the views once the activity's content
    // layout has been set; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the root to search explicitly; every lookup goes through source, so views outside that
   * subtree are not found.
   */
  public AdminHomeActivity_ViewBinding(final AdminHomeActivity target, View source) {
    this.target = target;

    // Reused scratch reference: each clickable view is first fetched as a plain View so it can be
    // stored for unbind and given a listener, then cast for the typed field.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view is not of the given class; the quoted text is used only in that exception's
    // message.
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.room, "field 'layoutRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    // Stored so unbind can remove the listener attached on the next line.
    view2131296834 = view;
    // DebouncingOnClickListener keeps a flag shared by all such listeners and drops clicks until
    // the previous click's re-enable runs on the main thread, so a fast double tap reaches
    // onViewClicked once; the anonymous class captures target, keeping the activity reachable from
    // the view until unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same handler with the clicked view, so the handler has to tell
        // sources apart from the view passed in.
        target.onViewClicked(v);
      }
    });
    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
    target.textType = Utils.findRequiredViewAsType(source, R.id.textType, "field 'textType'", TextView.class);
    target.textId = Utils.findRequiredViewAsType(source, R.id.textId, "field 'textId'", TextView.class);
    target.textNum = Utils.findRequiredViewAsType(source, R.id.textNum, "field 'textNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgRight, "field 'imgRight' and method 'onViewClicked'");
    // imgRight is cast to ShapeTextView, so the layout element under this id must be of that type
    // or castView throws.
    target.imgRight = Utils.castView(view, R.id.imgRight, "field 'imgRight'", ShapeTextView.class);
    view2131296876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBootombar = Utils.findRequiredViewAsType(source, R.id.ll_bootombar, "field 'llBootombar'", LinearLayout.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgBg'", ImageView.class);
    target.gameUserView = Utils.findRequiredViewAsType(source, R.id.game_gameuser_layout, "field 'gameUserView'", LoopViewPager.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imgTing, "field 'imgTing' and method 'onViewClicked'");
    target.imgTing = Utils.castView(view, R.id.imgTing, "field 'imgTing'", CircularImage.class);
    view2131296879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgMessage, "field 'imgMessage' and method 'onViewClicked'");
    target.imgMessage = Utils.castView(view, R.id.imgMessage, "field 'imgMessage'", Button.class);
    view2131296867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBiaoqing, "field 'imgBiaoqing' and method 'onViewClicked'");
    target.imgBiaoqing = Utils.castView(view, R.id.imgBiaoqing, "field 'imgBiaoqing'", CircularImage.class);
    view2131296836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.viewNeedOffset = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'viewNeedOffset'", LinearLayout.class);
    target.imgFei0 = Utils.findRequiredViewAsType(source, R.id.imgFei0, "field 'imgFei0'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imgBimai, "field 'imgBimai' and method 'onViewClicked'");
    target.imgBimai = Utils.castView(view, R.id.imgBimai, "field 'imgBimai'", CircularImage.class);
    view2131296837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgMsg, "field 'imgMsg' and method 'onViewClicked'");
    target.imgMsg = Utils.castView(view, R.id.imgMsg, "field 'imgMsg'", CircularImage.class);
    view2131296868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with no cast, so a view of any type under this id is accepted.
    target.imgMsgBrage = Utils.findRequiredView(source, R.id.imgMsgBrage, "field 'imgMsgBrage'");
    view = Utils.findRequiredView(source, R.id.imgCollection, "field 'imgCollection' and method 'onViewClicked'");
    target.imgCollection = Utils.castView(view, R.id.imgCollection, "field 'imgCollection'", ShapeTextView.class);
    view2131296839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textRight, "field 'textRight' and method 'onViewClicked'");
    // textRight is cast to ImageView, so the layout must supply an ImageView under this id despite
    // the field name.
    target.textRight = Utils.castView(view, R.id.textRight, "field 'textRight'", ImageView.class);
    view2131298052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgGame, "field 'imgGame' and method 'onViewClicked'");
    target.imgGame = Utils.castView(view, R.id.imgGame, "field 'imgGame'", ImageView.class);
    view2131296844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgGift, "field 'imgGift' and method 'onViewClicked'");
    target.imgGift = Utils.castView(view, R.id.imgGift, "field 'imgGift'", ImageView.class);
    view2131296854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.svgImage = Utils.findRequiredViewAsType(source, R.id.svgImage, "field 'svgImage'", SVGAImageView.class);
    target.mLayoutVipEnter = Utils.findRequiredViewAsType(source, R.id.layout_vip_enter, "field 'mLayoutVipEnter'", RelativeLayout.class);
    target.mVipheadImageView = Utils.findRequiredViewAsType(source, R.id.img_vip_enter_head, "field 'mVipheadImageView'", CircleImageView.class);
    target.mVipIconImageView = Utils.findRequiredViewAsType(source, R.id.img_vip_icon_iv, "field 'mVipIconImageView'", ImageView.class);
    target.mTvVipEnter = Utils.findRequiredViewAsType(source, R.id.tv_vip_enter, "field 'mTvVipEnter'", TextView.class);
    target.mImgVipEnterBg = Utils.findRequiredViewAsType(source, R.id.img_vip_enter_bg, "field 'mImgVipEnterBg'", ImageView.class);
    target.mLayoutCpTongFang = Utils.findRequiredViewAsType(source, R.id.layout_cp_tongfang, "field 'mLayoutCpTongFang'", RelativeLayout.class);
    target.mImgCpTongFang = Utils.findRequiredViewAsType(source, R.id.img_cp_tongfang, "field 'mImgCpTongFang'", ImageView.class);
    target.mImgCpLeft = Utils.findRequiredViewAsType(source, R.id.img_cp_left, "field 'mImgCpLeft'", ImageView.class);
    target.mImgCpRight = Utils.findRequiredViewAsType(source, R.id.img_cp_right, "field 'mImgCpRight'", ImageView.class);
    target.mTvCpLeft = Utils.findRequiredViewAsType(source, R.id.tv_cp_left, "field 'mTvCpLeft'", TextView.class);
    target.mTvCpRight = Utils.findRequiredViewAsType(source, R.id.tv_cp_right, "field 'mTvCpRight'", TextView.class);
    target.mLayoutCpAllIn = Utils.findRequiredViewAsType(source, R.id.layout_cp_all_in, "field 'mLayoutCpAllIn'", RelativeLayout.class);
    target.mImgCpALlIn = Utils.findRequiredViewAsType(source, R.id.img_cp_all_in, "field 'mImgCpALlIn'", ImageView.class);
    target.mImgCpLeftAllIn = Utils.findRequiredViewAsType(source, R.id.img_cp_left_all_in, "field 'mImgCpLeftAllIn'", CircularImage.class);
    target.mImgCpRightAllIn = Utils.findRequiredViewAsType(source, R.id.img_cp_right_all_in, "field 'mImgCpRightAllIn'", CircularImage.class);
    target.mTvCpAllIn = Utils.findRequiredViewAsType(source, R.id.tv_cp_all_in, "field 'mTvCpAllIn'", TextView.class);
    // From here on the clickable views get no field on the activity; they are looked up only to
    // attach a listener, which is why the message names just the method.
    view = Utils.findRequiredView(source, R.id.imgAdd, "method 'onViewClicked'");
    view2131296833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // imgPaihang1 to imgPaihang3 are fetched again below for rankHeadImageViwList, so the same
    // three views both forward clicks and sit in that list.
    view = Utils.findRequiredView(source, R.id.imgPaihang1, "method 'onViewClicked'");
    view2131296871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgPaihang2, "method 'onViewClicked'");
    view2131296872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgPaihang3, "method 'onViewClicked'");
    view2131296873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgRedPacketIv, "method 'onViewClicked'");
    view2131296874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Utils.listOf returns a fixed, unmodifiable list in argument order, so index 0 is the
    // room_paihang_layout1 view; a missing entry throws like any other required lookup.
    target.rankHeadList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.room_paihang_layout1, "field 'rankHeadList'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.room_paihang_layout2, "field 'rankHeadList'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.room_paihang_layout3, "field 'rankHeadList'", FrameLayout.class));
    target.rankHeadImageViwList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.imgPaihang1, "field 'rankHeadImageViwList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imgPaihang2, "field 'rankHeadImageViwList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imgPaihang3, "field 'rankHeadImageViwList'", ImageView.class));
    // The three lists are parallel by index: position 2 in rankHeadList, rankHeadImageViwList and
    // rankHuangguanList comes from room_paihang_layout3, imgPaihang3 and imghuangguan3.
    target.rankHuangguanList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.imghuangguan1, "field 'rankHuangguanList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imghuangguan2, "field 'rankHuangguanList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imghuangguan3, "field 'rankHuangguanList'", ImageView.class));
  }

  /**
   * Clears every field the constructor set and detaches all sixteen listeners, after which the
   * binder holds no views.
   */
  @Override
  public void unbind() {
    AdminHomeActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder's reference is cleared before anything else, so the guard above trips on any
    // later call.
    this.target = null;

    // Nulling the activity's fields drops its references to the old view hierarchy; code that
    // reads these fields after unbind sees null.
    target.layoutRoot = null;
    target.imgBack = null;
    target.textName = null;
    target.textType = null;
    target.textId = null;
    target.textNum = null;
    target.imgRight = null;
    target.llBootombar = null;
    target.imgBg = null;
    target.gameUserView = null;
    target.recyclerView = null;
    target.imgTing = null;
    target.imgMessage = null;
    target.imgBiaoqing = null;
    target.ll = null;
    target.viewNeedOffset = null;
    target.imgFei0 = null;
    target.imgBimai = null;
    target.imgMsg = null;
    target.imgMsgBrage = null;
    target.imgCollection = null;
    target.textRight = null;
    target.imgGame = null;
    target.imgGift = null;
    target.svgImage = null;
    target.mLayoutVipEnter = null;
    target.mVipheadImageView = null;
    target.mVipIconImageView = null;
    target.mTvVipEnter = null;
    target.mImgVipEnterBg = null;
    target.mLayoutCpTongFang = null;
    target.mImgCpTongFang = null;
    target.mImgCpLeft = null;
    target.mImgCpRight = null;
    target.mTvCpLeft = null;
    target.mTvCpRight = null;
    target.mLayoutCpAllIn = null;
    target.mImgCpALlIn = null;
    target.mImgCpLeftAllIn = null;
    target.mImgCpRightAllIn = null;
    target.mTvCpAllIn = null;
    target.rankHeadList = null;
    target.rankHeadImageViwList = null;
    target.rankHuangguanList = null;

    // Removing each listener breaks the view-to-activity link made by the captured target, and
    // then the stored view itself is dropped.
    view2131296834.setOnClickListener(null);
    view2131296834 = null;
    view2131296876.setOnClickListener(null);
    view2131296876 = null;
    view2131296879.setOnClickListener(null);
    view2131296879 = null;
    view2131296867.setOnClickListener(null);
    view2131296867 = null;
    view2131296836.setOnClickListener(null);
    view2131296836 = null;
    view2131296837.setOnClickListener(null);
    view2131296837 = null;
    view2131296868.setOnClickListener(null);
    view2131296868 = null;
    view2131296839.setOnClickListener(null);
    view2131296839 = null;
    view2131298052.setOnClickListener(null);
    view2131298052 = null;
    view2131296844.setOnClickListener(null);
    view2131296844 = null;
    view2131296854.setOnClickListener(null);
    view2131296854 = null;
    view2131296833.setOnClickListener(null);
    view2131296833 = null;
    view2131296871.setOnClickListener(null);
    view2131296871 = null;
    view2131296872.setOnClickListener(null);
    view2131296872 = null;
    view2131296873.setOnClickListener(null);
    view2131296873 = null;
    view2131296874.setOnClickListener(null);
    view2131296874 = null;
  }
}
