/*
 * ButterKnife binding that finds five views by resource ID and assigns them to RoomRankActivity
 * fields, then nulls those fields on unbind. The one-argument constructor searches from the
 * activity window's decor view. Each binding instance can be unbound once.
 */
package com.fenrorix.talks.activity.room;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RoomRankActivity_ViewBinding implements Unbinder {
  private RoomRankActivity target;

  public RoomRankActivity_ViewBinding(RoomRankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoomRankActivity_ViewBinding(RoomRankActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.roomRankBj = Utils.findRequiredViewAsType(source, R.id.room_rank_bj, "field 'roomRankBj'", ImageView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", MagicIndicator.class);
    target.roomRankTit = Utils.findRequiredViewAsType(source, R.id.room_rank_tit, "field 'roomRankTit'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RoomRankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind call hit the exception above.
    this.target = null;

    target.roomRankBj = null;
    target.imgBack = null;
    target.tabLayout = null;
    target.roomRankTit = null;
    target.viewPager = null;
  }
}
