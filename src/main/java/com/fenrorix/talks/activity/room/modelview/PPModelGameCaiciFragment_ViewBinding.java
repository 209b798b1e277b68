/*
 * Binds the guessing-game panel's word text, square container and two buttons onto the fragment,
 * after the parent binding has bound the base class's views. Clicks on four views are routed to
 * onViewSunClicked. unbind clears this level's fields and listeners and then calls the parent's
 * unbind, so teardown runs in reverse order of setup.
 */
package com.fenrorix.talks.activity.room.modelview;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;

public class PPModelGameCaiciFragment_ViewBinding extends PPRoomBaseModelFragment_ViewBinding {
  /**
   * Kept here with the subclass type so this level can reach its own fields; unbind nulls it to
   * reject a second call.
   */
  private PPModelGameCaiciFragment target;

  private View view2131297726;

  private View view2131297725;

  private View view2131297717;

  private View view2131297718;

  public PPModelGameCaiciFragment_ViewBinding(final PPModelGameCaiciFragment target, View source) {
    // The parent binds the base fragment's views first, so they exist before this level adds its
    // own.
    super(target, source);

    this.target = target;

    View view;
    target.content1Tv = Utils.findRequiredViewAsType(source, R.id.room_gamecontent1_tv, "field 'content1Tv'", TextView.class);
    target.numLayout = Utils.findRequiredViewAsType(source, R.id.room_gamecontent_num_layout, "field 'numLayout'", LinearLayout.class);
    // The field is typed as Button even though the id ends in _tv, so the view at this id must be
    // a Button or the cast throws.
    view = Utils.findRequiredView(source, R.id.room_gamecontent2_public_tv, "field 'publishBtn' and method 'onViewSunClicked'");
    target.publishBtn = Utils.castView(view, R.id.room_gamecontent2_public_tv, "field 'publishBtn'", Button.class);
    view2131297726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewSunClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_gamecontent2_next_tv, "field 'nextBtn' and method 'onViewSunClicked'");
    target.nextBtn = Utils.castView(view, R.id.room_gamecontent2_next_tv, "field 'nextBtn'", Button.class);
    view2131297725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewSunClicked(clicked);
      }
    });
    // The rules and invite views get only a click listener, with no field on the fragment.
    view = Utils.findRequiredView(source, R.id.room_game_guize_iv, "method 'onViewSunClicked'");
    view2131297717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewSunClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_game_invient_iv, "method 'onViewSunClicked'");
    view2131297718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewSunClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PPModelGameCaiciFragment target = this.target;
    // A second unbind throws here, before either level's cleanup runs again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content1Tv = null;
    target.numLayout = null;
    target.publishBtn = null;
    target.nextBtn = null;

    // Removing the listeners releases the anonymous classes' hold on the fragment.
    view2131297726.setOnClickListener(null);
    view2131297726 = null;
    view2131297725.setOnClickListener(null);
    view2131297725 = null;
    view2131297717.setOnClickListener(null);
    view2131297717 = null;
    view2131297718.setOnClickListener(null);
    view2131297718 = null;

    // The parent is unbound last, mirroring the constructor, where it was bound first.
    super.unbind();
  }
}
