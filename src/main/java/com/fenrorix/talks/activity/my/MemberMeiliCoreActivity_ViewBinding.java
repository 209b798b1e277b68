/*
 * Binds eight views of a MemberMeiliCoreActivity layout to the @BindView fields used by initData
 * and getVipCenter, and clears them again. findRequiredViewAsType throws if an id is missing or
 * the view has another type, so the layout must contain all eight ids. unbind clears the stored
 * target first, so each binding can be released only once.
 */
package com.fenrorix.talks.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;
import com.fenrorix.talks.app.view.CircularImage;
import com.fenrorix.talks.view.MyGridView;

public class MemberMeiliCoreActivity_ViewBinding implements Unbinder {
  private MemberMeiliCoreActivity target;

  public MemberMeiliCoreActivity_ViewBinding(MemberMeiliCoreActivity target) {
    // Searches the window's decor view, so activity_member_meili_core must already be set as
    // content before this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The string passed with each lookup names the field in the error raised for a missing or
   * mistyped view.
   */
  public MemberMeiliCoreActivity_ViewBinding(MemberMeiliCoreActivity target, View source) {
    this.target = target;

    target.headImage = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'headImage'", CircularImage.class);
    target.gradeText = Utils.findRequiredViewAsType(source, R.id.grade_text, "field 'gradeText'", TextView.class);
    target.nowGradeImage = Utils.findRequiredViewAsType(source, R.id.now_grade_image, "field 'nowGradeImage'", ImageView.class);
    target.nextGradeImage = Utils.findRequiredViewAsType(source, R.id.next_grade_image, "field 'nextGradeImage'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.nextGradeText = Utils.findRequiredViewAsType(source, R.id.next_grade_text, "field 'nextGradeText'", TextView.class);
    target.mygridview = Utils.findRequiredViewAsType(source, R.id.mygridview, "field 'mygridview'", MyGridView.class);
    target.qunbu = Utils.findRequiredViewAsType(source, R.id.qunbu, "field 'qunbu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MemberMeiliCoreActivity target = this.target;
    // Calling unbind twice finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views; code using them after unbind would hit null.
    target.headImage = null;
    target.gradeText = null;
    target.nowGradeImage = null;
    target.nextGradeImage = null;
    target.progressBar = null;
    target.nextGradeText = null;
    target.mygridview = null;
    target.qunbu = null;
  }
}
