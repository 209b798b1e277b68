/*
 * Connects MainCommunityFragment to its inflated views: the constructor finds six required views,
 * assigns them to the fragment's fields, and gives three of them debounced listeners that call
 * onClick. unbind runs once, nulling the fields and detaching those three listeners.
 */
package com.fenrorix.talks.fragment;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrorix.talks.R;
import com.fenrorix.talks.app.view.CircularImage;

public class MainCommunityFragment_ViewBinding implements Unbinder {
  private MainCommunityFragment target;

  /**
   * These three fields keep the clickable views so unbind can remove their listeners.
   */
  private View view2131296514;

  private View view2131296513;

  private View view2131296711;

  @UiThread
  public MainCommunityFragment_ViewBinding(final MainCommunityFragment target, View source) {
    this.target = target;

    View view;
    // A missing view makes the lookup fail with this description in the error, so the layout must
    // contain every id used here.
    view = Utils.findRequiredView(source, R.id.community_search, "field 'communitySearch' and method 'onClick'");
    target.communitySearch = Utils.castView(view, R.id.community_search, "field 'communitySearch'", ImageView.class);
    view2131296514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tab layout, pager and tishi image are bound as fields only and get no listener.
    target.communityTabLayout = Utils.findRequiredViewAsType(source, R.id.community_tab_layout, "field 'communityTabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.community_news, "field 'communityNews' and method 'onClick'");
    target.communityNews = Utils.castView(view, R.id.community_news, "field 'communityNews'", ImageView.class);
    view2131296513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.communityIewPager = Utils.findRequiredViewAsType(source, R.id.community_iew_pager, "field 'communityIewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.float_button, "field 'floatButton' and method 'onClick'");
    target.floatButton = Utils.castView(view, R.id.float_button, "field 'floatButton'", ImageButton.class);
    view2131296711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tishi = Utils.findRequiredViewAsType(source, R.id.tishi, "field 'tishi'", CircularImage.class);
  }

  @Override
  public void unbind() {
    MainCommunityFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.communitySearch = null;
    target.communityTabLayout = null;
    target.communityNews = null;
    target.communityIewPager = null;
    target.floatButton = null;
    target.tishi = null;

    // Detaching listeners drops the views' references to the fragment through the anonymous
    // listener classes.
    view2131296514.setOnClickListener(null);
    view2131296514 = null;
    view2131296513.setOnClickListener(null);
    view2131296513 = null;
    view2131296711.setOnClickListener(null);
    view2131296711 = null;
  }
}
