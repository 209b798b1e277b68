/*
 * Replacement for library com.lzy.widget: the part of its header scroll helper that the app uses,
 * the interface of a page that tells which of its views scrolls.
 */
package com.lzy.widget;

import android.view.View;

public class HeaderScrollHelper {

    public interface ScrollableContainer {
        View getScrollableView();
    }
}
