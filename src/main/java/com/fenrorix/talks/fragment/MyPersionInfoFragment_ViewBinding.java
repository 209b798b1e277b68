/*
 * Binds views from a fragment's layout into the fragment's fields, and sends clicks from six of
 * them to the fragment's single onClick method. The constructor finds each view in the given root
 * by resource id and casts it to the field's type. For each clickable view it also keeps its own
 * reference, so the listener can be removed later. Call unbind once after construction: it nulls
 * every bound field on the fragment and detaches the six listeners. A second call throws, because
 * target has already been cleared.
 */
package com.fenrorix.talks.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;

import me.relex.circleindicator.CircleIndicator;

public class MyPersionInfoFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It is set by the constructor and cleared by unbind, so null means
     * the binding has already been released.
     */
    private MyPersionInfoFragment target;

    /**
     * These six fields hold the clickable views, so unbind can detach their listeners without
     * looking them up again.
     */
    private View view2131297730;
    private View view2131297731;
    private View view2131297732;
    private View view2131296531;
    private View view2131296797;
    private View view2131296796;

    /**
     * Runs on the UI thread because it touches views. Every lookup is required, so the constructor
     * throws rather than leaving a field null when an id is missing from the layout or its view
     * has another type.
     */
    @UiThread
    public MyPersionInfoFragment_ViewBinding(final MyPersionInfoFragment target, View source) {
        this.target = target;

        View view;
        target.roomMasterLayout1 = Utils.findRequiredViewAsType(source, R.id.room_master_head_layout1, "field 'roomMasterLayout1'", CardView.class);
        // Each clickable view is looked up once and used for both the field and the listener. The
        // description names both, so a failed lookup reports which field and method needed it.
        view = Utils.findRequiredView(source, R.id.room_master_head_image1, "field 'roomMasterHeadImage' and method 'onClick'");
        target.roomMasterHeadImage = Utils.castView(view, R.id.room_master_head_image1, "field 'roomMasterHeadImage'", ImageView.class);
        view2131297730 = view;
        // Forwards the clicked view to target.onClick. All six sources share that one method, so
        // onClick has to tell them apart by the view itself; the debouncing base drops rapid
        // repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Only the first card binds a playing image; cards two and three bind just their layout,
        // head image, ripple and name.
        target.roomMasterPlayingImage1 = Utils.findRequiredViewAsType(source, R.id.room_master_playing_image1, "field 'roomMasterPlayingImage1'", ImageView.class);
        target.rippleView1 = Utils.findRequiredViewAsType(source, R.id.room_ining_ripple_view, "field 'rippleView1'", ImageView.class);
        target.roomName = Utils.findRequiredViewAsType(source, R.id.room_name1, "field 'roomName'", TextView.class);

        target.roomMasterLayout2 = Utils.findRequiredViewAsType(source, R.id.room_master_head_layout2, "field 'roomMasterLayout2'", CardView.class);
        view = Utils.findRequiredView(source, R.id.room_master_head_image2, "field 'roomMasterHeadImage2' and method 'onClick'");
        target.roomMasterHeadImage2 = Utils.castView(view, R.id.room_master_head_image2, "field 'roomMasterHeadImage2'", ImageView.class);
        view2131297731 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        target.rippleView2 = Utils.findRequiredViewAsType(source, R.id.room_ining_ripple_view2, "field 'rippleView2'", ImageView.class);
        target.roomName2 = Utils.findRequiredViewAsType(source, R.id.room_name2, "field 'roomName2'", TextView.class);

        target.roomMasterLayout3 = Utils.findRequiredViewAsType(source, R.id.room_master_head_layout3, "field 'roomMasterLayout3'", CardView.class);
        view = Utils.findRequiredView(source, R.id.room_master_head_image3, "field 'roomMasterHeadImage3' and method 'onClick'");
        target.roomMasterHeadImage3 = Utils.castView(view, R.id.room_master_head_image3, "field 'roomMasterHeadImage3'", ImageView.class);
        view2131297732 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        target.rippleView3 = Utils.findRequiredViewAsType(source, R.id.room_ining_ripple_view3, "field 'rippleView3'", ImageView.class);
        target.roomName3 = Utils.findRequiredViewAsType(source, R.id.room_name3, "field 'roomName3'", TextView.class);

        // The help image is clickable and goes to the same onClick as the three head images.
        view = Utils.findRequiredView(source, R.id.cp_help, "field 'cpHelp' and method 'onClick'");
        target.cpHelp = Utils.castView(view, R.id.cp_help, "field 'cpHelp'", ImageView.class);
        view2131296531 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        // The pager and its circle indicator are bound separately; nothing in this binding
        // connects them.
        target.cpViewpager = Utils.findRequiredViewAsType(source, R.id.cp_viewpager, "field 'cpViewpager'", ViewPager.class);
        target.vpMagicindicator = Utils.findRequiredViewAsType(source, R.id.vp_magicindicator, "field 'vpMagicindicator'", CircleIndicator.class);

        // Both badge text views are clickable and also share onClick.
        view = Utils.findRequiredView(source, R.id.home_meili_huizhang_tv, "field 'meiliHuizhangTv' and method 'onClick'");
        target.meiliHuizhangTv = Utils.castView(view, R.id.home_meili_huizhang_tv, "field 'meiliHuizhangTv'", TextView.class);
        view2131296797 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.home_meili_caifu_tv, "field 'caifuHuizhangTv' and method 'onClick'");
        target.caifuHuizhangTv = Utils.castView(view, R.id.home_meili_caifu_tv, "field 'caifuHuizhangTv'", TextView.class);
        view2131296796 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        // The last two bindings have no click handling, so nothing for them needs to be stored for
        // unbind.
        target.diandanRecyclerView = Utils.findRequiredViewAsType(source, R.id.room_diandan_recycleView, "field 'diandanRecyclerView'", RecyclerView.class);
        target.room_diandan_title_tv = Utils.findRequiredViewAsType(source, R.id.room_diandan_title_tv, "field 'room_diandan_title_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field cleared before any work. A second unbind
        // then sees null and throws IllegalStateException instead of touching the views again.
        MyPersionInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field leaves the fragment holding no references to these views after
        // unbinding.
        target.roomMasterLayout1 = null;
        target.roomMasterHeadImage = null;
        target.roomMasterPlayingImage1 = null;
        target.rippleView1 = null;
        target.roomName = null;
        target.roomMasterLayout2 = null;
        target.roomMasterHeadImage2 = null;
        target.rippleView2 = null;
        target.roomName2 = null;
        target.roomMasterLayout3 = null;
        target.roomMasterHeadImage3 = null;
        target.rippleView3 = null;
        target.roomName3 = null;
        target.cpHelp = null;
        target.cpViewpager = null;
        target.vpMagicindicator = null;
        target.meiliHuizhangTv = null;
        target.caifuHuizhangTv = null;
        target.diandanRecyclerView = null;
        target.room_diandan_title_tv = null;

        // Each listener is cleared before its stored reference is dropped, since afterwards there
        // is no handle left to reach the view. The constructor set all six, so none is null here
        // on the first call.
        view2131297730.setOnClickListener(null);
        view2131297730 = null;
        view2131297731.setOnClickListener(null);
        view2131297731 = null;
        view2131297732.setOnClickListener(null);
        view2131297732 = null;
        view2131296531.setOnClickListener(null);
        view2131296531 = null;
        view2131296797.setOnClickListener(null);
        view2131296797 = null;
        view2131296796.setOnClickListener(null);
        view2131296796 = null;
    }
}
