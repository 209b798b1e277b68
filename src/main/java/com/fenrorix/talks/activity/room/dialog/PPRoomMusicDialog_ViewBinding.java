/*
 * Looks up the music dialog's views in the given root view, stores them in the dialog's fields,
 * and sends clicks on seven of them to the dialog's single onViewClicked handler through
 * debouncing listeners. The constructor must run before the dialog uses any bound field. unbind
 * undoes this by nulling the dialog's fields and detaching every listener. It may run only once,
 * because a second call finds target already null and throws IllegalStateException.
 */
package com.fenrorix.talks.activity.room.dialog;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;

public class PPRoomMusicDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private PPRoomMusicDialog target;

  /**
   * Each clickable view is also kept here because the two volume buttons have no field on the
   * dialog, and unbind must still reach them to remove their listeners.
   */
  private View view2131296899;

  private View view2131296866;

  private View view2131296843;

  private View view2131296878;

  private View view2131296870;

  private View view2131296626;

  private View view2131296623;

  public PPRoomMusicDialog_ViewBinding(final PPRoomMusicDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming this field and method when the layout lacks
    // the id, so a layout change breaks at binding time rather than on first use.
    view = Utils.findRequiredView(source, R.id.imgXunhuan, "field 'imgXunhuan' and method 'onViewClicked'");
    target.imgXunhuan = Utils.castView(view, R.id.imgXunhuan, "field 'imgXunhuan'", ImageView.class);
    view2131296899 = view;
    // The debouncing listener drops a repeat click that arrives before the first one has been
    // handled, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All seven clickable views share this one handler, so onViewClicked has to tell them
        // apart by the clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgLiebiao, "field 'imgLiebiao' and method 'onViewClicked'");
    target.imgLiebiao = Utils.castView(view, R.id.imgLiebiao, "field 'imgLiebiao'", ImageView.class);
    view2131296866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The seek bar only gets a field here; any change listener must be attached by the dialog
    // itself.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.imgFront, "field 'imgFront' and method 'onViewClicked'");
    target.imgFront = Utils.castView(view, R.id.imgFront, "field 'imgFront'", ImageView.class);
    view2131296843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgStop, "field 'imgStop' and method 'onViewClicked'");
    target.imgStop = Utils.castView(view, R.id.imgStop, "field 'imgStop'", ImageView.class);
    view2131296878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgNext, "field 'imgNext' and method 'onViewClicked'");
    target.imgNext = Utils.castView(view, R.id.imgNext, "field 'imgNext'", ImageView.class);
    view2131296870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Despite its name, this field is typed as ViewPager, so the view at this id must be a
    // ViewPager or the cast throws.
    target.recyclerMusic = Utils.findRequiredViewAsType(source, R.id.recyclerMusic, "field 'recyclerMusic'", ViewPager.class);
    // The field name and the layout id differ here, so search for both when renaming either one.
    target.textMusicValue = Utils.findRequiredViewAsType(source, R.id.dy_voiceTextView, "field 'textMusicValue'", TextView.class);
    target.textMusicName = Utils.findRequiredViewAsType(source, R.id.textMusicName, "field 'textMusicName'", TextView.class);
    // The two volume buttons are bound only for clicks; the dialog holds no reference to them.
    view = Utils.findRequiredView(source, R.id.dy_voice_reduce_tv, "method 'onViewClicked'");
    view2131296626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dy_voice_add_tv, "method 'onViewClicked'");
    view2131296623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PPRoomMusicDialog target = this.target;
    // Reading into a local and clearing this.target first makes a second unbind fail at the guard
    // instead of part-way through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgXunhuan = null;
    target.imgLiebiao = null;
    target.seekBar = null;
    target.imgFront = null;
    target.imgStop = null;
    target.imgNext = null;
    target.recyclerMusic = null;
    target.textMusicValue = null;
    target.textMusicName = null;

    // Detaching each listener drops the anonymous classes' hold on the dialog, so views that
    // outlive the dialog do not keep it reachable.
    view2131296899.setOnClickListener(null);
    view2131296899 = null;
    view2131296866.setOnClickListener(null);
    view2131296866 = null;
    view2131296843.setOnClickListener(null);
    view2131296843 = null;
    view2131296878.setOnClickListener(null);
    view2131296878 = null;
    view2131296870.setOnClickListener(null);
    view2131296870 = null;
    view2131296626.setOnClickListener(null);
    view2131296626 = null;
    view2131296623.setOnClickListener(null);
    view2131296623 = null;
  }
}
