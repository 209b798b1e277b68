/*
 * Tracks the list's page and whether a refresh or a load-more is running; the two setters keep
 * those flags mutually exclusive.
 */
package com.fenrorix.talks.bean;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Paging state of a pull-to-refresh list. pageIndex starts at 1; a refresh goes back to page 1 and
 * each load-more moves one page on. The layout may be null, and is then left alone.
 */
public class PullRefreshBean {

    public int pageIndex = 1;
    public boolean isRefreshing;
    public boolean isLoadMoreing;
    private boolean disableRefresh;
    private boolean disableLoadMore;    //true: every response is page 1, nothing is appended

    /**
     * Back to page 1, so the next response replaces the list; a list that had no more data may
     * load more again.
     */
    public void setRefresh(PullRefreshBean bean, SmartRefreshLayout refreshLayout) {
        // Resets the bean passed in, not necessarily this one; e.g. after loading pages 2 and 3
        // this sets pageIndex back to 1.
        bean.pageIndex = 1;
        bean.isRefreshing = true;
        bean.isLoadMoreing = false;
        if (refreshLayout != null) {
            refreshLayout.setNoMoreData(false);
        }
    }

    /**
     * Moves to the next page, so the next response is appended.
     */
    public void setLoardMore(PullRefreshBean bean, SmartRefreshLayout refreshLayout) {
        // No upper bound: each call adds one, so three calls from page 1 reach page 4, whatever
        // the earlier loads returned.
        bean.pageIndex++;
        bean.isLoadMoreing = true;
        bean.isRefreshing = false;
    }

    /**
     * The disable flags are only stored; neither setRefresh nor setLoardMore consults them.
     */
    public boolean isDisableRefresh() {
        return disableRefresh;
    }

    public void setDisableRefresh(boolean disableRefresh) {
        this.disableRefresh = disableRefresh;
    }

    public boolean isDisableLoadMore() {
        return disableLoadMore;
    }

    public void setDisableLoadMore(boolean disableLoadMore) {
        this.disableLoadMore = disableLoadMore;
    }
}
