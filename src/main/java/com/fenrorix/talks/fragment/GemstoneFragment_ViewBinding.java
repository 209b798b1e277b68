/*
 * Connects a GemstoneFragment's view fields to views inside a given root view and later releases
 * them. The constructor resolves each field from the root by id, and unbind nulls those same
 * fields; each instance may be unbound only once.
 */
package com.fenrorix.talks.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;
import com.fenrorix.talks.view.ShapeTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class GemstoneFragment_ViewBinding implements Unbinder {
  private GemstoneFragment target;

  /**
   * Needs source to be an already inflated hierarchy containing every listed id; a missing view or
   * a view of another class makes the lookup throw.
   */
  public GemstoneFragment_ViewBinding(GemstoneFragment target, View source) {
    this.target = target;

    // The quoted field description only appears in the exception message when the lookup fails.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.monomerTips = Utils.findRequiredViewAsType(source, R.id.monomer_tips, "field 'monomerTips'", RelativeLayout.class);
    target.packName = Utils.findRequiredViewAsType(source, R.id.pack_name_text, "field 'packName'", TextView.class);
    target.packTime = Utils.findRequiredViewAsType(source, R.id.pack_time_text, "field 'packTime'", TextView.class);
    target.packNum = Utils.findRequiredViewAsType(source, R.id.pack_num_text, "field 'packNum'", TextView.class);
    target.packMoney = Utils.findRequiredViewAsType(source, R.id.pack_money_text, "field 'packMoney'", TextView.class);
    target.okBtn = Utils.findRequiredViewAsType(source, R.id.ok_btn, "field 'okBtn'", ShapeTextView.class);
    target.okBtnTwo = Utils.findRequiredViewAsType(source, R.id.ok_btn_two, "field 'okBtnTwo'", ShapeTextView.class);
    target.zhehouText = Utils.findRequiredViewAsType(source, R.id.pack_zhehou_text, "field 'zhehouText'", TextView.class);
  }

  @Override
  public void unbind() {
    GemstoneFragment target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the fragment's references to the views bound in the constructor.
    target.tablayout = null;
    target.viewpager = null;
    target.monomerTips = null;
    target.packName = null;
    target.packTime = null;
    target.packNum = null;
    target.packMoney = null;
    target.okBtn = null;
    target.okBtnTwo = null;
    target.zhehouText = null;
  }
}
