package com.pgyersdk.update;

import java.io.File;

/** Stand-in for Pgyer's update service (not rebuilt): how an update's download goes. */
public interface DownloadFileListener {
    void downloadFailed();

    void downloadSuccessful(File file);

    void onProgressUpdate(Integer... progress);
}
