/*
 * Binds the views of PPRoomModelNoramlFragment in the Butter Knife style. The constructor first
 * lets the parent binding bind the base fragment's views. It then looks up each required view by
 * id in source and assigns it to the matching fragment field. unbind nulls those fields and then
 * calls the parent's unbind, and it can run only once.
 */
package com.fenrorix.talks.activity.room.modelview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrorix.talks.R;
import com.fenrorix.talks.view.PKProgressView;

public class PPRoomModelNoramlFragment_ViewBinding extends PPRoomBaseModelFragment_ViewBinding {
  /**
   * Held only until unbind; null means the bindings are already cleared.
   */
  private PPRoomModelNoramlFragment target;

  public PPRoomModelNoramlFragment_ViewBinding(PPRoomModelNoramlFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.pkLayout = Utils.findRequiredViewAsType(source, R.id.room_pk_root_layout, "field 'pkLayout'", FrameLayout.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.room_pk_time_tv, "field 'timeTv'", TextView.class);
    target.roomHead1 = Utils.findRequiredViewAsType(source, R.id.room_pk_room1_iv, "field 'roomHead1'", RoundedImageView.class);
    target.roomName1 = Utils.findRequiredViewAsType(source, R.id.room_pk_name1_tv, "field 'roomName1'", TextView.class);
    target.roomId1 = Utils.findRequiredViewAsType(source, R.id.room_pk_id1_tv, "field 'roomId1'", TextView.class);
    target.roomHead2 = Utils.findRequiredViewAsType(source, R.id.room_pk_room2_iv, "field 'roomHead2'", RoundedImageView.class);
    target.roomName2 = Utils.findRequiredViewAsType(source, R.id.room_pk_name2_tv, "field 'roomName2'", TextView.class);
    target.roomId2 = Utils.findRequiredViewAsType(source, R.id.room_pk_id2_tv, "field 'roomId2'", TextView.class);
    target.pkProgressView = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'pkProgressView'", PKProgressView.class);
  }

  @Override
  public void unbind() {
    PPRoomModelNoramlFragment target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pkLayout = null;
    target.timeTv = null;
    target.roomHead1 = null;
    target.roomName1 = null;
    target.roomId1 = null;
    target.roomHead2 = null;
    target.roomName2 = null;
    target.roomId2 = null;
    target.pkProgressView = null;

    // The parent is unbound last, after this class's fields, which mirrors the constructor's
    // order.
    super.unbind();
  }
}
