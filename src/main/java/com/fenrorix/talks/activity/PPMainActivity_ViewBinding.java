/*
 * Looks up the main screen's container, five radio buttons, their radio group and two badge views
 * in a view tree, stores them in PPMainActivity's fields, and clears those fields again on unbind.
 * The one-argument constructor delegates to the two-argument one, and the held target marks
 * whether the bindings are still live.
 */
package com.fenrorix.talks.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;

public class PPMainActivity_ViewBinding implements Unbinder {
  private PPMainActivity target;

  @UiThread
  public PPMainActivity_ViewBinding(PPMainActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PPMainActivity_ViewBinding(PPMainActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent or the view is
    // of another type.
    target.frameLayoutMain = Utils.findRequiredViewAsType(source, R.id.frameLayout_main, "field 'frameLayoutMain'", FrameLayout.class);
    target.radioHome = Utils.findRequiredViewAsType(source, R.id.radio_home, "field 'radioHome'", RadioButton.class);
    target.radioRoom = Utils.findRequiredViewAsType(source, R.id.radio_room, "field 'radioRoom'", RadioButton.class);
    target.radioShequ = Utils.findRequiredViewAsType(source, R.id.radio_shequ, "field 'radioShequ'", RadioButton.class);
    target.radioMessage = Utils.findRequiredViewAsType(source, R.id.radio_message, "field 'radioMessage'", RadioButton.class);
    target.radioCenter = Utils.findRequiredViewAsType(source, R.id.radio_center, "field 'radioCenter'", RadioButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
    // The two badge views are kept as plain View with no cast, so any view type under these ids is
    // accepted.
    target.brageMsg = Utils.findRequiredView(source, R.id.brage_msg, "field 'brageMsg'");
    target.brageMy = Utils.findRequiredView(source, R.id.brage_my, "field 'brageMy'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PPMainActivity target = this.target;
    // Because target is nulled on the first call, a second unbind call throws instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayoutMain = null;
    target.radioHome = null;
    target.radioRoom = null;
    target.radioShequ = null;
    target.radioMessage = null;
    target.radioCenter = null;
    target.mRadioGroup = null;
    target.brageMsg = null;
    target.brageMy = null;
  }
}
