/*
 * Reuses SearchUserActivity's paging and search call for rooms. type() makes the query ask for
 * rooms, setUp() puts a room adapter on the ListView, and show() fills it page by page. The count
 * that show() returns tells the parent when paging ends.
 */
package com.fenrorix.talks.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.R;
import com.fenrorix.talks.adapter.PPHomeAdapter;
import com.fenrorix.talks.bean.PPRoomItemBean;
import com.fenrorix.talks.bean.SearchBean;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;

/**
 * All the rooms found for the String extra "key", page by page; a row enters the room. Its own
 * binding binds recyclerview, a ListView here.
 */
public class SearchRoomActivity extends SearchUserActivity {

    /**
     * Hides the superclass's RecyclerView field of the same name, so setUp() here works on the
     * ListView.
     */
    ListView recyclerview;

    private PPHomeAdapter adapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_search_room;
    }

    @Override
    void setUp() {
        setToolbarTitle("房间", true);
        adapter = new PPHomeAdapter(this);
        recyclerview.setAdapter(adapter);
        recyclerview.setOnItemClickListener((parent, view, position, id) -> {
            PPRoomItemBean room = adapter.getItem(position);
            enterData(room.getUid(), "", commonModel, 1, room.getRoom_cover());
        });
    }

    @Override
    String type() {
        return "room";
    }

    @Override
    int show(SearchBean data, boolean first) {
        if (first) {
            // A first page, from the first load or a refresh, empties the list before the new
            // rooms are added.
            adapter.getList_adapter().clear();
        }
        if (data.rooms != null) {
            adapter.getList_adapter().addAll(data.rooms);
        }
        adapter.notifyDataSetChanged();
        // A null rooms list counts as 0, which makes the parent mark that there is nothing more to
        // load.
        return data.rooms == null ? 0 : data.rooms.size();
    }
}
