package com.xiaomi.gamecenter.sdk;

import android.app.Activity;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

/**
 * Stand-in for Xiaomi game center sign-in (a sign-in service, not rebuilt). By default it answers
 * as a phone without a Xiaomi account: miLogin reports LOGIN_FAILED and no account. Only a test's
 * own call to setTestAccount makes it report LOGIN_SUCCESS with that account.
 */
public class MiCommplatform {
    /** The code that the callers take for a completed sign-in. */
    public static final int LOGIN_SUCCESS = -3007;
    public static final int LOGIN_FAILED = -102;

    private static final MiCommplatform INSTANCE = new MiCommplatform();
    private static MiAccountInfo testAccount;

    public static MiCommplatform getInstance() {
        return INSTANCE;
    }

    /** For tests: the account that later sign-ins complete with; null restores the default. */
    public static void setTestAccount(MiAccountInfo account) {
        testAccount = account;
    }

    /**
     * This answers at once, before returning, and uses no argument but the listener, where
     * Xiaomi's sign-in first shows its own screen.
     */
    public void miLogin(Activity activity, OnLoginProcessListener listener, int loginType, String accountType, String extra) {
        if (testAccount != null) {
            listener.finishLoginProcess(LOGIN_SUCCESS, testAccount);
        } else {
            listener.finishLoginProcess(LOGIN_FAILED, null);
        }
    }
}
