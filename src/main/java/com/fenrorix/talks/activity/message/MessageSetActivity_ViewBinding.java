/*
 * Binds five views of MessageSetActivity and routes clicks on four of them to the single
 * onViewClicked, which receives the clicked view and can tell them apart by id. Each clickable
 * view is also kept in a field here, so unbind can detach its listener as well as clear the
 * activity's fields. The one-argument constructor reads the decor view, so it needs the content
 * view set first.
 */
package com.fenrorix.talks.activity.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;
import com.fenrorix.talks.view.ShapeTextView;

public class MessageSetActivity_ViewBinding implements Unbinder {
  private MessageSetActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity's own field is cleared separately.
   */
  private View llTopClickable;

  private View btnOkClickable;

  private View textHeiClickable;

  private View textReportClickable;

  public MessageSetActivity_ViewBinding(MessageSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageSetActivity_ViewBinding(final MessageSetActivity target, View source) {
    this.target = target;

    // imgTop is bound without a click listener.
    target.imgTop = Utils.findRequiredViewAsType(source, R.id.imgTop, "field 'imgTop'", ImageView.class);
    View view;
    // Found as a plain View first so a listener can be attached, then cast; a missing view or a
    // wrong type throws, with the field and method named in the message.
    view = Utils.findRequiredView(source, R.id.llTop, "field 'llTop' and method 'onViewClicked'");
    target.llTop = Utils.castView(view, R.id.llTop, "field 'llTop'", LinearLayout.class);
    llTopClickable = view;
    // The debouncing listener drops a repeat click that arrives before the main thread has run its
    // reset, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", ShapeTextView.class);
    btnOkClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.textHei, "field 'textHei' and method 'onViewClicked'");
    target.textHei = Utils.castView(view, R.id.textHei, "field 'textHei'", TextView.class);
    textHeiClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.textReport, "field 'textReport' and method 'onViewClicked'");
    target.textReport = Utils.castView(view, R.id.textReport, "field 'textReport'", TextView.class);
    textReportClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MessageSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTop = null;
    target.llTop = null;
    target.btnOk = null;
    target.textHei = null;
    target.textReport = null;

    // Clearing the listeners releases the anonymous listeners that capture target, so the views no
    // longer keep the activity reachable.
    llTopClickable.setOnClickListener(null);
    llTopClickable = null;
    btnOkClickable.setOnClickListener(null);
    btnOkClickable = null;
    textHeiClickable.setOnClickListener(null);
    textHeiClickable = null;
    textReportClickable.setOnClickListener(null);
    textReportClickable = null;
  }
}
