/*
 * ButterKnife view binding for the phone login activity. The constructor finds each required view
 * in the source view, casts the ones the activity keeps into its fields, and attaches a debouncing
 * click listener that forwards to onViewClicked for all seven clickable ids. unbind reverses this
 * by clearing the activity's fields, detaching every listener and dropping the stored views, and
 * it may run only once.
 */
package com.fenrorix.talks.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;

public class PPLoginPhoneAtivity_ViewBinding implements Unbinder {
  private PPLoginPhoneAtivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners later.
   */
  private View backIvView;

  private View textSendView;

  private View loginWxBtnView;

  private View loginXiaomiBtnView;

  private View btnOkView;

  private View yonghuView;

  private View yinsixieyiView;

  public PPLoginPhoneAtivity_ViewBinding(PPLoginPhoneAtivity target) {
    // With no source given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PPLoginPhoneAtivity_ViewBinding(final PPLoginPhoneAtivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two edit fields are bound without listeners, so they are not stored for unbind.
    target.edtPhoneEt = Utils.findRequiredViewAsType(source, R.id.edt_login_phone, "field 'edtPhoneEt'", EditText.class);
    target.edtCodeEt = Utils.findRequiredViewAsType(source, R.id.edt_login_code, "field 'edtCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.textSend, "field 'textSend' and method 'onViewClicked'");
    target.textSend = Utils.castView(view, R.id.textSend, "field 'textSend'", TextView.class);
    textSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginWxBtn, "field 'loginWxBtn' and method 'onViewClicked'");
    target.loginWxBtn = Utils.castView(view, R.id.loginWxBtn, "field 'loginWxBtn'", ImageView.class);
    loginWxBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginXiaomiBtn, "field 'loginXiaomiBtn' and method 'onViewClicked'");
    target.loginXiaomiBtn = Utils.castView(view, R.id.loginXiaomiBtn, "field 'loginXiaomiBtn'", ImageView.class);
    loginXiaomiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginCheckBox = Utils.findRequiredViewAsType(source, R.id.agreen_checkbox, "field 'loginCheckBox'", CheckBox.class);
    // btn_ok, yonghu and yinsixieyi are clickable only; the activity has no fields for them, so
    // only the listener is wired.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yonghu, "method 'onViewClicked'");
    yonghuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsixieyi, "method 'onViewClicked'");
    yinsixieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PPLoginPhoneAtivity target = this.target;
    // A second unbind throws IllegalStateException, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, the case the countdown's null checks on
    // textSend handle.
    target.backIv = null;
    target.edtPhoneEt = null;
    target.edtCodeEt = null;
    target.textSend = null;
    target.loginWxBtn = null;
    target.loginXiaomiBtn = null;
    target.loginCheckBox = null;

    // Each listener is set to null before its stored view is dropped, so the views stop calling
    // into the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    textSendView.setOnClickListener(null);
    textSendView = null;
    loginWxBtnView.setOnClickListener(null);
    loginWxBtnView = null;
    loginXiaomiBtnView.setOnClickListener(null);
    loginXiaomiBtnView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    yonghuView.setOnClickListener(null);
    yonghuView = null;
    yinsixieyiView.setOnClickListener(null);
    yinsixieyiView = null;
  }
}
