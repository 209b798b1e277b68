/*
 * Opens the signing web page inside an AgentWeb view that fills signing_web_layout, then hands the
 * page the PPAndroidH5Interface object.
 */
package com.fenrorix.talks.activity.my;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jess.arms.di.component.AppComponent;
import com.just.agentweb.AgentWeb;
import com.fenrorix.talks.Interface.PPAndroidH5Interface;
import com.fenrorix.talks.R;
import com.fenrorix.talks.base.PPBaseArmActivity;

/**
 * 我的签约: the app server's signing page (page/signing under the base URL), which reads the login
 * through the JS object "android" (PPAndroidH5Interface).
 */
public class PPSigningActivity extends PPBaseArmActivity {

    /**
     * Left empty because the activity uses no injected members.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout has to contain signing_web_layout, the container the web view is placed in.
        return R.layout.activity_signing;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setToolbarTitle("我的签约", true);
        // The base URL setting, as the app's server calls read it.
        String baseUrl = System.getProperty("talks.base.url", getString(R.string.base_url));
        // -1 for width and height is MATCH_PARENT, so the web view fills its container.
        AgentWeb agentWeb = AgentWeb.with(this)
                .setAgentWebParent((ViewGroup) findViewById(R.id.signing_web_layout), new FrameLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(baseUrl + "page/signing");
        // The interface is built with the AgentWeb instance and this activity.
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new PPAndroidH5Interface(agentWeb, this));
    }
}
