package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Umeng share's sign-in (a sign-in service, not rebuilt). It answers as a phone
 * without the platform's app: getPlatformInfo reports onError and isInstall is false. Only a
 * test's own call to setTestAccount makes getPlatformInfo complete with that account's data
 * (keys as the platform gives them: uid, openid, unionid, accessToken, name, gender, iconurl).
 */
public class UMShareAPI {
    /** The action that getPlatformInfo reports. */
    public static final int ACTION_GET_PROFILE = 2;

    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static Map<String, String> testAccount;

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** For tests: the account that later sign-ins complete with; null restores the default. */
    public static void setTestAccount(Map<String, String> account) {
        testAccount = account;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        if (testAccount != null) {
            listener.onComplete(platform, ACTION_GET_PROFILE, new HashMap<>(testAccount));
        } else {
            listener.onError(platform, ACTION_GET_PROFILE, new IllegalStateException(platform + " is not installed"));
        }
    }

    /** No sign-in here waits on another app's answer, so there is nothing to hand on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
