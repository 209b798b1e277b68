package com.pgyersdk.update;

import java.io.File;

/**
 * Stand-in for Pgyer's update service (not rebuilt): a check finds no update (the listener's
 * onNoUpdateAvailable), so there is nothing to download or install.
 */
public class PgyUpdateManager {
    private static DownloadFileListener downloadListener;

    /** Nothing is offered for download: the registered download listener hears that it failed. */
    public static void downLoadApk(String url) {
        if (downloadListener != null) {
            downloadListener.downloadFailed();
        }
    }

    /**
     * Pgyer's installApk hands the file to the system installer; this one never installs and
     * always throws.
     */
    public static void installApk(File file) {
        throw new UnsupportedOperationException("no update is installed by this stand-in: " + file);
    }

    public static class Builder {
        private UpdateManagerListener updateListener;
        private DownloadFileListener fileListener;

        /** Whether the user must update; no update is ever found here. */
        public Builder setForced(boolean forced) {
            return this;
        }

        /** Whether a failed download may be retried; no download happens here. */
        public Builder setUserCanRetry(boolean canRetry) {
            return this;
        }

        /** Whether earlier downloads are deleted first; none are made here. */
        public Builder setDeleteHistroyApk(boolean delete) {
            return this;
        }

        public Builder setUpdateManagerListener(UpdateManagerListener listener) {
            updateListener = listener;
            return this;
        }

        public Builder setDownloadFileListener(DownloadFileListener listener) {
            fileListener = listener;
            return this;
        }

        /** Checks for an update: there is none. */
        public void register() {
            if (fileListener != null) {
                downloadListener = fileListener;
            }
            if (updateListener != null) {
                // The answer comes at once, before register returns, where Pgyer's answer follows
                // a network check.
                updateListener.onNoUpdateAvailable();
            }
        }
    }
}
