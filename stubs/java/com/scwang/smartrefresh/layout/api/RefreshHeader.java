/*
 * Replacement for library SmartRefreshLayout (com.scwang.smartrefresh.layout): a header that the
 * layout shows above its content while it is pulled down and while it refreshes.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * Only getView is kept, so the layout never tells its header how far it is pulled or when a
 * refresh ends, as the library's header methods do.
 */
public interface RefreshHeader {

    /** The view that the layout hosts above its content. */
    View getView();
}
