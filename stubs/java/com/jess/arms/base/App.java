package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

/**
 * Replacement for library MVPArms (com.jess.arms): implemented by the app's Application, so that
 * {@link com.jess.arms.utils.ArmsUtils#obtainAppComponentFromContext} finds the AppComponent.
 */
public interface App {
    AppComponent getAppComponent();
}
