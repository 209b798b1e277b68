/*
 * Butter Knife view binding for the bind-cancel screen. The constructor assigns the avatar, name,
 * phone, code label and code input to the activity's fields. It sends clicks on both the code
 * button and the confirm button to one onClick(View), which tells them apart by the view it
 * receives. unbind reverses the assignments and detaches both listeners, and it may be called only
 * once.
 */
package com.fenrorix.talks.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;
import com.fenrorix.talks.app.view.CircularImage;
import com.fenrorix.talks.view.ShapeTextView;

public class BingCancelActivity_ViewBinding implements Unbinder {
  private BingCancelActivity target;

  private View coadBtnView;

  private View sureBtnView;

  public BingCancelActivity_ViewBinding(BingCancelActivity target) {
    // The decor view is the lookup root, so every id below must be present in the activity's
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public BingCancelActivity_ViewBinding(final BingCancelActivity target, View source) {
    this.target = target;

    target.headImage = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'headImage'", CircularImage.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phoneText'", TextView.class);
    target.coadTit = Utils.findRequiredViewAsType(source, R.id.coad_tit, "field 'coadTit'", TextView.class);
    View view;
    // The lookup's description names both the field and the click method, so a missing button is
    // reported against both bindings.
    view = Utils.findRequiredView(source, R.id.coad_btn, "field 'coadBtn' and method 'onClick'");
    target.coadBtn = Utils.castView(view, R.id.coad_btn, "field 'coadBtn'", ShapeTextView.class);
    coadBtnView = view;
    // The debouncing wrapper drops clicks that repeat before the previous one has been handled, so
    // a fast double tap on the code button causes one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.surebtn, "field 'surebtn' and method 'onClick'");
    target.surebtn = Utils.castView(view, R.id.surebtn, "field 'surebtn'", Button.class);
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A plain required lookup with no listener; its place after the buttons does not matter,
    // because the lookups are independent.
    target.coadEdit = Utils.findRequiredViewAsType(source, R.id.coad_edit, "field 'coadEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    BingCancelActivity target = this.target;
    // Nulling this.target first makes a second unbind call throw instead of touching the already
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImage = null;
    target.nameText = null;
    target.phoneText = null;
    target.coadTit = null;
    target.coadBtn = null;
    target.surebtn = null;
    target.coadEdit = null;

    // Both listeners capture the activity, so they are removed before the view references are
    // dropped.
    coadBtnView.setOnClickListener(null);
    coadBtnView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
  }
}
