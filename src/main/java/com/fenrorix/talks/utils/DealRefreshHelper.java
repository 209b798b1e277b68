/*
 * Merges one page of server results into the list an adapter shows, then ends the pull-to-refresh
 * or load-more animation. It clears the refreshing flags on the shared PullRefreshBean so the next
 * request may start. The page number in that bean decides whether the list is replaced or
 * extended.
 */
package com.fenrorix.talks.utils;

import android.view.View;

import com.fenrorix.talks.bean.PullRefreshBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Puts one response of a paged pull-to-refresh list into the list that its adapter shows: page 1
 * (or a list without load-more) replaces it, a further page is appended. The caller notifies the
 * adapter afterwards.
 */
public class DealRefreshHelper<T> {

    /**
     * Ends the layout's refresh or load-more, fills localData from serverData (null counts as
     * empty), marks the end of the list when a further page brings nothing, and shows noDataView
     * only while the list is empty.
     */
    public void dealDataToUI(SmartRefreshLayout refreshLayout, View noDataView, List<T> serverData,
                             List<T> localData, PullRefreshBean pullRefreshBean) {
        // For example, pageIndex 0 or 1 replaces the list, and so does any page while load-more is
        // disabled. Page 3 with load-more enabled appends.
        boolean firstPage = pullRefreshBean.pageIndex <= 1 || pullRefreshBean.isDisableLoadMore();
        boolean empty = serverData == null || serverData.isEmpty();
        if (firstPage) {
            localData.clear();
        }
        if (!empty) {
            localData.addAll(serverData);
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            // Only an empty page after the first marks the end. An empty first page just shows
            // noDataView, so load-more stays available.
            if (!firstPage && empty) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
        // Both flags are cleared whatever the outcome, so a refresh or load-more that returned
        // nothing still lets the next one start.
        pullRefreshBean.isRefreshing = false;
        pullRefreshBean.isLoadMoreing = false;
        if (noDataView != null) {
            // Checked after the merge: for example, an empty page 2 on a list that already holds
            // items keeps noDataView hidden.
            noDataView.setVisibility(localData.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
