/*
 * Binds SearchHisActivity's search box, cancel text, delete icon and two tag flow layouts from a
 * view tree, and routes clicks on the cancel text and the delete icon to the activity's
 * onViewClicked. unbind nulls the activity's fields and detaches both listeners, using the two
 * views this binder kept for that purpose.
 */
package com.fenrorix.talks.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchHisActivity_ViewBinding implements Unbinder {
  private SearchHisActivity target;

  /**
   * Held so unbind can remove the click listener even after the activity's own field has been
   * cleared.
   */
  private View textCancelView;

  private View imgDeleteView;

  @UiThread
  public SearchHisActivity_ViewBinding(SearchHisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchHisActivity_ViewBinding(final SearchHisActivity target, View source) {
    this.target = target;

    View view;
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.textCancel, "field 'textCancel' and method 'onViewClicked'");
    target.textCancel = Utils.castView(view, R.id.textCancel, "field 'textCancel'", TextView.class);
    textCancelView = view;
    // Both listeners call the same onViewClicked with the clicked view, which must tell the cancel
    // text and the delete icon apart. Repeated taps in quick succession are filtered by the
    // debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgDelete, "field 'imgDelete' and method 'onViewClicked'");
    target.imgDelete = Utils.castView(view, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
    imgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.flowlayoutTop = Utils.findRequiredViewAsType(source, R.id.flowlayoutTop, "field 'flowlayoutTop'", TagFlowLayout.class);
    target.flowlayoutBottom = Utils.findRequiredViewAsType(source, R.id.flowlayoutBottom, "field 'flowlayoutBottom'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHisActivity target = this.target;
    // Nulling target before anything else makes any later unbind throw, so the listeners are
    // detached exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editName = null;
    target.textCancel = null;
    target.imgDelete = null;
    target.flowlayoutTop = null;
    target.flowlayoutBottom = null;

    textCancelView.setOnClickListener(null);
    textCancelView = null;
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
  }
}
