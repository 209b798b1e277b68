/*
 * Binds views from SocialReleaseActivity's layout to the activity's fields and sends clicks from
 * six of them to the activity's single onClick(View) handler. The constructor looks up each view
 * by id under a root view, checks its type and assigns it to the field. Clickable views are also
 * kept here and given a listener. unbind() reverses this by nulling the activity's fields and
 * detaching every listener; it may run only once per binding.
 */
package com.fenrorix.talks.activity.dynamic;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;
import com.fenrorix.talks.view.ShapeTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SocialReleaseActivity_ViewBinding implements Unbinder {

    /**
     * Held so that unbind() can clear the activity's fields; null means the bindings are already
     * cleared, which is how a repeated unbind() is detected.
     */
    private SocialReleaseActivity target;
    /**
     * This and the next five fields keep the clickable views so unbind() can detach their
     * listeners after the activity's own fields have been nulled.
     */
    private View socialReleaseVoiceView;
    private View socialReleaseImageView;
    private View dyVoiceBackView;
    private View dyCloseView;
    private View balkView;
    private View rightConfirmView;

    /**
     * Uses the window's decor view as the lookup root, so the layout must already be on the window
     * or the required lookups below fail.
     */
    public SocialReleaseActivity_ViewBinding(SocialReleaseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SocialReleaseActivity_ViewBinding(SocialReleaseActivity target, View source) {
        this.target = target;

        // Each required lookup fails with an exception if the id is missing or the view is not of
        // the given class; the quoted text names the field in that message.
        target.sorEt = Utils.findRequiredViewAsType(source, R.id.sor_et, "field 'sorEt'", EditText.class);
        target.sorReleaseRv = Utils.findRequiredViewAsType(source, R.id.sor_release_rv, "field 'sorReleaseRv'", RecyclerView.class);
        target.lableRecyc = Utils.findRequiredViewAsType(source, R.id.lable_recyc, "field 'lableRecyc'", TagFlowLayout.class);
        View view;
        // For clickable views, the view is found once, cast for the activity's field, stored for
        // unbind(), and then given a listener.
        view = Utils.findRequiredView(source, R.id.social_release_voice, "field 'socialReleaseVoice' and method 'onClick'");
        target.socialReleaseVoice = Utils.castView(view, R.id.social_release_voice, "field 'socialReleaseVoice'", ImageView.class);
        socialReleaseVoiceView = view;
        // The debouncing listener ignores repeat clicks that arrive before the current click has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six listeners call the same target.onClick, so the activity must tell the
                // sources apart by the clicked view, for example by its id.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.social_release_image, "field 'socialReleaseImage' and method 'onClick'");
        target.socialReleaseImage = Utils.castView(view, R.id.social_release_image, "field 'socialReleaseImage'", ImageView.class);
        socialReleaseImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views that need no listener are found and cast in one step.
        target.socialReleaseType = Utils.findRequiredViewAsType(source, R.id.social_release_type, "field 'socialReleaseType'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.dy_voice_back, "field 'dyVoiceBack' and method 'onClick'");
        target.dyVoiceBack = Utils.castView(view, R.id.dy_voice_back, "field 'dyVoiceBack'", ImageView.class);
        dyVoiceBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.dyVoicePlay = Utils.findRequiredViewAsType(source, R.id.dy_voice_play, "field 'dyVoicePlay'", ImageView.class);
        target.dyVoiceTime = Utils.findRequiredViewAsType(source, R.id.dy_voice_time, "field 'dyVoiceTime'", TextView.class);
        target.dyVoice = Utils.findRequiredViewAsType(source, R.id.dy_voice, "field 'dyVoice'", RelativeLayout.class);
        target.LineScale = Utils.findRequiredViewAsType(source, R.id.LineScale, "field 'LineScale'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.dy_close, "field 'dyClose' and method 'onClick'");
        target.dyClose = Utils.castView(view, R.id.dy_close, "field 'dyClose'", ImageButton.class);
        dyCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.myLabelListview = Utils.findRequiredViewAsType(source, R.id.my_label_listview, "field 'myLabelListview'", TagFlowLayout.class);
        target.srTextNum = Utils.findRequiredViewAsType(source, R.id.sr_text_num, "field 'srTextNum'", TextView.class);
        target.jubu = Utils.findRequiredViewAsType(source, R.id.jubu, "field 'jubu'", RelativeLayout.class);
        target.fabu = Utils.findRequiredViewAsType(source, R.id.fabu, "field 'fabu'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.balk, "field 'balk' and method 'onClick'");
        target.balk = Utils.castView(view, R.id.balk, "field 'balk'", ImageView.class);
        balkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rightConfirm, "field 'rightConfirm' and method 'onClick'");
        target.rightConfirm = Utils.castView(view, R.id.rightConfirm, "field 'rightConfirm'", ShapeTextView.class);
        rightConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target and clears the field before doing any other work, so a second call finds
        // null and throws instead of touching a released activity.
        SocialReleaseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from keeping references to views of a layout it no
        // longer uses.
        target.sorEt = null;
        target.sorReleaseRv = null;
        target.lableRecyc = null;
        target.socialReleaseVoice = null;
        target.socialReleaseImage = null;
        target.socialReleaseType = null;
        target.dyVoiceBack = null;
        target.dyVoicePlay = null;
        target.dyVoiceTime = null;
        target.dyVoice = null;
        target.LineScale = null;
        target.dyClose = null;
        target.myLabelListview = null;
        target.srTextNum = null;
        target.jubu = null;
        target.fabu = null;
        target.balk = null;
        target.rightConfirm = null;

        // Each anonymous listener captured the activity, so it must be removed from its view;
        // otherwise the view would keep the activity reachable.
        socialReleaseVoiceView.setOnClickListener(null);
        socialReleaseVoiceView = null;
        socialReleaseImageView.setOnClickListener(null);
        socialReleaseImageView = null;
        dyVoiceBackView.setOnClickListener(null);
        dyVoiceBackView = null;
        dyCloseView.setOnClickListener(null);
        dyCloseView = null;
        balkView.setOnClickListener(null);
        balkView = null;
        rightConfirmView.setOnClickListener(null);
        rightConfirmView = null;
    }
}
