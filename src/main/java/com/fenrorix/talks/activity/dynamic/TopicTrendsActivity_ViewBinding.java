/*
 * Finds six views in TopicTrendsActivity's layout by id and assigns them to the activity's fields.
 * unbind() nulls those fields again and may be called only once. No click listeners are set, so
 * clearing the fields is all the cleanup this binding needs.
 */
package com.fenrorix.talks.activity.dynamic;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.fenrorix.talks.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TopicTrendsActivity_ViewBinding implements Unbinder {

    private TopicTrendsActivity target;

    /**
     * Uses the window's decor view as the root, so the content view must already be set, or the
     * required lookups fail.
     */
    public TopicTrendsActivity_ViewBinding(TopicTrendsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TopicTrendsActivity_ViewBinding(TopicTrendsActivity target, View source) {
        this.target = target;

        // A lookup throws if the id is missing or the view has another class; the quoted text
        // names the field in that error.
        target.headBack = Utils.findRequiredViewAsType(source, R.id.head_back, "field 'headBack'", ImageView.class);
        target.readNum = Utils.findRequiredViewAsType(source, R.id.read_num, "field 'readNum'", TextView.class);
        target.discussNum = Utils.findRequiredViewAsType(source, R.id.discuss_num, "field 'discussNum'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingScaleTabLayout.class);
        // The field name and the id differ here (refreshLayout against smart); the error text uses
        // the field name.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // Clearing target before the fields makes a second unbind() throw instead of writing to an
        // activity that was already released.
        TopicTrendsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headBack = null;
        target.readNum = null;
        target.discussNum = null;
        target.tabLayout = null;
        target.refreshLayout = null;
        target.viewPager = null;
    }
}
