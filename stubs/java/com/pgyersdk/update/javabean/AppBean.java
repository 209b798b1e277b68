package com.pgyersdk.update.javabean;

/** Stand-in for Pgyer's update service (not rebuilt): an available update. */
public class AppBean {
    private final String versionCode;
    private final String downloadURL;

    public AppBean(String versionCode, String downloadURL) {
        this.versionCode = versionCode;
        this.downloadURL = downloadURL;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getDownloadURL() {
        return downloadURL;
    }
}
