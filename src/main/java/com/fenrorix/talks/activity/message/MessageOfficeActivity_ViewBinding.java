/*
 * Binds MessageOfficeActivity's list and its pull-to-refresh container into fields and nulls them
 * in unbind, after which a second unbind throws. The one-argument constructor uses the window's
 * decor view, so the content view must already be set.
 */
package com.fenrorix.talks.activity.message;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageOfficeActivity_ViewBinding implements Unbinder {
  private MessageOfficeActivity target;

  public MessageOfficeActivity_ViewBinding(MessageOfficeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageOfficeActivity_ViewBinding(MessageOfficeActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The refresh layout is found under the id smart, not under an id matching the field name.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessageOfficeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
