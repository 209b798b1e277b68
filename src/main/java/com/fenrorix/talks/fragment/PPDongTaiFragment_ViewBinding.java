/*
 * ButterKnife binding that finds four views by id in a PPDongTaiFragment's view, checks their
 * types and stores them in the fragment's fields. unbind nulls those fields and its own target
 * reference, so the fragment no longer holds the views.
 */
package com.fenrorix.talks.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PPDongTaiFragment_ViewBinding implements Unbinder {
  private PPDongTaiFragment target;

  @UiThread
  public PPDongTaiFragment_ViewBinding(PPDongTaiFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has a different type, with
    // the quoted field name in the message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.qunbu = Utils.findRequiredViewAsType(source, R.id.qunbu, "field 'qunbu'", LinearLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
  }

  @Override
  public void unbind() {
    PPDongTaiFragment target = this.target;
    // A second unbind call fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smart = null;
    target.qunbu = null;
    target.noData = null;
  }
}
