/*
 * Inflates fragment_my_music and builds the shared dependency component. setData and initData do
 * no work, so the views keep what the layout defines.
 */
package com.fenrorix.talks.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrorix.talks.R;
import com.fenrorix.talks.base.PPBaseArmFragment;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.jess.arms.di.component.AppComponent;

/**
 * 我的音乐 (an older copy of MyMusicFragment, with the same views): nothing in the app shows it.
 */
public class PPMusicFragment extends PPBaseArmFragment {

    RecyclerView recyclerView;
    ImageView noDataImage;
    TextView noDataText;
    LinearLayout noData;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment framework adds the returned view
        // to container itself.
        return inflater.inflate(R.layout.fragment_my_music, container, false);
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }
}
