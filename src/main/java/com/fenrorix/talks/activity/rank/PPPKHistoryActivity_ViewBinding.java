/*
 * ButterKnife binding for PPPKHistoryActivity. The constructor looks up toolbar_layout and
 * room_pklist_rv under a root view and stores them in the activity's fields, and unbind nulls
 * those fields once.
 */
package com.fenrorix.talks.activity.rank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;

public class PPPKHistoryActivity_ViewBinding implements Unbinder {

  private PPPKHistoryActivity target;

  @UiThread
  public PPPKHistoryActivity_ViewBinding(PPPKHistoryActivity target) {
    // Without an explicit root, it searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PPPKHistoryActivity_ViewBinding(PPPKHistoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", LinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.room_pklist_rv, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PPPKHistoryActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later unbind call hits the check
    // above.
    this.target = null;

    target.toolbarLayout = null;
    target.recycleView = null;
  }
}
