package com.pgyersdk.update;

import com.pgyersdk.update.javabean.AppBean;

/** Stand-in for Pgyer's update service (not rebuilt): the result of an update check. */
public interface UpdateManagerListener {
    void onNoUpdateAvailable();

    void onUpdateAvailable(AppBean appBean);

    void checkUpdateFailed(Exception e);
}
