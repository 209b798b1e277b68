/*
 * Links four view fields of MyMusicFragment to views found by id inside the given root view, and
 * clears them again on unbind. findRequiredViewAsType throws when an id is missing or has a
 * different view type, and the error names the field.
 */
package com.fenrorix.talks.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;

public class MyMusicFragment_ViewBinding implements Unbinder {
    private MyMusicFragment target;

    @UiThread
    public MyMusicFragment_ViewBinding(MyMusicFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
        target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
        target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read and then set to null before the fields are cleared, so a second
        // unbind call throws instead of running twice. Clearing the four fields drops the
        // fragment's view references once the view is gone.
        MyMusicFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.noDataImage = null;
        target.noDataText = null;
        target.noData = null;
    }
}
