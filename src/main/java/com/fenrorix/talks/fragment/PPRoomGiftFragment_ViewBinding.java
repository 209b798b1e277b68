/*
 * Binds PPRoomGiftFragment's recycler, pager, text and image fields to its layout and sends clicks
 * on seven views to its single onViewClicked method, which has to tell them apart by view id. Six
 * of those clickable views are also stored in target fields, and btn_chongzhi is wired only for
 * clicks. Each clickable view is kept in a field of its own so unbind can detach its listener.
 * unbind nulls every field and may run only once.
 */
package com.fenrorix.talks.fragment;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;

public class PPRoomGiftFragment_ViewBinding implements Unbinder {
  private PPRoomGiftFragment target;

  /**
   * Each view field here holds one clickable view, only so unbind can remove its listener later.
   */
  private View view2131298037;

  private View view2131296882;

  private View view2131298047;

  private View view2131298082;

  private View view2131298080;

  private View view2131298081;

  private View view2131296447;

  public PPRoomGiftFragment_ViewBinding(final PPRoomGiftFragment target, View source) {
    this.target = target;

    View view;
    target.circleRecyclerUser = Utils.findRequiredViewAsType(source, R.id.circleRecyclerUser, "field 'circleRecyclerUser'", RecyclerView.class);
    target.giftViewPager = Utils.findRequiredViewAsType(source, R.id.giftlist_viewpager, "field 'giftViewPager'", ViewPager.class);
    // The same view serves both the field and the listener, and castView throws if it is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.textNum, "field 'textNum' and method 'onViewClicked'");
    target.textNum = Utils.castView(view, R.id.textNum, "field 'textNum'", TextView.class);
    view2131298037 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, and every listener here calls the
    // same onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgType is the only clickable view cast to ImageView; the other five fields are TextViews.
    view = Utils.findRequiredView(source, R.id.imgType, "field 'imgType' and method 'onViewClicked'");
    target.imgType = Utils.castView(view, R.id.imgType, "field 'imgType'", ImageView.class);
    view2131296882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textPrice, "field 'textPrice' and method 'onViewClicked'");
    target.textPrice = Utils.castView(view, R.id.textPrice, "field 'textPrice'", TextView.class);
    view2131298047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_gift_title, "field 'textGiftTitle' and method 'onViewClicked'");
    target.textGiftTitle = Utils.castView(view, R.id.text_gift_title, "field 'textGiftTitle'", TextView.class);
    view2131298082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_baoshi_title, "field 'textBaoshiTitle' and method 'onViewClicked'");
    target.textBaoshiTitle = Utils.castView(view, R.id.text_baoshi_title, "field 'textBaoshiTitle'", TextView.class);
    view2131298080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_beibao_title, "field 'textBeiboTitle' and method 'onViewClicked'");
    target.textBeiboTitle = Utils.castView(view, R.id.text_beibao_title, "field 'textBeiboTitle'", TextView.class);
    view2131298081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_chongzhi has no target field, so its lookup message names only the method, and it is
    // bound just for its click.
    view = Utils.findRequiredView(source, R.id.btn_chongzhi, "method 'onViewClicked'");
    view2131296447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PPRoomGiftFragment target = this.target;
    // target is cleared first, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are dropped so it holds no views after unbinding.
    target.circleRecyclerUser = null;
    target.giftViewPager = null;
    target.textNum = null;
    target.imgType = null;
    target.textPrice = null;
    target.textGiftTitle = null;
    target.textBaoshiTitle = null;
    target.textBeiboTitle = null;

    // Each stored view gets a null listener, which releases the listener object that refers to
    // target.
    view2131298037.setOnClickListener(null);
    view2131298037 = null;
    view2131296882.setOnClickListener(null);
    view2131296882 = null;
    view2131298047.setOnClickListener(null);
    view2131298047 = null;
    view2131298082.setOnClickListener(null);
    view2131298082 = null;
    view2131298080.setOnClickListener(null);
    view2131298080 = null;
    view2131298081.setOnClickListener(null);
    view2131298081 = null;
    view2131296447.setOnClickListener(null);
    view2131296447 = null;
  }
}
