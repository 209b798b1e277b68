/*
 * Keeps one mutable list that getCount and getItem read directly, so after callers change
 * list_adapter the view shows it once notifyDataSetChanged runs.
 */
package com.fenrorix.talks.base;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's ListView and GridView adapters: the rows are the items of list_adapter, which
 * callers fill directly; subclasses draw them in getView.
 */
public abstract class PPBaseAdapter<T> extends BaseAdapter {

    protected List<T> list_adapter = new ArrayList<>();

    public List<T> getList_adapter() {
        return list_adapter;
    }

    @Override
    public int getCount() {
        return list_adapter.size();
    }

    @Override
    public T getItem(int position) {
        return list_adapter.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so an item's id changes when it moves.
        return position;
    }
}
