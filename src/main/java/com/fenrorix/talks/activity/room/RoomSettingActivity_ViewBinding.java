/*
 * Binds views looked up by id in a RoomSettingActivity's hierarchy to the activity's fields, and
 * sends clicks on llUser, rightConfirm, llgao and llzhaohu to its onViewClicked. Those four views
 * are also kept in this binding's own fields so unbind can detach their listeners after the
 * activity's fields are cleared. Each lookup is "required", so construction fails with an
 * exception naming the field when an id is missing or has the wrong type; the layout must
 * therefore be in place before binding. unbind may run only once per binding.
 */
package com.fenrorix.talks.activity.room;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;
import com.fenrorix.talks.view.ClearEditText;
import com.fenrorix.talks.view.MyGridView;
import com.fenrorix.talks.view.ShapeTextView;

public class RoomSettingActivity_ViewBinding implements Unbinder {
  private RoomSettingActivity target;

  private View llUserView;

  private View rightConfirmView;

  private View llgaoView;

  private View llzhaohuView;

  /**
   * The window's decor view is the search root, so every view in the activity's window can be
   * found.
   */
  public RoomSettingActivity_ViewBinding(RoomSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoomSettingActivity_ViewBinding(final RoomSettingActivity target, View source) {
    this.target = target;

    // Reused as a scratch reference for each view that needs both a field and a click listener.
    View view;
    target.edtLoginName = Utils.findRequiredViewAsType(source, R.id.edt_login_name, "field 'edtLoginName'", ClearEditText.class);
    target.myGrid = Utils.findRequiredViewAsType(source, R.id.myGrid, "field 'myGrid'", MyGridView.class);
    target.edtPass = Utils.findRequiredViewAsType(source, R.id.edt_pass, "field 'edtPass'", ClearEditText.class);
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.imgUser, "field 'imgUser'", ImageView.class);
    // Looked up untyped first so the same View can be both cast for the field and kept for
    // unbinding; the description text appears in the exception if the id is absent.
    view = Utils.findRequiredView(source, R.id.llUser, "field 'llUser' and method 'onViewClicked'");
    target.llUser = Utils.castView(view, R.id.llUser, "field 'llUser'", LinearLayout.class);
    // Kept here because unbind nulls target.llUser before it removes the listener.
    llUserView = view;
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still being handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this handler, so onViewClicked must tell them apart by
        // the clicked view.
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.rightTitle, "field 'rightTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rightConfirm, "field 'rightConfirm' and method 'onViewClicked'");
    target.rightConfirm = Utils.castView(view, R.id.rightConfirm, "field 'rightConfirm'", ShapeTextView.class);
    rightConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.llgao, "field 'llgao' and method 'onViewClicked'");
    target.llgao = Utils.castView(view, R.id.llgao, "field 'llgao'", LinearLayout.class);
    llgaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llzhaohu, "field 'llzhaohu' and method 'onViewClicked'");
    target.llzhaohu = Utils.castView(view, R.id.llzhaohu, "field 'llzhaohu'", LinearLayout.class);
    llzhaohuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled first; a second unbind then sees null and
    // throws.
    RoomSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtLoginName = null;
    target.myGrid = null;
    target.edtPass = null;
    target.imgUser = null;
    target.llUser = null;
    target.recyclerView = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.rightTitle = null;
    target.rightConfirm = null;
    target.toolbar = null;
    target.llgao = null;
    target.llzhaohu = null;

    // Listeners capture target, so removing them stops these views from keeping the activity
    // reachable.
    llUserView.setOnClickListener(null);
    llUserView = null;
    rightConfirmView.setOnClickListener(null);
    rightConfirmView = null;
    llgaoView.setOnClickListener(null);
    llgaoView = null;
    llzhaohuView.setOnClickListener(null);
    llzhaohuView = null;
  }
}
