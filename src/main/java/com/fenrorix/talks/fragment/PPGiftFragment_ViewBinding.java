/*
 * ButterKnife binding that finds the gift grid and the no-data TextView by id in a
 * PPGiftFragment's view, checks their types and assigns them to the fragment's fields. unbind
 * nulls those fields and the stored target, and a second unbind call throws IllegalStateException.
 */
package com.fenrorix.talks.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;
import com.fenrorix.talks.view.MyGridView;

public class PPGiftFragment_ViewBinding implements Unbinder {
  private PPGiftFragment target;

  @UiThread
  public PPGiftFragment_ViewBinding(PPGiftFragment target, View source) {
    this.target = target;

    target.giftRecyc = Utils.findRequiredViewAsType(source, R.id.gift_recyc, "field 'giftRecyc'", MyGridView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
  }

  @Override
  public void unbind() {
    PPGiftFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.giftRecyc = null;
    target.noData = null;
  }
}
