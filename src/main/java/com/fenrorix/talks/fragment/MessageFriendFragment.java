/*
 * Shows the signed-in user's friends as a paged list and opens a private RongIM chat when a row is
 * tapped. initData wires the adapter and the refresh layout, whose pull and load-more listeners
 * set the shared page counter and then call loadData. loadData asks load for that page and either
 * replaces or appends the rows. load, emptyText and onUserClick are package-private hooks, so a
 * subclass can change the request, the empty message or the tap action and keep the same paging.
 */
package com.fenrorix.talks.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.fenrorix.talks.R;
import com.fenrorix.talks.adapter.FriendAdapter;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmFragment;
import com.fenrorix.talks.base.PPUserManager;
import com.fenrorix.talks.bean.UserFriend;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.view.MyRefreshAnimHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 好友 page of the message tab: my friends in pages; a tap opens the private chat.
 */
public class MessageFriendFragment extends PPBaseArmFragment {
    @Inject
    CommonModel commonModel;

    /**
     * These views are dereferenced in initData without a null check, so they must be bound before
     * it runs.
     */
    RecyclerView recyclerview;
    SmartRefreshLayout refreshLayout;
    ImageView noDataImage;
    TextView noDataText;
    LinearLayout noData;

    private FriendAdapter friendAdapter;
    /**
     * Page counter shared by the listeners and loadData; it starts at 1, and a failed load-more
     * moves it back so the next attempt asks for the same page.
     */
    int page = 1;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ArmsUtils.inflate(getActivity(), R.layout.fragment_item_fans);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        friendAdapter = new FriendAdapter();
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(friendAdapter);
        refreshLayout.setRefreshHeader(new MyRefreshAnimHeader(getContext()));
        noDataImage.setImageResource(R.mipmap.nodata_emptyicon);
        noDataText.setText(emptyText());
        // A pull resets to page 1, so onNext replaces the list instead of appending to it.
        refreshLayout.setOnRefreshListener(ref -> {
            page = 1;
            loadData();
        });
        // The page is advanced before the request goes out; onError undoes the step if that page
        // fails.
        refreshLayout.setOnLoadMoreListener(ref -> {
            page++;
            loadData();
        });
        friendAdapter.setOnItemClickListener((adapter, view, position) ->
                onUserClick(friendAdapter.getData().get(position)));
        // First load, with page still at 1.
        loadData();
    }

    String emptyText() {
        return "还没有好友哦~";
    }

    Observable<UserFriend> load(String userId) {
        // The second argument is always the fixed string "1"; page is read when this is called, so
        // callers must set it before loadData.
        return commonModel.userFriend(userId, "1", String.valueOf(page));
    }

    void onUserClick(UserFriend.DataBean user) {
        RongIM.getInstance().startConversation(getActivity(), Conversation.ConversationType.PRIVATE,
                String.valueOf(user.getId()), user.getNickname());
    }

    private void loadData() {
        // The user id is read from PPUserManager on every load rather than kept in a field.
        RxUtils.loading(load(String.valueOf(PPUserManager.getUser().getUserId())), this)
                .subscribe(new ErrorHandleSubscriber<UserFriend>(mErrorHandler) {
                    @Override
                    public void onNext(UserFriend userFriend) {
                        // Both indicators are stopped on every reply, because the same path serves
                        // the first load, a pull and a load-more.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Only page 1 replaces the rows and updates the empty view; a later page
                        // with no data leaves the list and the empty view as they were.
                        if (page == 1) {
                            friendAdapter.setNewData(userFriend.getData());
                            noData.setVisibility(friendAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                        } else if (userFriend.getData() != null) {
                            friendAdapter.addData(userFriend.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Step back so a retried load-more asks for the page that failed; for
                        // example, page 3 fails, page returns to 2, and the next load-more asks
                        // for 3 again.
                        if (page > 1) {
                            page--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }
}
