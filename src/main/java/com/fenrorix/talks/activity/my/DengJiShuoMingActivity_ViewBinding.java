/*
 * Binds the ImageView with id image_one to DengJiShuoMingActivity's imageOne field and nulls it
 * again in unbind. The lookup runs in the constructor from the given source view, or from the
 * window's decor view in the one-argument form. A missing id makes the lookup throw.
 */
package com.fenrorix.talks.activity.my;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;

public class DengJiShuoMingActivity_ViewBinding implements Unbinder {
  private DengJiShuoMingActivity target;

  public DengJiShuoMingActivity_ViewBinding(DengJiShuoMingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DengJiShuoMingActivity_ViewBinding(DengJiShuoMingActivity target, View source) {
    this.target = target;

    target.imageOne = Utils.findRequiredViewAsType(source, R.id.image_one, "field 'imageOne'", ImageView.class);
  }

  @Override
  public void unbind() {
    DengJiShuoMingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageOne = null;
  }
}
