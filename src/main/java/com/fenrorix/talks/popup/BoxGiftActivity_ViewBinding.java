/*
 * Binds the recyclerview, bj and svgaImageView fields of a BoxGiftActivity to views looked up by
 * id, and sets them back to null on unbind.
 */
package com.fenrorix.talks.popup;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.fenrorix.talks.R;

public class BoxGiftActivity_ViewBinding implements Unbinder {
  private BoxGiftActivity target;

  public BoxGiftActivity_ViewBinding(BoxGiftActivity target) {
    // Uses the activity's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public BoxGiftActivity_ViewBinding(BoxGiftActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given type, and the quoted
    // field name goes into that error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.bj = Utils.findRequiredViewAsType(source, R.id.bj, "field 'bj'", RelativeLayout.class);
    target.svgaImageView = Utils.findRequiredViewAsType(source, R.id.svga, "field 'svgaImageView'", SVGAImageView.class);
  }

  @Override
  public void unbind() {
    BoxGiftActivity target = this.target;
    // A second unbind throws, since target is set to null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.bj = null;
    target.svgaImageView = null;
  }
}
