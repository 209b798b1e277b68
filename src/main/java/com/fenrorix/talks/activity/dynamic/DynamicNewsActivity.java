package com.fenrorix.talks.activity.dynamic;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.fenrorix.talks.R;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;

/**
 * 动态消息: the comments and replies on my dynamics, as MeZanActivity lists the likes; the
 * toolbar's 赞 opens those.
 */
public class DynamicNewsActivity extends MeZanActivity {

    /** The dynamic_news type: 2 the comments on my dynamics. */
    @Override
    int type() {
        return 2;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle("动态消息");
        setToolbarRightText("赞", view -> ArmsUtils.startActivity(MeZanActivity.class), R.color.font_333333);
    }
}
