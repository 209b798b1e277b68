/*
 * Finds each of the sixteen view fields CPAFragment declares in its inflated layout, casts each to
 * its declared type, and nulls them all on unbind. The constructor has to finish before
 * CPAFragment.initData runs, since that method writes to these fields at once.
 */
package com.fenrorix.talks.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrorix.talks.R;

public class CPAFragment_ViewBinding implements Unbinder {
  private CPAFragment target;

  public CPAFragment_ViewBinding(CPAFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of another type, makes
    // findRequiredViewAsType throw, with the quoted text naming the field.
    target.cpTime = Utils.findRequiredViewAsType(source, R.id.cp_time, "field 'cpTime'", TextView.class);
    target.cpRank = Utils.findRequiredViewAsType(source, R.id.cp_rank, "field 'cpRank'", TextView.class);
    // Both head views are bound as RoundedImageView, the type GlideArms loads the circle-cropped
    // heads into.
    target.cpOneHead = Utils.findRequiredViewAsType(source, R.id.cp_one_head, "field 'cpOneHead'", RoundedImageView.class);
    target.cpOneName = Utils.findRequiredViewAsType(source, R.id.cp_one_name, "field 'cpOneName'", TextView.class);
    target.oneCp = Utils.findRequiredViewAsType(source, R.id.one_cp, "field 'oneCp'", LinearLayout.class);
    target.cpTwoHead = Utils.findRequiredViewAsType(source, R.id.cp_two_head, "field 'cpTwoHead'", RoundedImageView.class);
    target.cpTwoName = Utils.findRequiredViewAsType(source, R.id.cp_two_name, "field 'cpTwoName'", TextView.class);
    target.twoCp = Utils.findRequiredViewAsType(source, R.id.two_cp, "field 'twoCp'", LinearLayout.class);
    target.cpXindiantuOne = Utils.findRequiredViewAsType(source, R.id.cp_xindiantu_one, "field 'cpXindiantuOne'", ImageView.class);
    target.cpXindiantuTwo = Utils.findRequiredViewAsType(source, R.id.cp_xindiantu_two, "field 'cpXindiantuTwo'", ImageView.class);
    target.haveCp = Utils.findRequiredViewAsType(source, R.id.have_cp, "field 'haveCp'", RelativeLayout.class);
    target.cpNo = Utils.findRequiredViewAsType(source, R.id.cp_no, "field 'cpNo'", LinearLayout.class);
    // cpKq and cpDaBj carry the click handlers that initData installs.
    target.cpKq = Utils.findRequiredViewAsType(source, R.id.cp_kq, "field 'cpKq'", ImageView.class);
    target.cpUnopened = Utils.findRequiredViewAsType(source, R.id.cp_unopened, "field 'cpUnopened'", LinearLayout.class);
    target.cpBag = Utils.findRequiredViewAsType(source, R.id.cp_bag, "field 'cpBag'", ImageView.class);
    target.cpDaBj = Utils.findRequiredViewAsType(source, R.id.cp_da_bj, "field 'cpDaBj'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the member first means a repeated unbind throws
    // instead of clearing twice.
    CPAFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the fragment drop its references to the released views; any later
    // use of them in CPAFragment would hit null.
    target.cpTime = null;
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
    target.cpNo = null;
    target.cpKq = null;
    target.cpUnopened = null;
    target.cpBag = null;
    target.cpDaBj = null;
  }
}
