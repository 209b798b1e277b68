/*
 * Wires PPPersonalCenterActivity to its layout with Butter Knife. The constructor finds each
 * required view under a root view, casts it to the type of the matching activity field and stores
 * it there. Seven of these views also get a debouncing click listener that forwards to the
 * activity's single onClick. The private View fields keep those seven views so that unbind can
 * take their listeners off again. The binding lasts from construction to exactly one unbind call;
 * afterwards the activity's view fields are null and any further unbind throws.
 */
package com.fenrorix.talks.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.fenrorix.talks.R;
import com.fenrorix.talks.app.view.CircularImage;

/**
 * Binds PPPersonalCenterActivity's views from activity_my_personal_center; its clickable views
 * (follow, chat, edit, avatar, room, share, back) all go to onClick.
 */
public class PPPersonalCenterActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is also how a second unbind is
   * detected.
   */
  private PPPersonalCenterActivity target;

  /**
   * Each of these holds a view whose click listener this binding set, and is kept only so unbind
   * can remove that listener. liaotianView is the one with no matching activity field.
   */
  private View tvBackAccountManagerView;
  private View moreView;
  private View xiuGaiView;
  private View headImageView;
  private View roomBtnView;
  private View guanzhuTextView;
  private View liaotianView;

  @UiThread
  public PPPersonalCenterActivity_ViewBinding(PPPersonalCenterActivity target) {
    // Uses the window's decor view as the search root, so it must run after the activity's content
    // view is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PPPersonalCenterActivity_ViewBinding(final PPPersonalCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, putting this description in the
    // message. The raw View is kept for the listener, while castView supplies the typed field and
    // throws on a type mismatch.
    view = Utils.findRequiredView(source, R.id.tv_back_account_manager, "field 'tvBackAccountManager' and method 'onClick'");
    target.tvBackAccountManager = Utils.castView(view, R.id.tv_back_account_manager, "field 'tvBackAccountManager'", TextView.class);
    tvBackAccountManagerView = view;
    // Butter Knife's debouncing listener shares one enabled flag across all its instances. A
    // second click on any of these views is dropped if it comes before the main thread re-enables
    // that flag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same onClick with the tapped view, so onClick has to tell
        // them apart by id.
        target.onClick(p0);
      }
    });
    // Views without a click binding are found and cast in one step.
    target.tvTitleAccountManager = Utils.findRequiredViewAsType(source, R.id.tv_title_account_manager, "field 'tvTitleAccountManager'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onClick'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", ImageView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiugai, "field 'xiuGai' and method 'onClick'");
    target.xiuGai = Utils.castView(view, R.id.xiugai, "field 'xiuGai'", ImageView.class);
    xiuGaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_image, "field 'headImage' and method 'onClick'");
    target.headImage = Utils.castView(view, R.id.head_image, "field 'headImage'", CircularImage.class);
    headImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_btn, "field 'roomBtn' and method 'onClick'");
    target.roomBtn = Utils.castView(view, R.id.room_btn, "field 'roomBtn'", TextView.class);
    roomBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The profile fields from here through buttomBtn are display-only. A missing id or wrong type
    // throws here just as it does for the clickable views.
    target.nacknameText = Utils.findRequiredViewAsType(source, R.id.nackname_text, "field 'nacknameText'", TextView.class);
    target.idText = Utils.findRequiredViewAsType(source, R.id.id_text, "field 'idText'", TextView.class);
    target.fensiText = Utils.findRequiredViewAsType(source, R.id.fensi_text, "field 'fensiText'", TextView.class);
    target.sexImage = Utils.findRequiredViewAsType(source, R.id.sex_image, "field 'sexImage'", ImageView.class);
    target.ageText = Utils.findRequiredViewAsType(source, R.id.age_text, "field 'ageText'", TextView.class);
    target.constellationText = Utils.findRequiredViewAsType(source, R.id.constellation_text, "field 'constellationText'", TextView.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", TextView.class);
    target.gradeImageOne = Utils.findRequiredViewAsType(source, R.id.grade_image_one, "field 'gradeImageOne'", ImageView.class);
    target.gradeImageTwo = Utils.findRequiredViewAsType(source, R.id.grade_image_two, "field 'gradeImageTwo'", ImageView.class);
    target.tabsPromotlist = Utils.findRequiredViewAsType(source, R.id.tabs_promotlist, "field 'tabsPromotlist'", SlidingScaleTabLayout.class);
    target.viewpagerPromotlist = Utils.findRequiredViewAsType(source, R.id.viewpager_promotlist, "field 'viewpagerPromotlist'", ViewPager.class);
    target.buttomBtn = Utils.findRequiredViewAsType(source, R.id.buttom_btn, "field 'buttomBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.guanzhu_text, "field 'guanzhuText' and method 'onClick'");
    target.guanzhuText = Utils.castView(view, R.id.guanzhu_text, "field 'guanzhuText'", TextView.class);
    guanzhuTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // liaotian is bound for its click only, so the activity gets no field for it and the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.liaotian, "method 'onClick'");
    liaotianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target and clears the field before doing anything else. A repeated unbind
    // therefore throws IllegalStateException instead of nulling an already released activity.
    PPPersonalCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind; any code that reads
    // them later gets null.
    target.tvBackAccountManager = null;
    target.tvTitleAccountManager = null;
    target.more = null;
    target.xiuGai = null;
    target.headImage = null;
    target.roomBtn = null;
    target.nacknameText = null;
    target.idText = null;
    target.fensiText = null;
    target.sexImage = null;
    target.ageText = null;
    target.constellationText = null;
    target.addressText = null;
    target.gradeImageOne = null;
    target.gradeImageTwo = null;
    target.tabsPromotlist = null;
    target.viewpagerPromotlist = null;
    target.buttomBtn = null;
    target.guanzhuText = null;

    // Each listener is an inner object that references target, so it is removed from its view to
    // drop that reference. Each view is released only after its listener is cleared.
    tvBackAccountManagerView.setOnClickListener(null);
    tvBackAccountManagerView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    xiuGaiView.setOnClickListener(null);
    xiuGaiView = null;
    headImageView.setOnClickListener(null);
    headImageView = null;
    roomBtnView.setOnClickListener(null);
    roomBtnView = null;
    guanzhuTextView.setOnClickListener(null);
    guanzhuTextView = null;
    liaotianView.setOnClickListener(null);
    liaotianView = null;
  }
}
