/*
 * Shows one dynamic with its comments and posts new comments. initData wires two lists and a send
 * button, then loadData fetches the detail for the signed-in user and showData fills the lists. A
 * tap on a comment stores its position in replyPosition. The send button passes that position and
 * the typed text to onCommentTextSend, which turns the position into a comment id with commentId,
 * posts, and on success resets the input and reloads everything. CommentDetailsActivity overrides
 * showData and commentId to reuse this flow for a single thread.
 */
package com.fenrorix.talks.activity.dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.Interface.DialogFragmentDataCallback;
import com.fenrorix.talks.R;
import com.fenrorix.talks.adapter.DynamicAdapter;
import com.fenrorix.talks.adapter.DynamicCommentAdapter;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.base.PPUserManager;
import com.fenrorix.talks.bean.DynamicBean;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.service.CommonModel;

import java.util.Collections;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 动态详情 of the dynamic with extra "id" (int): the dynamic, which can be liked, and its comments.
 * What is sent comments on the dynamic, or replies to the comment last tapped; a comment's reply
 * count opens its replies.
 */
public class DynamicDetailsActivity extends PPBaseArmActivity implements DialogFragmentDataCallback {

    @Inject
    CommonModel commonModel;

    /**
     * Both adapters are created with the instance and are package-visible, so the subclass can
     * change their listeners after super.initData.
     */
    final DynamicAdapter dynamicAdapter = new DynamicAdapter();
    final DynamicCommentAdapter commentAdapter = new DynamicCommentAdapter();
    EditText commentEdit;
    /**
     * 0 when the intent has no "id" extra.
     */
    int dynamicId;
    /** The comment that a reply goes to, -1 for the dynamic itself. */
    private int replyPosition = -1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_dynamic_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("动态详情");
        dynamicId = getIntent().getIntExtra("id", 0);
        RecyclerView dynamicRecyc = findViewById(R.id.dynamic_recyc);
        dynamicRecyc.setLayoutManager(new LinearLayoutManager(this));
        dynamicRecyc.setAdapter(dynamicAdapter);
        // Child clicks on the dynamic row go to the adapter's like call. The row is at position 0,
        // the only item that showData gives this adapter.
        dynamicAdapter.setOnItemChildClickListener((a, view, position) -> dynamicAdapter.like(commonModel, mErrorHandler, position));
        RecyclerView commentRecyc = findViewById(R.id.comment_recyc);
        commentRecyc.setLayoutManager(new LinearLayoutManager(this));
        commentRecyc.setAdapter(commentAdapter);
        commentEdit = findViewById(R.id.comment_edit);
        commentAdapter.setOnItemClickListener((a, view, position) -> {
            // Kept until a successful send resets it, so a failed send can be retried as the same
            // reply.
            replyPosition = position;
            commentEdit.setHint("回复 " + commentAdapter.getItem(position).nickname);
        });
        commentAdapter.setOnItemChildClickListener((a, view, position) -> startActivity(new Intent(this, CommentDetailsActivity.class)
                .putExtra("id", dynamicId).putExtra("comment_id", commentAdapter.getItem(position).id)));
        // replyPosition is read when the button is pressed, so the comment tapped most recently
        // counts.
        findViewById(R.id.comment_send).setOnClickListener(view -> onCommentTextSend(replyPosition, commentEdit.getText().toString()));
        loadData();
    }

    private void loadData() {
        RxUtils.loading(commonModel.dynamic_detail(String.valueOf(PPUserManager.getUser().getUserId()), dynamicId), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseBean<DynamicBean>>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseBean<DynamicBean> bean) {
                        // Any code other than 1 shows the server's message and leaves the lists as
                        // they were.
                        if (bean.code == 1) {
                            showData(bean.data);
                        } else {
                            toast(bean.message);
                        }
                    }
                });
    }

    void showData(DynamicBean dynamic) {
        // The single dynamic is wrapped in a one-item list for the list adapter.
        dynamicAdapter.setNewData(Collections.singletonList(dynamic));
        commentAdapter.setNewData(dynamic.comments);
    }

    /** The top-level comment that a reply at position goes to; 0 comments on the dynamic. */
    int commentId(int position) {
        // Example: replyPosition 2, holding an item with id 17, sends comment_id 17; -1 sends 0.
        return position < 0 ? 0 : commentAdapter.getItem(position).id;
    }

    @Override
    public void onCommentTextSend(int position, String commentText) {
        RxUtils.loading(commonModel.dynamic_comment(String.valueOf(PPUserManager.getUser().getUserId()), dynamicId,
                commentId(position), commentText), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseBean bean) {
                        if (bean.code == 1) {
                            // On success the input, its hint and the reply target go back to a
                            // plain comment on the dynamic, and the whole detail is fetched again
                            // so the new comment appears.
                            commentEdit.setText("");
                            commentEdit.setHint("说点什么…");
                            replyPosition = -1;
                            loadData();
                        } else {
                            toast(bean.message);
                        }
                    }
                });
    }
}
