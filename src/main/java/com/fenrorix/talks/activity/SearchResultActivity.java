/*
 * Shows a preview of one search. initData wires the three lists and their clicks, then makes one
 * request for key. At most SHOWN rows of each kind go into the users, rooms and dynamics adapters.
 * A kind with no rows hides its header and list; when all three are empty, the scroll view gives
 * way to noData. onViewClicked opens a kind's full list with the same key, or returns to
 * SearchHisActivity to change the key.
 */
package com.fenrorix.talks.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.dynamic.DynamicDetailsActivity;
import com.fenrorix.talks.activity.my.PPPersonalCenterActivity;
import com.fenrorix.talks.adapter.DynamicAdapter;
import com.fenrorix.talks.adapter.FriendAdapter;
import com.fenrorix.talks.adapter.PPHomeAdapter;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.bean.PPRoomItemBean;
import com.fenrorix.talks.bean.SearchBean;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.view.MyListView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 搜索结果 for the String extra "key": the first users, rooms and dynamics found, each kind's header
 * opening all of that kind; a row opens the user, enters the room or opens the dynamic.
 */
public class SearchResultActivity extends PPBaseArmActivity {
    /** Rows of each kind shown here; the rest are on that kind's own list. */
    private static final int SHOWN = 3;

    @Inject
    CommonModel commonModel;

    TextView textCancel;
    LinearLayout llSearch;
    LinearLayout ll1;
    RecyclerView myList1;
    ImageView imgDelete;
    LinearLayout ll2;
    MyListView myList2;
    LinearLayout ll3;
    RecyclerView myList3;
    ScrollView scrollView;
    LinearLayout noData;

    /**
     * Read from the intent, used for the request and passed to every screen opened from here.
     */
    private String key;
    private final FriendAdapter users = new FriendAdapter();
    /**
     * Built in initData because PPHomeAdapter takes the activity; the other two adapters need no
     * Context.
     */
    private PPHomeAdapter rooms;
    private final DynamicAdapter dynamics = new DynamicAdapter();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_search_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        key = getIntent().getStringExtra("key");
        ((TextView) findViewById(R.id.search_key)).setText(key);
        // The user id is sent as a String extra.
        users.setOnItemClickListener((a, view, position) -> startActivity(new Intent(this, PPPersonalCenterActivity.class)
                .putExtra("id", String.valueOf(users.getItem(position).getId()))));
        myList1.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, these lists scroll with scrollView instead of on their own,
        // which also holds for myList3.
        myList1.setNestedScrollingEnabled(false);
        myList1.setAdapter(users);
        rooms = new PPHomeAdapter(this);
        myList2.setAdapter(rooms);
        myList2.setOnItemClickListener((parent, view, position, id) -> {
            PPRoomItemBean room = rooms.getItem(position);
            // Entering a room goes through the base class's enterData with the room's uid and
            // cover.
            enterData(room.getUid(), "", commonModel, 1, room.getRoom_cover());
        });
        dynamics.setOnItemClickListener((a, view, position) -> startActivity(
                new Intent(this, DynamicDetailsActivity.class).putExtra("id", dynamics.getItem(position).id)));
        dynamics.setOnItemChildClickListener((a, view, position) -> dynamics.like(commonModel, mErrorHandler, position));
        myList3.setLayoutManager(new LinearLayoutManager(this));
        myList3.setNestedScrollingEnabled(false);
        myList3.setAdapter(dynamics);

        RxUtils.loading(commonModel.search(key, "", 1), this).subscribe(new ErrorHandleSubscriber<PPBaseBean<SearchBean>>(mErrorHandler) {
            @Override
            public void onNext(PPBaseBean<SearchBean> bean) {
                // A reply without data counts as an empty result, which ends at noData.
                SearchBean data = bean.data == null ? new SearchBean() : bean.data;
                users.setNewData(first(data.users));
                // rooms is appended to, while the other two adapters are replaced with setNewData.
                rooms.getList_adapter().addAll(first(data.rooms));
                rooms.notifyDataSetChanged();
                dynamics.setNewData(first(data.dynamics));
                // Visibility comes from the adapters after filling, not from the reply, so a null
                // list counts as empty.
                show(ll1, myList1, users.getData().isEmpty());
                show(ll2, myList2, rooms.getCount() == 0);
                show(ll3, myList3, dynamics.getData().isEmpty());
                boolean none = users.getData().isEmpty() && rooms.getCount() == 0 && dynamics.getData().isEmpty();
                scrollView.setVisibility(none ? View.GONE : View.VISIBLE);
                noData.setVisibility(none ? View.VISIBLE : View.GONE);
            }
        });
    }

    private static <T> List<T> first(List<T> list) {
        // A new list of at most SHOWN rows. Example: 5 users give the first 3, 2 give both, and
        // null gives an empty list.
        return list == null ? new ArrayList<>() : new ArrayList<>(list.subList(0, Math.min(SHOWN, list.size())));
    }

    /**
     * Header and list always share visibility, so an empty kind leaves no bare header.
     */
    private static void show(View header, View list, boolean empty) {
        header.setVisibility(empty ? View.GONE : View.VISIBLE);
        list.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    public void onViewClicked(View p0) {
        switch (p0.getId()) {
            case R.id.textCancel:
                finish();
                break;
            case R.id.llSearch:
                // Returns to the entry screen with the current key and finishes. A new search
                // there opens a fresh result screen.
                startActivity(new Intent(this, SearchHisActivity.class).putExtra("key", key));
                finish();
                break;
            case R.id.ll1:
                // The full lists open on top of this screen, so pressing back returns to the
                // preview.
                startActivity(new Intent(this, SearchUserActivity.class).putExtra("key", key));
                break;
            case R.id.ll2:
                startActivity(new Intent(this, SearchRoomActivity.class).putExtra("key", key));
                break;
            case R.id.ll3:
                startActivity(new Intent(this, SearchDynamicActivity.class).putExtra("key", key));
                break;
        }
    }
}
