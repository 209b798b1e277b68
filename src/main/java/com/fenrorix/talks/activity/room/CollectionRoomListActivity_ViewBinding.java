/*
 * Wires CollectionRoomListActivity's layout views into its fields and routes taps on the enter
 * view to its onViewClicked, then undoes all of it in unbind. The one-argument constructor
 * searches the window's decor view, and the two-argument one does the lookups, so binding must run
 * after the activity's content view is set. Each lookup throws an exception naming the field or
 * method if its id is absent from the layout.
 */
package com.fenrorix.talks.activity.room;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lzy.widget.CircleImageView;
import com.fenrorix.talks.R;

/**
 * Binds CollectionRoomListActivity's views; myroom_enter_tv (enter my room) goes to onViewClicked.
 */
public class CollectionRoomListActivity_ViewBinding implements Unbinder {
  /**
   * Set only between binding and unbind; null afterwards marks the binding as cleared.
   */
  private CollectionRoomListActivity target;

  /**
   * Kept so unbind can detach the click listener, which holds a reference to the activity.
   */
  private View myroomEnterTvView;

  @UiThread
  public CollectionRoomListActivity_ViewBinding(CollectionRoomListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionRoomListActivity_ViewBinding(final CollectionRoomListActivity target, View source) {
    this.target = target;

    View view;
    target.myroomHeadIv = Utils.findRequiredViewAsType(source, R.id.myroom_head_iv, "field 'myroomHeadIv'", CircleImageView.class);
    target.myroomNameTv = Utils.findRequiredViewAsType(source, R.id.myroom_name_tv, "field 'myroomNameTv'", TextView.class);
    target.myroomIDTv = Utils.findRequiredViewAsType(source, R.id.myroom_id_tv, "field 'myroomIDTv'", TextView.class);
    target.liveingText = Utils.findRequiredViewAsType(source, R.id.liveing_text, "field 'liveingText'", TextView.class);
    target.liveingList = Utils.findRequiredViewAsType(source, R.id.liveing_list, "field 'liveingList'", GridView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.myroom_enter_tv, "method 'onViewClicked'");
    myroomEnterTvView = view;
    // The debouncing listener ignores further taps until the main thread has run its reset, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionRoomListActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myroomHeadIv = null;
    target.myroomNameTv = null;
    target.myroomIDTv = null;
    target.liveingText = null;
    target.liveingList = null;
    target.noData = null;

    myroomEnterTvView.setOnClickListener(null);
    myroomEnterTvView = null;
  }
}
