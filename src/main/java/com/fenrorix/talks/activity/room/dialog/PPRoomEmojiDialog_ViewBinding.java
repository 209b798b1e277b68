/*
 * ButterKnife view binding for PPRoomEmojiDialog. The constructor looks up the pager and the
 * circle indicator in source and writes them into the dialog's fields. unbind clears those fields
 * and the binding's own reference.
 */
package com.fenrorix.talks.activity.room.dialog;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;

import me.relex.circleindicator.CircleIndicator;

public class PPRoomEmojiDialog_ViewBinding implements Unbinder {
  private PPRoomEmojiDialog target;

  @UiThread
  public PPRoomEmojiDialog_ViewBinding(PPRoomEmojiDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or has another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
  }

  @Override
  public void unbind() {
    PPRoomEmojiDialog target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicator = null;
  }
}
