package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for Umeng share (a share service, not rebuilt): share() and open() send nothing; they
 * record this action as lastShared, with the platform, media, board list and board config that it
 * was given, for tests to read.
 */
public class ShareAction {
    public static ShareAction lastShared;

    private SHARE_MEDIA platform;
    private UMWeb media;
    private List<SHARE_MEDIA> displayList;
    private ShareBoardConfig boardConfig;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        displayList = Arrays.asList(platforms);
        return this;
    }

    public void share() {
        lastShared = this;
    }

    /** Opens the share board, where the user would pick one of the display list's platforms. */
    public void open(ShareBoardConfig config) {
        boardConfig = config;
        lastShared = this;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public UMWeb getMedia() {
        return media;
    }

    public List<SHARE_MEDIA> getDisplayList() {
        return displayList;
    }
}
