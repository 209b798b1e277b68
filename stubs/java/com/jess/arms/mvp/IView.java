package com.jess.arms.mvp;

/**
 * Replacement for library MVPArms (com.jess.arms): a screen that shows progress and messages.
 */
public interface IView {

    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(String message);
}
