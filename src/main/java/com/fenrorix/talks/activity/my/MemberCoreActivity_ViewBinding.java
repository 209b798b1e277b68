/*
 * Binds eight views of a MemberCoreActivity layout to the activity's fields and clears them again.
 * The constructor looks each view up by id under a root view; findRequiredViewAsType throws if an
 * id is missing or the view has another type, so the layout must hold all eight. unbind clears the
 * stored target before nulling the fields, so each binding can be released exactly once.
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

public class MemberCoreActivity_ViewBinding implements Unbinder {
  private MemberCoreActivity target;

  public MemberCoreActivity_ViewBinding(MemberCoreActivity target) {
    // Searches the whole window's decor view, so the activity's content layout has to be set
    // before this constructor runs, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The string passed with each lookup names the field in the error message when a view is missing
   * or of the wrong type.
   */
  public MemberCoreActivity_ViewBinding(MemberCoreActivity target, View source) {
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
    MemberCoreActivity target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be collected even if the activity object
    // outlives its layout.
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
