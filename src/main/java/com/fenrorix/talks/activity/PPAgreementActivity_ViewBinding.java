/*
 * Binds the agr_list view of a PPAgreementActivity to its agrList field as a MyListView. The
 * lookup searches the window's decor view unless another root is given. unbind nulls the field and
 * throws on a second call.
 */
package com.fenrorix.talks.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;
import com.fenrorix.talks.view.MyListView;

public class PPAgreementActivity_ViewBinding implements Unbinder {
  private PPAgreementActivity target;

  public PPAgreementActivity_ViewBinding(PPAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PPAgreementActivity_ViewBinding(PPAgreementActivity target, View source) {
    this.target = target;

    // Throws if agr_list is missing from source or is not a MyListView.
    target.agrList = Utils.findRequiredViewAsType(source, R.id.agr_list, "field 'agrList'", MyListView.class);
  }

  @Override
  public void unbind() {
    PPAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agrList = null;
  }
}
