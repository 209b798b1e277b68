/*
 * Butter Knife view binding for the bind-success screen. The constructor looks up the avatar, the
 * name text and the untying button by id and assigns them to the activity. A click on the untying
 * button calls the activity's no-argument onClick. unbind clears those fields and the listener
 * exactly once, using the held target as the bound flag.
 */
package com.fenrorix.talks.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;
import com.fenrorix.talks.app.view.CircularImage;
import com.fenrorix.talks.view.ShapeTextView;

public class BindSuccessActivity_ViewBinding implements Unbinder {
  private BindSuccessActivity target;

  private View untyingView;

  public BindSuccessActivity_ViewBinding(BindSuccessActivity target) {
    // Uses the window's decor view as the lookup root, so this runs only after the layout is
    // inflated into the activity.
    this(target, target.getWindow().getDecorView());
  }

  public BindSuccessActivity_ViewBinding(final BindSuccessActivity target, View source) {
    this.target = target;

    target.headImage = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'headImage'", CircularImage.class);
    target.nackText = Utils.findRequiredViewAsType(source, R.id.nack_text, "field 'nackText'", TextView.class);
    View view;
    // The button is looked up once as a plain View, then cast, so the same reference serves both
    // the typed field and the listener bookkeeping.
    view = Utils.findRequiredView(source, R.id.untying, "field 'untying' and method 'onClick'");
    target.untying = Utils.castView(view, R.id.untying, "field 'untying'", ShapeTextView.class);
    untyingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no view here because this is the only bound click target.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    BindSuccessActivity target = this.target;
    // A repeated unbind finds target already null and throws rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImage = null;
    target.nackText = null;
    target.untying = null;

    // Clearing the listener releases the activity captured by the anonymous class.
    untyingView.setOnClickListener(null);
    untyingView = null;
  }
}
