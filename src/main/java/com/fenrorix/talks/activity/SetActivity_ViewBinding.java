/*
 * Connects a SetActivity's layout to its fields and its single onClick: the constructor looks up
 * each view by id and stores it in the activity, and for clickable rows also keeps the view and
 * installs a debounced listener that forwards to target.onClick. unbind reverses this by nulling
 * the activity's fields and removing each installed listener. The activity's switch on view id
 * works because every listener passes the clicked view through unchanged.
 */
package com.fenrorix.talks.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;

public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  /**
   * Kept only so unbind can detach the listeners; the activity's own fields are nulled separately.
   */
  private View veryRealNameView;
  private View blacklistView;
  private View protocolView;
  private View eliminateView;
  private View signOutView;
  private View logoutAccountView;
  private View pushIvView;
  private View modifyBindPhoneView;

  public SetActivity_ViewBinding(SetActivity target) {
    // Without an explicit root, ids are searched in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are split so the same View can also get a listener; findRequiredView fails
    // with the description text if the id is missing from the layout, and castView fails on a type
    // mismatch.
    view = Utils.findRequiredView(source, R.id.very_realname_layout, "field 'veryRealName' and method 'onClick'");
    target.veryRealName = Utils.castView(view, R.id.very_realname_layout, "field 'veryRealName'", RelativeLayout.class);
    veryRealNameView = view;
    // Debounced so a rapid double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.blacklist, "field 'blacklist' and method 'onClick'");
    target.blacklist = Utils.castView(view, R.id.blacklist, "field 'blacklist'", RelativeLayout.class);
    blacklistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.protocol, "field 'protocol' and method 'onClick'");
    target.protocol = Utils.castView(view, R.id.protocol, "field 'protocol'", RelativeLayout.class);
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // imgOne, clearHuancun, shezhi and versionCode are bound as fields only, with no click
    // handling.
    target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.eliminate, "field 'eliminate' and method 'onClick'");
    target.eliminate = Utils.castView(view, R.id.eliminate, "field 'eliminate'", RelativeLayout.class);
    eliminateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_out, "field 'signOut' and method 'onClick'");
    target.signOut = Utils.castView(view, R.id.sign_out, "field 'signOut'", RelativeLayout.class);
    signOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_account, "field 'logoutAccount' and method 'onClick'");
    target.logoutAccount = Utils.castView(view, R.id.logout_account, "field 'logoutAccount'", TextView.class);
    logoutAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clearHuancun = Utils.findRequiredViewAsType(source, R.id.clear_huancun, "field 'clearHuancun'", TextView.class);
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", LinearLayout.class);
    target.versionCode = Utils.findRequiredViewAsType(source, R.id.setting_version_tv, "field 'versionCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.push_onoff_iv, "field 'pushIv' and method 'onClick'");
    target.pushIv = Utils.castView(view, R.id.push_onoff_iv, "field 'pushIv'", ImageView.class);
    pushIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // modify_bindPhone has no activity field; it is looked up only to receive the click listener.
    view = Utils.findRequiredView(source, R.id.modify_bindPhone, "method 'onClick'");
    modifyBindPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetActivity target = this.target;
    // Allows one unbind per binding; a second call throws instead of touching fields already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven bound fields are nulled so the activity no longer holds these views.
    target.veryRealName = null;
    target.blacklist = null;
    target.protocol = null;
    target.imgOne = null;
    target.eliminate = null;
    target.signOut = null;
    target.logoutAccount = null;
    target.clearHuancun = null;
    target.shezhi = null;
    target.versionCode = null;
    target.pushIv = null;

    // Each of the eight listener views is detached before its reference is dropped, so clicks no
    // longer call back into the activity.
    veryRealNameView.setOnClickListener(null);
    veryRealNameView = null;
    blacklistView.setOnClickListener(null);
    blacklistView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
    eliminateView.setOnClickListener(null);
    eliminateView = null;
    signOutView.setOnClickListener(null);
    signOutView = null;
    logoutAccountView.setOnClickListener(null);
    logoutAccountView = null;
    pushIvView.setOnClickListener(null);
    pushIvView = null;
    modifyBindPhoneView.setOnClickListener(null);
    modifyBindPhoneView = null;
  }
}
