/*
 * Connects the gift box dialog's nine view fields to their layout views: a close image, a title
 * text, an open image, and three image and text pairs for the gift previews. unbind nulls every
 * field again. Each lookup throws if its id is missing or the view has the wrong type, so a layout
 * without any one of these views fails when the dialog binds.
 */
package com.fenrorix.talks.activity.room.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;

public class PPNewUseGiftrBoxtDialogFragment_ViewBinding implements Unbinder {
  private PPNewUseGiftrBoxtDialogFragment target;

  @UiThread
  public PPNewUseGiftrBoxtDialogFragment_ViewBinding(PPNewUseGiftrBoxtDialogFragment target,
      View source) {
    this.target = target;

    // Each required lookup names the field in its error message, which helps trace which id is
    // missing from the layout.
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.room_newuser_close_btn, "field 'closeBtn'", ImageView.class);
    target.maxDesTv = Utils.findRequiredViewAsType(source, R.id.room_newuser_name_tv, "field 'maxDesTv'", TextView.class);
    target.openIv = Utils.findRequiredViewAsType(source, R.id.room_newuser_open_iv, "field 'openIv'", ImageView.class);
    target.giftIv1 = Utils.findRequiredViewAsType(source, R.id.room_newuser_gift_iv1, "field 'giftIv1'", ImageView.class);
    target.giftIv2 = Utils.findRequiredViewAsType(source, R.id.room_newuser_gift_iv2, "field 'giftIv2'", ImageView.class);
    target.giftIv3 = Utils.findRequiredViewAsType(source, R.id.room_newuser_gift_iv3, "field 'giftIv3'", ImageView.class);
    // The three text views are bound in the same order as the three images, so index i in the
    // dialog's loop fills the matching pair.
    target.nameTv1 = Utils.findRequiredViewAsType(source, R.id.room_newuser_gift_tv1, "field 'nameTv1'", TextView.class);
    target.nameTv2 = Utils.findRequiredViewAsType(source, R.id.room_newuser_gift_tv2, "field 'nameTv2'", TextView.class);
    target.nameTv3 = Utils.findRequiredViewAsType(source, R.id.room_newuser_gift_tv3, "field 'nameTv3'", TextView.class);
  }

  @Override
  public void unbind() {
    PPNewUseGiftrBoxtDialogFragment target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the dialog from holding on to views after its layout is gone.
    target.closeBtn = null;
    target.maxDesTv = null;
    target.openIv = null;
    target.giftIv1 = null;
    target.giftIv2 = null;
    target.giftIv3 = null;
    target.nameTv1 = null;
    target.nameTv2 = null;
    target.nameTv3 = null;
  }
}
