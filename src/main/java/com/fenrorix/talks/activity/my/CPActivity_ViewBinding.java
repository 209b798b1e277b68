/*
 * Links CPActivity's fields to views in its layout by id and sends clicks on cp_relieve to the
 * activity's onClick. The constructor finds each required view, checks that it has the field's
 * type, and stores it. The clickable view is also kept in cpRelieveView so unbind can detach its
 * listener. unbind nulls every bound field and then removes that listener.
 */
package com.fenrorix.talks.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrorix.talks.R;
import com.fenrorix.talks.view.MyGridView;

public class CPActivity_ViewBinding implements Unbinder {
  private CPActivity target;

  /**
   * Holds the same view as target.cpRelieve, kept here only so unbind can still reach it after the
   * target's fields are nulled.
   */
  private View cpRelieveView;

  public CPActivity_ViewBinding(CPActivity target) {
    // Searches from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public CPActivity_ViewBinding(final CPActivity target, View source) {
    this.target = target;

    View view;
    // Found first as a plain View because it serves both the field and the click listener. The
    // description names both, so it can be reported if the id is missing.
    view = Utils.findRequiredView(source, R.id.cp_relieve, "field 'cpRelieve' and method 'onClick'");
    // castView fails with the field name in its message if the view is not a TextView.
    target.cpRelieve = Utils.castView(view, R.id.cp_relieve, "field 'cpRelieve'", TextView.class);
    cpRelieveView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is not passed on, because CPActivity.onClick takes no arguments.
        target.onClick();
      }
    });
    // Every remaining view is required. If an id is absent from the layout, the lookup throws and
    // the constructor does not finish.
    target.cpTime = Utils.findRequiredViewAsType(source, R.id.cp_time, "field 'cpTime'", TextView.class);
    target.cpDaBj = Utils.findRequiredViewAsType(source, R.id.cp_da_bj, "field 'cpDaBj'", ImageView.class);
    target.cpRank = Utils.findRequiredViewAsType(source, R.id.cp_rank, "field 'cpRank'", TextView.class);
    target.cpOneHead = Utils.findRequiredViewAsType(source, R.id.cp_one_head, "field 'cpOneHead'", RoundedImageView.class);
    target.cpOneName = Utils.findRequiredViewAsType(source, R.id.cp_one_name, "field 'cpOneName'", TextView.class);
    target.oneCp = Utils.findRequiredViewAsType(source, R.id.one_cp, "field 'oneCp'", LinearLayout.class);
    target.cpTwoHead = Utils.findRequiredViewAsType(source, R.id.cp_two_head, "field 'cpTwoHead'", RoundedImageView.class);
    target.cpTwoName = Utils.findRequiredViewAsType(source, R.id.cp_two_name, "field 'cpTwoName'", TextView.class);
    target.twoCp = Utils.findRequiredViewAsType(source, R.id.two_cp, "field 'twoCp'", LinearLayout.class);
    target.cpXindiantuOne = Utils.findRequiredViewAsType(source, R.id.cp_xindiantu_one, "field 'cpXindiantuOne'", ImageView.class);
    target.cpXindiantuTwo = Utils.findRequiredViewAsType(source, R.id.cp_xindiantu_two, "field 'cpXindiantuTwo'", ImageView.class);
    target.haveCp = Utils.findRequiredViewAsType(source, R.id.have_cp, "field 'haveCp'", RelativeLayout.class);
    target.mygridview = Utils.findRequiredViewAsType(source, R.id.mygridview, "field 'mygridview'", MyGridView.class);
    target.cpBag = Utils.findRequiredViewAsType(source, R.id.cp_bag, "field 'cpBag'", ImageView.class);
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", LinearLayout.class);
    target.xingruiNowImage = Utils.findRequiredViewAsType(source, R.id.xingrui_now_image, "field 'xingruiNowImage'", TextView.class);
    target.xingruiNextImage = Utils.findRequiredViewAsType(source, R.id.xingrui_next_image, "field 'xingruiNextImage'", TextView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progress_bar2, "field 'progressBar2'", ProgressBar.class);
    target.dengji = Utils.findRequiredViewAsType(source, R.id.dengji, "field 'dengji'", TextView.class);
  }

  @Override
  public void unbind() {
    CPActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cpRelieve = null;
    target.cpTime = null;
    target.cpDaBj = null;
    target.cpRank = null;
    target.cpOneHead = null;
    target.cpOneName = null;
    target.oneCp = null;
    target.cpTwoHead = null;
    target.cpTwoName = null;
    target.twoCp = null;
    target.cpXindiantuOne = null;
    target.cpXindiantuTwo = null;
    target.haveCp = null;
    target.mygridview = null;
    target.cpBag = null;
    target.one = null;
    target.xingruiNowImage = null;
    target.xingruiNextImage = null;
    target.progressBar2 = null;
    target.dengji = null;

    // The anonymous listener captures target, so removing it stops the view from keeping the
    // activity reachable.
    cpRelieveView.setOnClickListener(null);
    cpRelieveView = null;
  }
}
