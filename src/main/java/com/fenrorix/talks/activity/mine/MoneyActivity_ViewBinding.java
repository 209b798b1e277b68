/*
 * Binds the money screen's widgets from the activity's view tree into fields of a MoneyActivity
 * using Butter Knife, and sends clicks on five of them (imgCHongzhi, imgTixian, imgDuihuan,
 * imgJilu, llBang) to the one method target.onViewClicked, which has to tell them apart by the
 * view it receives. Three text views are bound with no listener. The constructor must run before
 * unbind, and unbind reverses every step exactly once.
 */
package com.fenrorix.talks.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;

public class MoneyActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; a null here marks the bindings as already cleared.
     */
    private MoneyActivity target;

    /**
     * The five clickable views are kept here as well as in the activity's fields, so unbind can
     * still detach their listeners after it has nulled the activity's fields.
     */
    private View view2131296838;
    private View view2131296880;
    private View view2131296841;
    private View view2131296864;
    private View view2131297055;

    public MoneyActivity_ViewBinding(MoneyActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set on
        // the window; otherwise the required lookups throw IllegalStateException.
        this(target, target.getWindow().getDecorView());
    }

    public MoneyActivity_ViewBinding(final MoneyActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException if the id is missing or the view is not a TextView; the
        // quoted description is used in the error message.
        target.textZuanNum = Utils.findRequiredViewAsType(source, R.id.textZuanNum, "field 'textZuanNum'", TextView.class);
        // The lookup and the cast are done separately so the untyped view can be saved for
        // listener removal in unbind.
        view = Utils.findRequiredView(source, R.id.imgCHongzhi, "field 'imgCHongzhi' and method 'onViewClicked'");
        target.imgCHongzhi = Utils.castView(view, R.id.imgCHongzhi, "field 'imgCHongzhi'", ImageView.class);
        view2131296838 = view;
        // Butter Knife's debouncing listener drops a repeated click that arrives before its shared
        // enabled flag is reset by a post to the main thread, so quick double taps call
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.textBiNum = Utils.findRequiredViewAsType(source, R.id.textBiNum, "field 'textBiNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imgTixian, "field 'imgTixian' and method 'onViewClicked'");
        target.imgTixian = Utils.castView(view, R.id.imgTixian, "field 'imgTixian'", ImageView.class);
        view2131296880 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgDuihuan, "field 'imgDuihuan' and method 'onViewClicked'");
        target.imgDuihuan = Utils.castView(view, R.id.imgDuihuan, "field 'imgDuihuan'", ImageView.class);
        view2131296841 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgJilu, "field 'imgJilu' and method 'onViewClicked'");
        target.imgJilu = Utils.castView(view, R.id.imgJilu, "field 'imgJilu'", ImageView.class);
        view2131296864 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llBang, "field 'llBang' and method 'onViewClicked'");
        target.llBang = Utils.castView(view, R.id.llBang, "field 'llBang'", LinearLayout.class);
        view2131297055 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound after the clickable views and given no listener, so it has no entry among the view
        // fields.
        target.textAliName = Utils.findRequiredViewAsType(source, R.id.textAliName, "field 'textAliName'", TextView.class);
    }

    @Override
    public void unbind() {
        MoneyActivity target = this.target;
        // Calling unbind a second time fails here, because the first call has already set target
        // to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textZuanNum = null;
        target.imgCHongzhi = null;
        target.textBiNum = null;
        target.imgTixian = null;
        target.imgDuihuan = null;
        target.imgJilu = null;
        target.llBang = null;
        target.textAliName = null;

        // The anonymous listeners hold a reference to the activity, so they are removed to keep
        // the views from keeping it reachable.
        view2131296838.setOnClickListener(null);
        view2131296838 = null;
        view2131296880.setOnClickListener(null);
        view2131296880 = null;
        view2131296841.setOnClickListener(null);
        view2131296841 = null;
        view2131296864.setOnClickListener(null);
        view2131296864 = null;
        view2131297055.setOnClickListener(null);
        view2131297055 = null;
    }
}
