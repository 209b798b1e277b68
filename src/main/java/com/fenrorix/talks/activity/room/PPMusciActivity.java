/*
 * Shows the activity_pp_music layout under the toolbar title 音乐库. setupActivityComponent is empty,
 * so nothing is injected, and initData only sets the title, so the screen holds just what the
 * layout contains.
 */
package com.fenrorix.talks.activity.room;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.fenrorix.talks.R;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 音乐库 (an older copy of MusicActivity): nothing in the app opens it.
 */
public class PPMusciActivity extends PPBaseArmActivity {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pp_music;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setToolbarTitle("音乐库", true);
    }
}
