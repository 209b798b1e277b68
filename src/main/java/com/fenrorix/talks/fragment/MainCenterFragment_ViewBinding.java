/*
 * Connects MainCenterFragment to its inflated views. The constructor looks up each required view
 * in source, casts it, stores it in the fragment's field, and for clickable views attaches a
 * debounced listener that calls onViewClicked. The clicked views are also kept here so unbind can
 * detach their listeners. unbind clears fields and listeners and may run only once; afterwards
 * target is null and a second call throws.
 */
package com.fenrorix.talks.fragment;

import android.support.annotation.UiThread;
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
import com.fenrorix.talks.view.ShapeTextView;

public class MainCenterFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind, where setting it to null also marks the bindings as cleared.
   */
  private MainCenterFragment target;

  /**
   * This field and the ten like it each keep one view with a click listener, one per id in
   * onViewClicked's annotation, so unbind can remove the listener.
   */
  private View view2131296978;

  private View view2131296985;

  private View view2131297049;

  private View view2131297684;

  private View view2131297683;

  private View view2131297687;

  private View view2131297685;

  private View view2131297691;

  private View view2131297694;

  private View view2131297695;

  private View view2131297689;

  @UiThread
  public MainCenterFragment_ViewBinding(final MainCenterFragment target, View source) {
    this.target = target;

    View view;
    // Views that are both fields and click targets are found first and cast separately, because
    // the untyped view is also stored and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", CircularImage.class);
    view2131296978 = view;
    // The debounced listener drops a further click arriving before the first has been handled, so
    // one tap does not open the same activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_username, "field 'ivUsername' and method 'onViewClicked'");
    target.ivUsername = Utils.castView(view, R.id.iv_username, "field 'ivUsername'", TextView.class);
    view2131296985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll1, "field 'll1' and method 'onViewClicked'");
    target.ll1 = Utils.castView(view, R.id.ll1, "field 'll1'", LinearLayout.class);
    view2131297049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are fields only are found and type-checked in one call and get no listener.
    target.mywallet = Utils.findRequiredViewAsType(source, R.id.mywallet, "field 'mywallet'", TextView.class);
    target.myshouyi = Utils.findRequiredViewAsType(source, R.id.myshouyi, "field 'myshouyi'", TextView.class);
    target.myhelp = Utils.findRequiredViewAsType(source, R.id.myhelp, "field 'myhelp'", TextView.class);
    target.myset = Utils.findRequiredViewAsType(source, R.id.myset, "field 'myset'", TextView.class);
    target.textVip = Utils.findRequiredViewAsType(source, R.id.text_vip, "field 'textVip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlSet, "field 'rlSet' and method 'onViewClicked'");
    target.rlSet = Utils.castView(view, R.id.rlSet, "field 'rlSet'", RelativeLayout.class);
    view2131297684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgVip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'imgVip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_help, "field 'rlHelp' and method 'onViewClicked'");
    target.rlHelp = Utils.castView(view, R.id.rl_help, "field 'rlHelp'", RelativeLayout.class);
    view2131297687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textCollection = Utils.findRequiredViewAsType(source, R.id.textCollection, "field 'textCollection'", TextView.class);
    target.textFans = Utils.findRequiredViewAsType(source, R.id.textFans, "field 'textFans'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlMoney, "field 'rlMoney' and method 'onViewClicked'");
    target.rlMoney = Utils.castView(view, R.id.rlMoney, "field 'rlMoney'", RelativeLayout.class);
    view2131297683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlShouyi, "field 'rlShouyi' and method 'onViewClicked'");
    target.rlShouyi = Utils.castView(view, R.id.rlShouyi, "field 'rlShouyi'", RelativeLayout.class);
    view2131297685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mizuanNum = Utils.findRequiredViewAsType(source, R.id.mizuan, "field 'mizuanNum'", TextView.class);
    target.layoutHeadTitle = Utils.findRequiredViewAsType(source, R.id.layout_head_title, "field 'layoutHeadTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_my_jiedan, "field 'rl_my_jiedan' and method 'onViewClicked'");
    target.rl_my_jiedan = Utils.castView(view, R.id.rl_my_jiedan, "field 'rl_my_jiedan'", RelativeLayout.class);
    view2131297691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shapeDingdanTv = Utils.findRequiredViewAsType(source, R.id.rl_my_dingdan_tv, "field 'shapeDingdanTv'", ShapeTextView.class);
    target.shapeJiedanTv = Utils.findRequiredViewAsType(source, R.id.rl_my_jiedan_unreadnum_tv, "field 'shapeJiedanTv'", ShapeTextView.class);
    // This view and the next two have click handling but no field, so the viewNNN field is their
    // only reference.
    view = Utils.findRequiredView(source, R.id.rl_my_package, "method 'onViewClicked'");
    view2131297694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_signing, "method 'onViewClicked'");
    view2131297695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_dingdan, "method 'onViewClicked'");
    view2131297689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainCenterFragment target = this.target;
    // Calling unbind twice throws, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding the destroyed view hierarchy.
    target.ivHead = null;
    target.ivUsername = null;
    target.ll1 = null;
    target.mywallet = null;
    target.myshouyi = null;
    target.myhelp = null;
    target.myset = null;
    target.textVip = null;
    target.rlSet = null;
    target.imgVip = null;
    target.rlHelp = null;
    target.textCollection = null;
    target.textFans = null;
    target.rlMoney = null;
    target.rlShouyi = null;
    target.mizuanNum = null;
    target.layoutHeadTitle = null;
    target.rl_my_jiedan = null;
    target.shapeDingdanTv = null;
    target.shapeJiedanTv = null;

    // Listeners are removed so the views no longer reach the fragment through the anonymous
    // listener classes.
    view2131296978.setOnClickListener(null);
    view2131296978 = null;
    view2131296985.setOnClickListener(null);
    view2131296985 = null;
    view2131297049.setOnClickListener(null);
    view2131297049 = null;
    view2131297684.setOnClickListener(null);
    view2131297684 = null;
    view2131297687.setOnClickListener(null);
    view2131297687 = null;
    view2131297683.setOnClickListener(null);
    view2131297683 = null;
    view2131297685.setOnClickListener(null);
    view2131297685 = null;
    view2131297691.setOnClickListener(null);
    view2131297691 = null;
    view2131297694.setOnClickListener(null);
    view2131297694 = null;
    view2131297695.setOnClickListener(null);
    view2131297695 = null;
    view2131297689.setOnClickListener(null);
    view2131297689 = null;
  }
}
