/*
 * Connects a PPRoomBaseModelFragment to its inflated layout. The constructor looks up required
 * views under source, wires nine img views to the fragment's onViewClicked, and fills nine lists.
 * In each list, position i holds the view whose id ends in i. The fragment then reads those fields
 * and lists, and unbind undoes the work by nulling every field it set and detaching the nine click
 * listeners. The constructor must run first and unbind only once, since a second unbind throws; a
 * subclass binding chains to this constructor first and to unbind last, so both levels bind the
 * same view tree.
 */
package com.fenrorix.talks.activity.room.modelview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;
import com.fenrorix.talks.view.RippleView;
import com.fenrorix.talks.view.ShapeTextView;

public class PPRoomBaseModelFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind; unbind also reads it to detect a
   * repeated call.
   */
  private PPRoomBaseModelFragment target;

  /**
   * The nine imgNView fields keep the exact views that get click listeners, so unbind can detach
   * each one. They are wired in the order 0, 1, 6, 7, 2, 8, 5, 3, 4, which changes nothing because
   * each view gets its own listener.
   */
  private View img0View;

  private View img1View;

  private View img6View;

  private View img7View;

  private View img2View;

  private View img8View;

  private View img5View;

  private View img3View;

  private View img4View;

  /**
   * Every lookup here is required. If source lacks an id, or the view at that id is not of the
   * requested class, the library throws IllegalStateException with the quoted field or method
   * description in its message. A layout missing any of these ids therefore fails at binding time
   * rather than later inside the fragment.
   */
  public PPRoomBaseModelFragment_ViewBinding(PPRoomBaseModelFragment target, View source) {
    this.target = target;

    target.textTypeNum0 = Utils.findRequiredViewAsType(source, R.id.textTypeNum0, "field 'textTypeNum0'", TextView.class);
    View view;
    // findRequiredView returns a plain View because only a click listener is attached here. The
    // same img ids are looked up again further down and cast into imgList, so each image is both
    // clickable and listed.
    view = Utils.findRequiredView(source, R.id.img0, "method 'onViewClicked'");
    img0View = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. After a click
    // runs doClick, further clicks on any debounced view are dropped until a re-enable posted to
    // the main thread runs. As a result, two images tapped before that post runs trigger
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls go through the constructor parameter captured by the listener, not through
        // this.target. Nulling this.target in unbind does not stop them; only removing the
        // listener does.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img1, "method 'onViewClicked'");
    img1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img6, "method 'onViewClicked'");
    img6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img7, "method 'onViewClicked'");
    img7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img2, "method 'onViewClicked'");
    img2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img8, "method 'onViewClicked'");
    img8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img5, "method 'onViewClicked'");
    img5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img3, "method 'onViewClicked'");
    img3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img4, "method 'onViewClicked'");
    img4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Utils.listOf keeps argument order, so index i in imgList is the view with id img i; for
    // example imgList.get(3) is R.id.img3. Every list below follows the same 0 to 8 rule, so the
    // fragment can use one slot index across its image, number, text, img_txk, imgVedio, imgGif,
    // wave and textTypeSouce views.
    target.imgList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.img0, "field 'imgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img1, "field 'imgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img2, "field 'imgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img3, "field 'imgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img4, "field 'imgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img5, "field 'imgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img6, "field 'imgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img7, "field 'imgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img8, "field 'imgList'", ImageView.class));
    target.textNumList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.textNum0, "field 'textNumList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textNum1, "field 'textNumList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textNum2, "field 'textNumList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textNum3, "field 'textNumList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textNum4, "field 'textNumList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textNum5, "field 'textNumList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textNum6, "field 'textNumList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textNum7, "field 'textNumList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textNum8, "field 'textNumList'", TextView.class));
    target.textList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.text0, "field 'textList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text1, "field 'textList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text2, "field 'textList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text3, "field 'textList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text4, "field 'textList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text5, "field 'textList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text6, "field 'textList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text7, "field 'textList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text8, "field 'textList'", TextView.class));
    target.mImgTxkList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.img_txk_0, "field 'mImgTxkList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_txk_1, "field 'mImgTxkList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_txk_2, "field 'mImgTxkList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_txk_3, "field 'mImgTxkList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_txk_4, "field 'mImgTxkList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_txk_5, "field 'mImgTxkList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_txk_6, "field 'mImgTxkList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_txk_7, "field 'mImgTxkList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_txk_8, "field 'mImgTxkList'", ImageView.class));
    target.imgVedioList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.imgVedio0, "field 'imgVedioList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imgVedio1, "field 'imgVedioList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imgVedio2, "field 'imgVedioList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imgVedio3, "field 'imgVedioList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imgVedio4, "field 'imgVedioList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imgVedio5, "field 'imgVedioList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imgVedio6, "field 'imgVedioList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imgVedio7, "field 'imgVedioList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imgVedio8, "field 'imgVedioList'", ImageView.class));
    target.imgGifList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.imgGif0, "field 'imgGifList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imgGif1, "field 'imgGifList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imgGif2, "field 'imgGifList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imgGif3, "field 'imgGifList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imgGif4, "field 'imgGifList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imgGif5, "field 'imgGifList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imgGif6, "field 'imgGifList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imgGif7, "field 'imgGifList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imgGif8, "field 'imgGifList'", ImageView.class));
    // findRequiredViewAsType checks each class, so a wave_N element that is not a RippleView, or a
    // textTypeSouceN element that is not a ShapeTextView, makes binding throw.
    target.mWaveViewList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.wave_0, "field 'mWaveViewList'", RippleView.class), 
        Utils.findRequiredViewAsType(source, R.id.wave_1, "field 'mWaveViewList'", RippleView.class), 
        Utils.findRequiredViewAsType(source, R.id.wave_2, "field 'mWaveViewList'", RippleView.class), 
        Utils.findRequiredViewAsType(source, R.id.wave_3, "field 'mWaveViewList'", RippleView.class), 
        Utils.findRequiredViewAsType(source, R.id.wave_4, "field 'mWaveViewList'", RippleView.class), 
        Utils.findRequiredViewAsType(source, R.id.wave_5, "field 'mWaveViewList'", RippleView.class), 
        Utils.findRequiredViewAsType(source, R.id.wave_6, "field 'mWaveViewList'", RippleView.class), 
        Utils.findRequiredViewAsType(source, R.id.wave_7, "field 'mWaveViewList'", RippleView.class), 
        Utils.findRequiredViewAsType(source, R.id.wave_8, "field 'mWaveViewList'", RippleView.class));
    target.mtextTypeSouceList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.textTypeSouce0, "field 'mtextTypeSouceList'", ShapeTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textTypeSouce1, "field 'mtextTypeSouceList'", ShapeTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textTypeSouce2, "field 'mtextTypeSouceList'", ShapeTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textTypeSouce3, "field 'mtextTypeSouceList'", ShapeTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textTypeSouce4, "field 'mtextTypeSouceList'", ShapeTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textTypeSouce5, "field 'mtextTypeSouceList'", ShapeTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textTypeSouce6, "field 'mtextTypeSouceList'", ShapeTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textTypeSouce7, "field 'mtextTypeSouceList'", ShapeTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textTypeSouce8, "field 'mtextTypeSouceList'", ShapeTextView.class));
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field. A second call then finds null and
    // throws IllegalStateException instead of clearing twice.
    PPRoomBaseModelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any fragment code that reads these fields or lists gets null. The
    // fragment no longer references the old view tree through them.
    target.textTypeNum0 = null;
    target.imgList = null;
    target.textNumList = null;
    target.textList = null;
    target.mImgTxkList = null;
    target.imgVedioList = null;
    target.imgGifList = null;
    target.mWaveViewList = null;
    target.mtextTypeSouceList = null;

    // Each listener is detached before its stored view is dropped. Once the fragment fields are
    // cleared, these stored references are the only way back to the views, and a detached view no
    // longer calls onViewClicked.
    img0View.setOnClickListener(null);
    img0View = null;
    img1View.setOnClickListener(null);
    img1View = null;
    img6View.setOnClickListener(null);
    img6View = null;
    img7View.setOnClickListener(null);
    img7View = null;
    img2View.setOnClickListener(null);
    img2View = null;
    img8View.setOnClickListener(null);
    img8View = null;
    img5View.setOnClickListener(null);
    img5View = null;
    img3View.setOnClickListener(null);
    img3View = null;
    img4View.setOnClickListener(null);
    img4View = null;
  }
}
