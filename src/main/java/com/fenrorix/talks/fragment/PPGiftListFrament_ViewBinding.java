/*
 * ButterKnife binding that finds the myGiftGrid GridView by id in a PPGiftListFrament's view and
 * assigns it to the fragment's field. unbind nulls that field and the stored target, and throws
 * IllegalStateException if called twice.
 */
package com.fenrorix.talks.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;

public class PPGiftListFrament_ViewBinding implements Unbinder {
  private PPGiftListFrament target;

  @UiThread
  public PPGiftListFrament_ViewBinding(PPGiftListFrament target, View source) {
    this.target = target;

    target.myGiftGrid = Utils.findRequiredViewAsType(source, R.id.myGiftGrid, "field 'myGiftGrid'", GridView.class);
  }

  @Override
  public void unbind() {
    PPGiftListFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myGiftGrid = null;
  }
}
