/*
 * Lists the current user's friends page by page and, when one is tapped, sends that friend a
 * private game-invite message built from game and room values in the fragment arguments. initData
 * copies seven argument strings, sets up the list and empty-state views, loads page 1, and
 * registers the refresh, load-more and item-click listeners. loadData reads the shared page
 * counter: page 1 replaces the list or shows the empty view, later pages append, and a failure
 * undoes a load-more step. A successful send shows a toast and leaves via the activity's back
 * handling.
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
import com.fenrorix.talks.app.rcmessage.PPGameInvientMessage;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmFragment;
import com.fenrorix.talks.base.PPUserManager;
import com.fenrorix.talks.bean.UserFriend;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.view.MyRefreshAnimHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import javax.inject.Inject;

import butterknife.BindView;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 分享到私聊
 */
public class PPShareFriendFragment extends PPBaseArmFragment {

    /**
     * One-based page number shared by loadData and both listeners; refresh resets it to 1 and
     * load-more raises it before the request, so loadData reads the page it should fetch.
     */
    private int page = 1;
    private FriendAdapter friendAdapter;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.smart)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.no_data_image)
    ImageView noDataImage;

    @BindView(R.id.no_data_text)
    TextView noDataText;

    @BindView(R.id.no_data)
    LinearLayout noData;


    /**
     * Invite payload values copied from the arguments in initData; each is null when the caller
     * did not set the matching key.
     */
    private String shareText;
    private String gameId;
    private String gameIcon;
    private String gameName;
    private String roomId;
    private String roomName;
    private String gameType;

    @Override
    public void setData(Object data) {
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ArmsUtils.inflate(getActivity(), R.layout.fragment_item_fans);
    }

    @Inject
    CommonModel commonModel;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // All seven keys are read from one bundle, which must have been set on the fragment;
        // otherwise getArguments() returns null and this line throws.
        gameName = getArguments().getString("gameName");
        gameIcon = getArguments().getString("gameIcon");
        roomName = getArguments().getString("roomName");
        shareText = getArguments().getString("shareText");
        gameId = getArguments().getString("gameId");
        roomId = getArguments().getString("roomId");
        gameType = getArguments().getString("gameType");
        friendAdapter = new FriendAdapter();
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(friendAdapter);
        MyRefreshAnimHeader header = new MyRefreshAnimHeader(getContext());
        refreshLayout.setRefreshHeader(header);

        // The empty-state image and text are set once here and shown only when page 1 comes back
        // with no friends.
        noDataImage.setImageResource(R.mipmap.nodata_emptyicon);
        noDataText.setText("还没有好友哦~");

        // The first load runs before the listeners are attached and with page still 1, so it takes
        // the page-1 branch.
        loadData();

        // Resetting to 1 makes loadData replace the list rather than append to it.
        refreshLayout.setOnRefreshListener(ref -> {
            page = 1;
            loadData();
        });
        refreshLayout.setOnLoadMoreListener(ref -> {
            // The page advances before the request and steps back if it fails.
            page++;
            loadData();
        });

        // 点击事件
        friendAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The clicked friend's id, turned into a string, becomes the target of a private
            // conversation.
            UserFriend.DataBean dataBean = (UserFriend.DataBean) friendAdapter.getData().get(position);
            PPGameInvientMessage ppGameInvientMessage = new PPGameInvientMessage();
            ppGameInvientMessage.content = shareText;
            ppGameInvientMessage.game_cover = gameIcon;
            ppGameInvientMessage.game_id = gameId;
            ppGameInvientMessage.game_name = gameName;
            ppGameInvientMessage.room_name = roomName;
            ppGameInvientMessage.room_id = roomId;
            // gameType must be a decimal integer string; Integer.parseInt turns "2" into 2 and
            // throws NumberFormatException for null or other text.
            ppGameInvientMessage.game_type = Integer.parseInt(gameType);
            Message message = Message.obtain(String.valueOf(dataBean.getId()), Conversation.ConversationType.PRIVATE, ppGameInvientMessage);
            // Only onSuccess reacts: it toasts and calls the activity's onBackPressed to leave
            // this screen.
            RongIM.getInstance().sendMessage(message, "", "", new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {

                }

                @Override
                public void onSuccess(Message message) {
                    showToast("发送邀请成功");
                    getActivity().onBackPressed();
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                }
            });
        });
    }

    private void loadData() {
        // The user id comes from PPUserManager's current user and page is sent as text, e.g. page
        // 3 becomes "3"; the second argument is always "1".
        RxUtils.loading(commonModel.userFriend(String.valueOf(PPUserManager.getUser().getUserId()), "1", page + ""), this)
                .subscribe(new ErrorHandleSubscriber<UserFriend>(mErrorHandler) {
                    @Override
                    public void onNext(UserFriend userFriend) {
                        // Page 1 covers both the first load and a refresh, and is the only case
                        // that can show the empty view.
                        if (page == 1) {
                            refreshLayout.finishRefresh();
                            // A null list and an empty list are treated alike: the empty view
                            // replaces the list.
                            if (userFriend.getData() == null || userFriend.getData().size() == 0) {
                                noData.setVisibility(View.VISIBLE);
                                recyclerview.setVisibility(View.GONE);
                            } else {
                                noData.setVisibility(View.GONE);
                                recyclerview.setVisibility(View.VISIBLE);
                                friendAdapter.setNewData(userFriend.getData());
                            }
                        } else {
                            // A later page with no data list adds nothing.
                            if (userFriend.getData() != null) {
                                friendAdapter.addData(userFriend.getData());
                            }
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Undoes the load-more increment without going below 1; e.g. a failed
                        // fetch of page 3 leaves page at 2, so the next load-more asks for page 3
                        // again.
                        if (page > 1) {
                            page--;
                        }
                        // Both finish calls run whichever request failed, so neither the refresh
                        // nor the load-more indicator keeps spinning.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        noData.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                    }
                });
    }
}
