/*
 * Binds six more views of PPRoomModelGameFragment on top of the base binding. The constructor
 * first runs the base constructor on the same source, then looks up the text and button views and
 * attaches four debounced listeners that call onViewSunClicked. unbind clears these fields and
 * listeners and then calls the base unbind, so one call releases both levels.
 */
package com.fenrorix.talks.activity.room.modelview;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;

public class PPRoomModelGameFragment_ViewBinding extends PPRoomBaseModelFragment_ViewBinding {
  /**
   * Kept apart from the base class's private target; each level nulls its own reference and checks
   * it for a repeated unbind.
   */
  private PPRoomModelGameFragment target;

  private View publishBtnView;

  private View nextBtnView;

  private View guizeIvView;

  private View inventIvView;

  public PPRoomModelGameFragment_ViewBinding(PPRoomModelGameFragment target, View source) {
    super(target, source);

    this.target = target;

    target.title1Tv = Utils.findRequiredViewAsType(source, R.id.room_gamecontent1_title_tv, "field 'title1Tv'", TextView.class);
    target.content1Tv = Utils.findRequiredViewAsType(source, R.id.room_gamecontent1_tv, "field 'content1Tv'", TextView.class);
    target.title2Tv = Utils.findRequiredViewAsType(source, R.id.room_gamecontent2_title_tv, "field 'title2Tv'", TextView.class);
    target.content2Tv = Utils.findRequiredViewAsType(source, R.id.room_gamecontent2_tv, "field 'content2Tv'", TextView.class);
    View view;
    // One lookup serves both roles: castView checks that the view is a Button before assigning
    // publishBtn, and the same View receives the listener.
    view = Utils.findRequiredView(source, R.id.room_gamecontent2_public_tv, "field 'publishBtn' and method 'onViewSunClicked'");
    target.publishBtn = Utils.castView(view, R.id.room_gamecontent2_public_tv, "field 'publishBtn'", Button.class);
    publishBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewSunClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_gamecontent2_next_tv, "field 'nextBtn' and method 'onViewSunClicked'");
    target.nextBtn = Utils.castView(view, R.id.room_gamecontent2_next_tv, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewSunClicked(p0);
      }
    });
    // The rules and invite ids get listeners only; the fragment keeps no field for either view.
    view = Utils.findRequiredView(source, R.id.room_game_guize_iv, "method 'onViewSunClicked'");
    guizeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewSunClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_game_invient_iv, "method 'onViewSunClicked'");
    inventIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewSunClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PPRoomModelGameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title1Tv = null;
    target.content1Tv = null;
    target.title2Tv = null;
    target.content2Tv = null;
    target.publishBtn = null;
    target.nextBtn = null;

    publishBtnView.setOnClickListener(null);
    publishBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    guizeIvView.setOnClickListener(null);
    guizeIvView = null;
    inventIvView.setOnClickListener(null);
    inventIvView = null;

    // Runs after this level is cleared so the base fields, lists and nine image listeners are
    // released too.
    super.unbind();
  }
}
