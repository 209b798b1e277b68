/*
 * Binds the views of a MessageFragment's layout to its fields, and later clears them. The
 * constructor finds each view by id inside the given source view and casts it to the field's type.
 * unbind sets the same eight fields to null so the fragment stops holding those views. unbind can
 * succeed only once for each binding.
 */
package com.fenrorix.talks.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // stated class, and the quoted field name appears in that error.
    target.ciHead = Utils.findRequiredViewAsType(source, R.id.ci_head, "field 'ciHead'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvUserid = Utils.findRequiredViewAsType(source, R.id.tv_userid, "field 'tvUserid'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.textTime, "field 'textTime'", TextView.class);
    target.textNum = Utils.findRequiredViewAsType(source, R.id.textNum, "field 'textNum'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.llRight, "field 'llRight'", LinearLayout.class);
    target.relativeLayoutMain = Utils.findRequiredViewAsType(source, R.id.relativeLayout_main, "field 'relativeLayoutMain'", LinearLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // target is nulled before the fields are cleared, so a second unbind fails here instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ciHead = null;
    target.tvTitle = null;
    target.tvUserid = null;
    target.textTime = null;
    target.textNum = null;
    target.llRight = null;
    target.relativeLayoutMain = null;
    target.llTop = null;
  }
}
