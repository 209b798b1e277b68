/*
 * Bridge object exposed to a web page inside an AgentWeb view, so page script can read the
 * signed-in user's token and open the package screen for an order. The agent and context are only
 * stored; context is read as the origin of the launch intent, while agent is never used.
 */
package com.fenrorix.talks.Interface;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.just.agentweb.AgentWeb;
import com.fenrorix.talks.activity.my.PPPackageActivity;
import com.fenrorix.talks.base.PPUserManager;

public class PPAndroidH5Interface {
    private AgentWeb agent;
    private Context context;

    public PPAndroidH5Interface(AgentWeb agent, Context context) {
        this.agent = agent;
        this.context = context;
    }


    /**
     * 与js交互时用到的方法，在js里直接调用的
     */
    @JavascriptInterface
    public String getUserToken() {
        // Reads the token from the current user each time, so the page always gets the latest
        // login state.
        String userToken = PPUserManager.getUser().getToken();
        return userToken;
    }

    @JavascriptInterface
    public void saleGift(final String orderId) {
        // Methods marked @JavascriptInterface are called on a background thread, so the launch is
        // posted to the UI thread of whichever activity is currently in front.
        AppManager.getAppManager().getCurrentActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(context, PPPackageActivity.class);
                intent.putExtra("orderId", orderId);
                ArmsUtils.startActivity(intent);
            }
        });
    }

}
