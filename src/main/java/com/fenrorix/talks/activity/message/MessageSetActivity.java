/*
 * Manages the chat settings for one peer, whose id comes from the "id" extra into toUid. On start
 * it asks the local IM client whether the private conversation is pinned and mirrors the answer in
 * imgTop's selected state. Each click is routed by view id: pinning goes through the IM client,
 * unfollow and block go through commonModel, and report opens ReportActivity.
 */
package com.fenrorix.talks.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.R;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.base.PPUserManager;
import com.fenrorix.talks.bean.BaseBean;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.view.ShapeTextView;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 聊天设置 of the private chat with user "id": pin it to the top of the list, unfollow, block or
 * report the user.
 */
public class MessageSetActivity extends PPBaseArmActivity {
    @Inject
    CommonModel commonModel;

    ImageView imgTop;
    LinearLayout llTop;
    ShapeTextView btnOk;
    TextView textHei;
    TextView textReport;

    /**
     * Peer user id from the intent, null if the extra is missing; every action below uses it
     * unchanged.
     */
    private String toUid;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_message_set;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolbarTitle("聊天设置", true);
        toUid = getIntent().getStringExtra("id");
        RongIMClient.getInstance().getConversation(Conversation.ConversationType.PRIVATE, toUid,
                new RongIMClient.ResultCallback<Conversation>() {
                    @Override
                    public void onSuccess(Conversation conversation) {
                        // A missing conversation (null) is shown as not pinned.
                        imgTop.setSelected(conversation != null && conversation.isTop());
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llTop:
                // imgTop's selected state acts as the current pin flag, so a tap asks for the
                // opposite of what is shown.
                boolean top = !imgTop.isSelected();
                RongIMClient.getInstance().setConversationToTop(Conversation.ConversationType.PRIVATE, toUid, top,
                        new RongIMClient.ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean done) {
                                // The icon flips only after the IM client confirms; on error it
                                // keeps its old state, so tapping again retries the same change.
                                imgTop.setSelected(top);
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                            }
                        });
                break;
            case R.id.btn_ok:
                // Sends the current user's id as a string together with toUid; success only shows
                // a toast and the screen stays open.
                RxUtils.loading(commonModel.cancel_follow(String.valueOf(PPUserManager.getUser().getUserId()), toUid), this)
                        .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                            @Override
                            public void onNext(BaseBean bean) {
                                toast("已取消关注");
                            }
                        });
                break;
            case R.id.textHei:
                RxUtils.loading(commonModel.addBlack(toUid), this)
                        .subscribe(new ErrorHandleSubscriber<PPBaseBean>(mErrorHandler) {
                            @Override
                            public void onNext(PPBaseBean bean) {
                                // Shows the server's message whatever code comes with it.
                                toast(bean.message);
                            }
                        });
                break;
            case R.id.textReport:
                Intent intent = new Intent(this, ReportActivity.class);
                // Passes the peer id under the same "id" key that ReportActivity sends as to_uid.
                intent.putExtra("id", toUid);
                startActivity(intent);
                break;
        }
    }
}
