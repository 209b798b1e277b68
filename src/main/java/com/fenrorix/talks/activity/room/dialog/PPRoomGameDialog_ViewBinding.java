/*
 * Connects PPRoomGameDialog's view fields and its onViewClicked handler to the inflated layout,
 * and undoes this in unbind. The constructor looks up each id in source, failing at once if a
 * required view is absent or of the wrong type, and routes the three clickable views to the same
 * onViewClicked method, which tells them apart by id. The clickable views are kept in fields so
 * unbind can remove their listeners.
 */
package com.fenrorix.talks.activity.room.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;
import com.fenrorix.talks.view.RoundAngleFrameLayout;

public class PPRoomGameDialog_ViewBinding implements Unbinder {
  private PPRoomGameDialog target;

  /**
   * These three fields hold the clickable views whose listeners unbind later removes.
   */
  private View view7f0901d3;

  private View view7f0905b7;

  private View view7f090264;

  @UiThread
  public PPRoomGameDialog_ViewBinding(final PPRoomGameDialog target, View source) {
    this.target = target;

    target.gameLayout = Utils.findRequiredViewAsType(source, R.id.room_admin_game_layout, "field 'gameLayout'", RoundAngleFrameLayout.class);
    target.msgviewLayout = Utils.findRequiredViewAsType(source, R.id.room_game_msgview_layout, "field 'msgviewLayout'", RelativeLayout.class);
    View view;
    // One lookup serves both the field and the click handler; castView then checks the view's
    // type.
    view = Utils.findRequiredView(source, R.id.gameImgMessage, "field 'gameBtnMessage' and method 'onViewClicked'");
    target.gameBtnMessage = Utils.castView(view, R.id.gameImgMessage, "field 'gameBtnMessage'", Button.class);
    view7f0901d3 = view;
    // DebouncingOnClickListener drops quick repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.msgRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.room_game_msgview_arrowIv, "field 'arrowIv' and method 'onViewClicked'");
    target.arrowIv = Utils.castView(view, R.id.room_game_msgview_arrowIv, "field 'arrowIv'", ImageView.class);
    view7f0905b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Sets imgMsgBrage, the same id that createView also looks up by itself.
    target.imgMsgBrage = Utils.findRequiredView(source, R.id.imgMsgBrage, "field 'imgMsgBrage'");
    // imgMsg has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.imgMsg, "method 'onViewClicked'");
    view7f090264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PPRoomGameDialog target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is why resetRecycleView checks mRecyclerView for null.
    target.gameLayout = null;
    target.msgviewLayout = null;
    target.gameBtnMessage = null;
    target.mRecyclerView = null;
    target.arrowIv = null;
    target.imgMsgBrage = null;

    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
    view7f0905b7.setOnClickListener(null);
    view7f0905b7 = null;
    view7f090264.setOnClickListener(null);
    view7f090264 = null;
  }
}
