/*
 * Reuses SearchUserActivity's paged search and list for dynamics. setUp installs a DynamicAdapter
 * on the inherited recyclerview, and type names the kind the parent requests. show loads each page
 * into the adapter and returns how many rows came back.
 */
package com.fenrorix.talks.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.activity.dynamic.DynamicDetailsActivity;
import com.fenrorix.talks.adapter.DynamicAdapter;
import com.fenrorix.talks.bean.SearchBean;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;

import java.util.ArrayList;

/**
 * All the dynamics found for the String extra "key", page by page, in the users' list layout; a
 * row opens the dynamic, a tap on its like count likes it.
 */
public class SearchDynamicActivity extends SearchUserActivity {

    private final DynamicAdapter adapter = new DynamicAdapter();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    void setUp() {
        setToolbarTitle("动态", true);
        adapter.setOnItemClickListener((a, view, position) -> startActivity(
                new Intent(this, DynamicDetailsActivity.class).putExtra("id", adapter.getItem(position).id)));
        // A child view click likes that row, using the inherited commonModel and mErrorHandler.
        adapter.setOnItemChildClickListener((a, view, position) -> adapter.like(commonModel, mErrorHandler, position));
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
    }

    @Override
    String type() {
        return "dynamic";
    }

    @Override
    int show(SearchBean data, boolean first) {
        // The first page replaces the rows, with an empty list when none came; later pages append.
        if (first) {
            adapter.setNewData(data.dynamics == null ? new ArrayList<>() : data.dynamics);
        } else if (data.dynamics != null) {
            adapter.addData(data.dynamics);
        }
        // Example: a page of 10 dynamics returns 10, and a missing list returns 0.
        return data.dynamics == null ? 0 : data.dynamics.size();
    }
}
