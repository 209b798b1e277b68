/*
 * Binds the rank-room activity's views and click handlers with ButterKnife and releases them
 * again. The constructor looks up each required view in the source view, assigns it to a field on
 * the activity, and attaches debounced click listeners that all forward to the activity's single
 * onClick. The four clickable views are also kept here so that unbind can detach their listeners.
 * Construct this class once the layout exists, and call unbind exactly once, because a second call
 * throws.
 */
package com.fenrorix.talks.activity.rank;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrorix.talks.R;

public class PPRankRoomActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs. Setting it to null afterwards marks the binding as cleared, which is
     * the condition the guard in unbind checks.
     */
    private PPRankRoomActivity target;

    /**
     * These four fields keep only the views that received click listeners, so unbind can detach
     * each listener. Views bound only to fields need no such reference here.
     */
    private View view2131297808;
    private View view2131297813;
    private View view2131297812;
    private View view2131298116;

    /**
     * Binds against the window's decor view, so the content view must already be set before this
     * constructor runs; otherwise the required lookups fail.
     */
    public PPRankRoomActivity_ViewBinding(PPRankRoomActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required. A missing id throws IllegalStateException whose message includes
     * the description string, and a view of the wrong class fails in castView. Any layout change
     * must therefore keep these ids and types.
     */
    public PPRankRoomActivity_ViewBinding(final PPRankRoomActivity target, View source) {
        this.target = target;

        View view;
        // The three header tabs are bound both as fields and as click sources. All of them, plus
        // toolbar_right, call the same target.onClick, which has to tell them apart by the clicked
        // view.
        view = Utils.findRequiredView(source, R.id.room_rank_ri, "field 'roomRankRi' and method 'onClick'");
        target.roomRankRi = Utils.castView(view, R.id.room_rank_ri, "field 'roomRankRi'", TextView.class);
        view2131297808 = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.room_rank_zhou, "field 'roomRankZhou' and method 'onClick'");
        target.roomRankZhou = Utils.castView(view, R.id.room_rank_zhou, "field 'roomRankZhou'", TextView.class);
        view2131297813 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.room_rank_yue, "field 'roomRankYue' and method 'onClick'");
        target.roomRankYue = Utils.castView(view, R.id.room_rank_yue, "field 'roomRankYue'", TextView.class);
        view2131297812 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The three top blocks follow the same pattern with suffixes 1, 2 and 3. The one exception
        // is the first block's frame image, which is bound to headImageKuang with no suffix.
        target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", RoundedImageView.class);
        target.headImageKuang2 = Utils.findRequiredViewAsType(source, R.id.head_image_kuang2, "field 'headImageKuang2'", ImageView.class);
        target.tou2 = Utils.findRequiredViewAsType(source, R.id.tou2, "field 'tou2'", FrameLayout.class);
        target.roomRankName2 = Utils.findRequiredViewAsType(source, R.id.room_rank_name2, "field 'roomRankName2'", TextView.class);
        target.roomRankId2 = Utils.findRequiredViewAsType(source, R.id.room_rank_id2, "field 'roomRankId2'", TextView.class);
        target.roomRankZuan2 = Utils.findRequiredViewAsType(source, R.id.room_rank_zuan2, "field 'roomRankZuan2'", TextView.class);
        target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", RelativeLayout.class);
        target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", RoundedImageView.class);
        target.headImageKuang = Utils.findRequiredViewAsType(source, R.id.head_image_kuang, "field 'headImageKuang'", ImageView.class);
        target.tou1 = Utils.findRequiredViewAsType(source, R.id.tou1, "field 'tou1'", FrameLayout.class);
        target.roomRankName1 = Utils.findRequiredViewAsType(source, R.id.room_rank_name1, "field 'roomRankName1'", TextView.class);
        target.roomRankId1 = Utils.findRequiredViewAsType(source, R.id.room_rank_id1, "field 'roomRankId1'", TextView.class);
        target.roomRankZuan1 = Utils.findRequiredViewAsType(source, R.id.room_rank_zuan1, "field 'roomRankZuan1'", TextView.class);
        target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", RelativeLayout.class);
        target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", RoundedImageView.class);
        target.headImageKuang3 = Utils.findRequiredViewAsType(source, R.id.head_image_kuang3, "field 'headImageKuang3'", ImageView.class);
        target.tou3 = Utils.findRequiredViewAsType(source, R.id.tou3, "field 'tou3'", FrameLayout.class);
        target.roomRankName3 = Utils.findRequiredViewAsType(source, R.id.room_rank_name3, "field 'roomRankName3'", TextView.class);
        target.roomRankId3 = Utils.findRequiredViewAsType(source, R.id.room_rank_id3, "field 'roomRankId3'", TextView.class);
        target.roomRankZuan3 = Utils.findRequiredViewAsType(source, R.id.room_rank_zuan3, "field 'roomRankZuan3'", TextView.class);
        target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", RelativeLayout.class);
        // The field name and the id differ here: recyclerView is bound to room_rank_rv.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.room_rank_rv, "field 'recyclerView'", RecyclerView.class);
        target.roomRankZuanTit1 = Utils.findRequiredViewAsType(source, R.id.room_rank_zuan_tit1, "field 'roomRankZuanTit1'", TextView.class);
        target.roomRankZuanTit2 = Utils.findRequiredViewAsType(source, R.id.room_rank_zuan_tit2, "field 'roomRankZuanTit2'", TextView.class);
        target.roomRankZuanTit3 = Utils.findRequiredViewAsType(source, R.id.room_rank_zuan_tit3, "field 'roomRankZuanTit3'", TextView.class);
        target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", LinearLayout.class);
        target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", LinearLayout.class);
        // toolbar_right is bound only for its click and has no field on the activity, so
        // view2131298116 is the only reference to it.
        view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'onClick'");
        view2131298116 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is cleared before anything else, so a repeated call fails with the exception
        // instead of running the null-outs again.
        PPRankRoomActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.roomRankRi = null;
        target.roomRankZhou = null;
        target.roomRankYue = null;
        target.img2 = null;
        target.headImageKuang2 = null;
        target.tou2 = null;
        target.roomRankName2 = null;
        target.roomRankId2 = null;
        target.roomRankZuan2 = null;
        target.two = null;
        target.img1 = null;
        target.headImageKuang = null;
        target.tou1 = null;
        target.roomRankName1 = null;
        target.roomRankId1 = null;
        target.roomRankZuan1 = null;
        target.one = null;
        target.img3 = null;
        target.headImageKuang3 = null;
        target.tou3 = null;
        target.roomRankName3 = null;
        target.roomRankId3 = null;
        target.roomRankZuan3 = null;
        target.three = null;
        target.recyclerView = null;
        target.roomRankZuanTit1 = null;
        target.roomRankZuanTit2 = null;
        target.roomRankZuanTit3 = null;
        target.toolbarLayout = null;
        target.noData = null;

        // Listeners are removed while the view references still exist, because once a reference is
        // nulled there is no handle left to detach its listener.
        view2131297808.setOnClickListener(null);
        view2131297808 = null;
        view2131297813.setOnClickListener(null);
        view2131297813 = null;
        view2131297812.setOnClickListener(null);
        view2131297812 = null;
        view2131298116.setOnClickListener(null);
        view2131298116 = null;
    }
}
