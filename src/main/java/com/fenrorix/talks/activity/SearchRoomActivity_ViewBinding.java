/*
 * Binds the activity's ListView and its SmartRefreshLayout, found by the ids recyclerview and
 * smart, to the fields recyclerview and refreshLayout. unbind nulls both and throws if it is
 * called twice.
 */
package com.fenrorix.talks.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchRoomActivity_ViewBinding implements Unbinder {
  private SearchRoomActivity target;

  public SearchRoomActivity_ViewBinding(SearchRoomActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SearchRoomActivity_ViewBinding(SearchRoomActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", ListView.class);
    // The field name differs from the layout id smart. Only the id is used in the lookup.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
