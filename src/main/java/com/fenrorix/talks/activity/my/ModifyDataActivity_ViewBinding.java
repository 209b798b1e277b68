/*
 * Binds views from the ModifyDataActivity layout to the activity's fields and sends clicks on the
 * head image, birthday row and region row to the activity's onClick. The constructor looks up each
 * view by id under source. It fails with the quoted field description if a view is missing or has
 * the wrong type. Later, unbind clears those fields and the three listeners, and it may succeed
 * only once per binding.
 */
package com.fenrorix.talks.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;
import com.fenrorix.talks.app.view.CircularImage;

public class ModifyDataActivity_ViewBinding implements Unbinder {
  private ModifyDataActivity target;

  /**
   * The three clickable views are kept here so unbind can still reach them to remove their
   * listeners after the target's fields are nulled.
   */
  private View headImageView;

  private View birthdayBtnView;

  private View regionBtnView;

  /**
   * Searches the window's whole decor view, so the activity's content view must already be set or
   * every required lookup fails.
   */
  public ModifyDataActivity_ViewBinding(ModifyDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyDataActivity_ViewBinding(final ModifyDataActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.head_image, "field 'headImage' and method 'onClick'");
    target.headImage = Utils.castView(view, R.id.head_image, "field 'headImage'", CircularImage.class);
    headImageView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself, so a rapid
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.textSend = Utils.findRequiredViewAsType(source, R.id.textSend, "field 'textSend'", EditText.class);
    target.nickNum = Utils.findRequiredViewAsType(source, R.id.nick_num, "field 'nickNum'", TextView.class);
    target.id = Utils.findRequiredViewAsType(source, R.id.id, "field 'id'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", ImageView.class);
    target.birthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.birthday_btn, "field 'birthdayBtn' and method 'onClick'");
    target.birthdayBtn = Utils.castView(view, R.id.birthday_btn, "field 'birthdayBtn'", RelativeLayout.class);
    birthdayBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.constellation = Utils.findRequiredViewAsType(source, R.id.constellation, "field 'constellation'", TextView.class);
    // consteationBtn is bound as a field but gets no listener, so only headImage, birthdayBtn and
    // regionBtn reach onClick.
    target.consteationBtn = Utils.findRequiredViewAsType(source, R.id.consteation_btn, "field 'consteationBtn'", RelativeLayout.class);
    target.region = Utils.findRequiredViewAsType(source, R.id.region, "field 'region'", TextView.class);
    view = Utils.findRequiredView(source, R.id.region_btn, "field 'regionBtn' and method 'onClick'");
    target.regionBtn = Utils.castView(view, R.id.region_btn, "field 'regionBtn'", RelativeLayout.class);
    regionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyDataActivity target = this.target;
    // The first call sets target to null, so a second unbind throws here before any field or
    // listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImage = null;
    target.textSend = null;
    target.nickNum = null;
    target.id = null;
    target.sex = null;
    target.birthday = null;
    target.birthdayBtn = null;
    target.constellation = null;
    target.consteationBtn = null;
    target.region = null;
    target.regionBtn = null;

    // Listeners are removed through the saved views rather than the target's fields, because those
    // fields were just set to null.
    headImageView.setOnClickListener(null);
    headImageView = null;
    birthdayBtnView.setOnClickListener(null);
    birthdayBtnView = null;
    regionBtnView.setOnClickListener(null);
    regionBtnView = null;
  }
}
