package com.umeng.socialize.shareboard;

/** Stand-in for Umeng share (not rebuilt): how the share board looks; kept with the ShareAction. */
public class ShareBoardConfig {
    public static final int SHAREBOARD_POSITION_BOTTOM = 2;

    /**
     * The stub draws no board and has no getters, so these values are kept but never read, unlike
     * Umeng's board.
     */
    private int position = SHAREBOARD_POSITION_BOTTOM;
    private boolean cancelButtonVisible = true;
    private boolean indicatorVisible = true;
    private String titleText;
    private int titleTextColor;
    private int menuItemTextColor;
    private int backgroundColor;

    public ShareBoardConfig setShareboardPostion(int position) {
        this.position = position;
        return this;
    }

    public ShareBoardConfig setCancelButtonVisibility(boolean visible) {
        cancelButtonVisible = visible;
        return this;
    }

    public ShareBoardConfig setTitleText(String text) {
        titleText = text;
        return this;
    }

    public ShareBoardConfig setTitleTextColor(int color) {
        titleTextColor = color;
        return this;
    }

    public ShareBoardConfig setMenuItemTextColor(int color) {
        menuItemTextColor = color;
        return this;
    }

    public ShareBoardConfig setIndicatorVisibility(boolean visible) {
        indicatorVisible = visible;
        return this;
    }

    public ShareBoardConfig setShareboardBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }
}
