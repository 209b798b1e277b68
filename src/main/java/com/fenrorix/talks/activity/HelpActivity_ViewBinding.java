/*
 * Connects a HelpActivity to its layout. The constructor finds required views by id in a root view
 * and stores thirteen of them in the activity's fields. It also gives five views (image,
 * btn_submit, qqfu, phonefu, dingfu) a debouncing click listener that forwards each click to the
 * activity's onClick. Those five views are kept in this object's fields so unbind can detach their
 * listeners. unbind then nulls the activity's fields and those references, and throws if called
 * twice.
 */
package com.fenrorix.talks.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;
import com.fenrorix.talks.view.ShapeTextView;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the qqfu, phonefu and dingfu views have
   * no activity field and are reachable only through fields like this.
   */
  private View view2131296816;

  private View view2131296458;

  private View view2131297380;

  private View view2131297332;

  private View view2131296596;

  public HelpActivity_ViewBinding(HelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which is found untyped first so it can be both cast into a
    // field and given a listener.
    View view;
    target.etQuestionDes = Utils.findRequiredViewAsType(source, R.id.et_question_des, "field 'etQuestionDes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onClick'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    view2131296816 = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself after the
    // previous one, so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same onClick with the clicked view, so the activity must
        // tell them apart by the view's id.
        target.onClick(v);
      }
    });
    target.numText = Utils.findRequiredViewAsType(source, R.id.num_text, "field 'numText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", ShapeTextView.class);
    view2131296458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.qq = Utils.findRequiredViewAsType(source, R.id.qqmobile, "field 'qq'", TextView.class);
    target.guanfang = Utils.findRequiredViewAsType(source, R.id.guanfanmobile, "field 'guanfang'", TextView.class);
    target.guanfan = Utils.findRequiredViewAsType(source, R.id.guanfandy, "field 'guanfan'", TextView.class);
    target.One = Utils.findRequiredViewAsType(source, R.id.one, "field 'One'", TextView.class);
    target.Two = Utils.findRequiredViewAsType(source, R.id.two, "field 'Two'", TextView.class);
    target.Three = Utils.findRequiredViewAsType(source, R.id.three, "field 'Three'", TextView.class);
    target.qqImg = Utils.findRequiredViewAsType(source, R.id.iv_qqmobile, "field 'qqImg'", ImageView.class);
    target.guanImg = Utils.findRequiredViewAsType(source, R.id.iv_guanfanmobile, "field 'guanImg'", ImageView.class);
    target.fanImg = Utils.findRequiredViewAsType(source, R.id.iv_guanfandy, "field 'fanImg'", ImageView.class);
    // Only a listener is attached here; the description mentions just the method, so a missing
    // qqfu id is reported against onClick.
    view = Utils.findRequiredView(source, R.id.qqfu, "method 'onClick'");
    view2131297380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.phonefu, "method 'onClick'");
    view2131297332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dingfu, "method 'onClick'");
    view2131296596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HelpActivity target = this.target;
    // Clearing target before the rest makes any later unbind throw at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etQuestionDes = null;
    target.image = null;
    target.numText = null;
    target.btnSubmit = null;
    target.qq = null;
    target.guanfang = null;
    target.guanfan = null;
    target.One = null;
    target.Two = null;
    target.Three = null;
    target.qqImg = null;
    target.guanImg = null;
    target.fanImg = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity, so
    // these views stop holding it.
    view2131296816.setOnClickListener(null);
    view2131296816 = null;
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
    view2131297380.setOnClickListener(null);
    view2131297380 = null;
    view2131297332.setOnClickListener(null);
    view2131297332 = null;
    view2131296596.setOnClickListener(null);
    view2131296596 = null;
  }
}
