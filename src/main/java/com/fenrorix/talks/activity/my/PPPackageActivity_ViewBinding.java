/*
 * Binds a PPPackageActivity's views from a root view into its fields and sends taps on three of
 * them to the activity's onClick, then undoes all of it in unbind. The constructor looks up each
 * required view by id and casts it. For each clickable view it keeps a private reference so unbind
 * can detach the listener later. unbind works once per binding; a second call throws.
 */
package com.fenrorix.talks.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;
import com.fenrorix.talks.app.view.CircularImage;

public class PPPackageActivity_ViewBinding implements Unbinder {
  private PPPackageActivity target;

  private View boxGiftView;
  private View decorateView;
  private View topBtnView;

  @UiThread
  public PPPackageActivity_ViewBinding(PPPackageActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PPPackageActivity_ViewBinding(final PPPackageActivity target, View source) {
    this.target = target;

    target.mLayoutContentPackage = Utils.findRequiredViewAsType(source, R.id.layout_content_package, "field 'mLayoutContentPackage'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.box_gift, "field 'boxGift' and method 'onClick'");
    target.boxGift = Utils.castView(view, R.id.box_gift, "field 'boxGift'", TextView.class);
    boxGiftView = view;
    // DebouncingOnClickListener ignores clicks that arrive before an earlier click has finished
    // being handled, so rapid double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.decorate, "field 'decorate' and method 'onClick'");
    target.decorate = Utils.castView(view, R.id.decorate, "field 'decorate'", TextView.class);
    decorateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_btn, "field 'topBtn' and method 'onClick'");
    target.topBtn = Utils.castView(view, R.id.top_btn, "field 'topBtn'", RelativeLayout.class);
    topBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headImage = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'headImage'", CircularImage.class);
    target.headImageKuang = Utils.findRequiredViewAsType(source, R.id.head_image_kuang, "field 'headImageKuang'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PPPackageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means a repeated unbind fails at the check above
    // instead of running the cleanup twice.
    this.target = null;

    target.mLayoutContentPackage = null;
    target.boxGift = null;
    target.decorate = null;
    target.topBtn = null;
    target.headImage = null;
    target.headImageKuang = null;

    // Listeners are detached through the kept view references, because the activity's fields for
    // these views were already nulled above.
    boxGiftView.setOnClickListener(null);
    boxGiftView = null;
    decorateView.setOnClickListener(null);
    decorateView = null;
    topBtnView.setOnClickListener(null);
    topBtnView = null;
  }
}
