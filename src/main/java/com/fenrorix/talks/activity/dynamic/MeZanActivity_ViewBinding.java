/*
 * Binds six views of a MeZanActivity layout to the activity's fields when constructed and nulls
 * them again in unbind, using ButterKnife's Unbinder contract. The one-argument constructor
 * searches the window's decor view, so the content view must already be set.
 */
package com.fenrorix.talks.activity.dynamic;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeZanActivity_ViewBinding implements Unbinder {
  private MeZanActivity target;

  public MeZanActivity_ViewBinding(MeZanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeZanActivity_ViewBinding(MeZanActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not the requested class; the quoted
    // field name goes into that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.recycleryview = Utils.findRequiredViewAsType(source, R.id.recycleryview, "field 'recycleryview'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MeZanActivity target = this.target;
    // The first unbind nulls target, so a second call fails here and teardown must run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.recycleryview = null;
    target.smartrefreshlayout = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noData = null;
  }
}
