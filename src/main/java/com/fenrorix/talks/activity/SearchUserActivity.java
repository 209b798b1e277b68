/*
 * Searches one kind of result for a keyword and pages through it with a pull-to-refresh layout.
 * initData reads the key, lets setUp() build the list, wires refresh to page 1 and load-more to
 * the page after the last one loaded, then loads page 1. load() asks commonModel.search with
 * type() and hands each answer to show(); when show() returns 0, further loading is switched off.
 * Subclasses change only setUp(), type() and show(), so the paging logic is shared.
 */
package com.fenrorix.talks.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.my.PPPersonalCenterActivity;
import com.fenrorix.talks.adapter.FriendAdapter;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.bean.SearchBean;
import com.fenrorix.talks.bean.UserFriend;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.service.CommonModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * All the users found for the String extra "key", page by page; a row opens the user's page. The
 * rooms' and dynamics' lists are its subclasses.
 */
public class SearchUserActivity extends PPBaseArmActivity {
    /**
     * Injected through setupActivityComponent; SearchRoomActivity also passes it on when a room is
     * entered.
     */
    @Inject
    CommonModel commonModel;

    RecyclerView recyclerview;
    SmartRefreshLayout refreshLayout;

    String key;
    /**
     * The last page that loaded with data; load-more asks for the page after it.
     */
    private int page = 1;
    private FriendAdapter adapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_search_user;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        key = getIntent().getStringExtra("key");
        // setUp() runs before the first load so that the adapter exists when show() is called.
        setUp();
        refreshLayout.setOnRefreshListener(layout -> load(1));
        refreshLayout.setOnLoadMoreListener(layout -> load(page + 1));
        load(1);
    }

    /** The title and the list. */
    void setUp() {
        setToolbarTitle("用户", true);
        adapter = new FriendAdapter();
        adapter.setOnItemClickListener((a, view, position) -> startActivity(new Intent(this, PPPersonalCenterActivity.class)
                .putExtra("id", String.valueOf(adapter.getItem(position).getId()))));
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
    }

    /** The kind that this list searches, as search's type. */
    String type() {
        return "user";
    }

    /** Shows one page's users, in place of the list when first; returns how many came. */
    int show(SearchBean data, boolean first) {
        // A null users list is treated as an empty page, so the count is 0.
        List<UserFriend.DataBean> users = data.users == null ? new ArrayList<>() : data.users;
        if (first) {
            adapter.setNewData(users);
        } else {
            adapter.addData(users);
        }
        return users.size();
    }

    private void load(int page) {
        // The parameter shadows the field. The field takes the requested page only once an answer
        // with data arrives, so a failed load-more leaves it unchanged and the next pull asks for
        // the same page again: page 2 loaded, page 3 fails, the next pull asks for 3.
        RxUtils.loading(commonModel.search(key, type(), page), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseBean<SearchBean>>(mErrorHandler) {
            @Override
            public void onNext(PPBaseBean<SearchBean> bean) {
                // Both spinners are stopped, whichever gesture started the load.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (bean.data != null) {
                    SearchUserActivity.this.page = page;
                    // Page 1 replaces the list; other pages append to it.
                    refreshLayout.setNoMoreData(show(bean.data, page == 1) == 0);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }
}
