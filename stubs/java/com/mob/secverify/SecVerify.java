package com.mob.secverify;

import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.UiSettings;
import com.mob.secverify.datatype.VerifyResult;

/**
 * Stand-in for Mob SecVerify, one-key sign-in by the SIM's number (a sign-in service, not rebuilt).
 * By default it answers as a phone without it: isVerifySupport() is false. Only a test's own call
 * to setTestSupport makes it supported; verify() then reports its page as shown (page code
 * PAGE_OPENED, the page event callback, the checkbox's default state) and completes with the
 * test's VerifyResult, or fails when there is none. finishOAuthPage() closes that page.
 */
public class SecVerify {
    /** One of the page codes that the caller takes for a page that opened. */
    public static final int PAGE_OPENED = 6119140;
    public static final int NOT_SUPPORTED = 6119000;

    private static boolean supported;
    private static VerifyResult testResult;
    private static UiSettings uiSettings;
    private static OAuthPageEventCallback pageEventCallback;
    private static OAuthPageEventCallback.OAuthPageEventResultCallback openPage;

    /** For tests: whether one-key sign-in is supported, and the result verify() completes with. */
    public static void setTestSupport(boolean isSupported, VerifyResult result) {
        supported = isSupported;
        testResult = result;
    }

    public static boolean isVerifySupport() {
        return supported;
    }

    public static void setUiSettings(UiSettings settings) {
        uiSettings = settings;
    }

    /** The stand-in answers at once, so no wait runs out. */
    public static void setTimeOut(int milliseconds) {
    }

    public static void OtherOAuthPageCallBack(OAuthPageEventCallback callback) {
        pageEventCallback = callback;
    }

    /**
     * Every callback here runs before verify() returns, with no page shown and no tap awaited. The
     * real SDK completes only after the user signs in on its page.
     */
    public static void verify(PageCallback pageCallback, GetTokenCallback tokenCallback) {
        if (!supported) {
            tokenCallback.onFailure(new VerifyException(NOT_SUPPORTED, "one-key sign-in is not supported"));
            return;
        }
        openPage = new OAuthPageEventCallback.OAuthPageEventResultCallback();
        if (pageEventCallback != null) {
            pageEventCallback.initCallback(openPage);
        }
        pageCallback.pageCallback(PAGE_OPENED, null);
        if (openPage.checkboxChanged != null) {
            openPage.checkboxChanged.handle(uiSettings != null && uiSettings.checkboxDefaultState());
        }
        if (testResult != null) {
            tokenCallback.onComplete(testResult);
        } else {
            tokenCallback.onFailure(new VerifyException(NOT_SUPPORTED, "no number to verify"));
        }
    }

    public static void finishOAuthPage() {
        OAuthPageEventCallback.OAuthPageEventResultCallback page = openPage;
        openPage = null;
        if (page != null && page.pageClosed != null) {
            page.pageClosed.handle();
        }
    }
}
