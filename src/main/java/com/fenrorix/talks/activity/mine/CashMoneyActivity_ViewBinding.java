/*
 * Links a CashMoneyActivity's layout views to its fields and sends clicks on the OK button to
 * onViewClicked, then reverses all of it in unbind. Each lookup throws if its id is absent from
 * the source view, so the layout must already be set when the constructor runs. unbind clears the
 * fields and the listener, and may run only once.
 */
package com.fenrorix.talks.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;
import com.fenrorix.talks.view.ShapeTextView;

public class CashMoneyActivity_ViewBinding implements Unbinder {
  private CashMoneyActivity target;

  private View btnOkView;

  public CashMoneyActivity_ViewBinding(CashMoneyActivity target) {
    // Searches from the window's decor view, so any view in the activity's whole window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public CashMoneyActivity_ViewBinding(final CashMoneyActivity target, View source) {
    this.target = target;

    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.imgUser, "field 'imgUser'", ImageView.class);
    target.textAll = Utils.findRequiredViewAsType(source, R.id.textAll, "field 'textAll'", TextView.class);
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.editMoney, "field 'editMoney'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", ShapeTextView.class);
    // Kept so unbind can still reach the button and detach its listener after target.btnOk is
    // nulled.
    btnOkView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap yields one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CashMoneyActivity target = this.target;
    // target doubles as the bound flag: the first unbind nulls it, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textName = null;
    target.imgUser = null;
    target.textAll = null;
    target.editMoney = null;
    target.btnOk = null;

    // Dropping the listener stops the button holding the anonymous class, which references the
    // activity.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
