package com.mob.secverify;

/** Stand-in for Mob SecVerify (not rebuilt): hears the events of the sign-in page. */
public interface OAuthPageEventCallback {

    void initCallback(OAuthPageEventResultCallback resultCallback);

    /** Where the app registers the handlers for the page's events. */
    class OAuthPageEventResultCallback {
        PageClosedCallback pageClosed;
        CheckboxStatusChangedCallback checkboxChanged;

        public void pageCloseCallback(PageClosedCallback callback) {
            pageClosed = callback;
        }

        public void checkboxStatusChangedCallback(CheckboxStatusChangedCallback callback) {
            checkboxChanged = callback;
        }
    }

    interface PageClosedCallback {
        void handle();
    }

    interface CheckboxStatusChangedCallback {
        void handle(boolean checked);
    }
}
