/*
 * Connects the check dialog to its layout for a single bind and unbind cycle.
 */
package com.fenrorix.talks.activity.login.dialog;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;

/**
 * ButterKnife binding for the slider check dialog: looks up its web view by id and stores it on
 * the dialog; unbind clears it.
 */
public class LoginCheckCodeDialogFragment_ViewBinding implements Unbinder {
  private LoginCheckCodeDialogFragment target;

  public LoginCheckCodeDialogFragment_ViewBinding(LoginCheckCodeDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a WebView, so a layout
    // without it fails at bind time rather than on first use.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    LoginCheckCodeDialogFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
