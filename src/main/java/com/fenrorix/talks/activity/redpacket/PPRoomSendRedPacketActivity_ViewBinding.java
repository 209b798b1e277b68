/*
 * Binds the eight view fields of PPRoomSendRedPacketActivity to views looked up by resource id,
 * and clears them again. The one-argument constructor searches the window's decor view; the
 * two-argument one looks up each id with findRequiredViewAsType, which fails with the quoted field
 * name when a view is absent or of the wrong type. After unbind the activity's view fields are all
 * null, so any use of them after that point fails.
 */
package com.fenrorix.talks.activity.redpacket;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;

public class PPRoomSendRedPacketActivity_ViewBinding implements Unbinder {
  private PPRoomSendRedPacketActivity target;

  public PPRoomSendRedPacketActivity_ViewBinding(PPRoomSendRedPacketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PPRoomSendRedPacketActivity_ViewBinding(PPRoomSendRedPacketActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.editTextNumZuanShi = Utils.findRequiredViewAsType(source, R.id.room_zuannum_et, "field 'editTextNumZuanShi'", EditText.class);
    target.editTextNum = Utils.findRequiredViewAsType(source, R.id.room_nnum_et, "field 'editTextNum'", EditText.class);
    // quanTingLayout is bound to the room_quanmai_layout id, which is where the avatar row is
    // drawn.
    target.quanTingLayout = Utils.findRequiredViewAsType(source, R.id.room_quanmai_layout, "field 'quanTingLayout'", LinearLayout.class);
    target.quanTingBtn = Utils.findRequiredViewAsType(source, R.id.room_quanting_btn, "field 'quanTingBtn'", Button.class);
    target.quanMaiBtn = Utils.findRequiredViewAsType(source, R.id.room_quanmai_btn, "field 'quanMaiBtn'", Button.class);
    target.editTextDes = Utils.findRequiredViewAsType(source, R.id.room_redpacket_des_et, "field 'editTextDes'", EditText.class);
    target.numZuanTextView = Utils.findRequiredViewAsType(source, R.id.room_redpacket_num_tv, "field 'numZuanTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PPRoomSendRedPacketActivity target = this.target;
    // unbind works only once: target is cleared first, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.editTextNumZuanShi = null;
    target.editTextNum = null;
    target.quanTingLayout = null;
    target.quanTingBtn = null;
    target.quanMaiBtn = null;
    target.editTextDes = null;
    target.numZuanTextView = null;
  }
}
