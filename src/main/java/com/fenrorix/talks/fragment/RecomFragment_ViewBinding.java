/*
 * Looks up RecomFragment's grid and scroll view by id when constructed and clears both on unbind;
 * findRequiredViewAsType throws with the field name in its message when an id is missing or has
 * the wrong type.
 */
package com.fenrorix.talks.fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;
import com.fenrorix.talks.view.MyGridView;

/**
 * ButterKnife binding of RecomFragment: the room grid and the scroll view that holds it, from
 * fragment_recom.
 */
public class RecomFragment_ViewBinding implements Unbinder {
  private RecomFragment target;

  @UiThread
  public RecomFragment_ViewBinding(RecomFragment target, View source) {
    this.target = target;

    target.myGridView = Utils.findRequiredViewAsType(source, R.id.mygridview, "field 'myGridView'", MyGridView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    RecomFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myGridView = null;
    target.scrollView = null;
  }
}
