/*
 * Reuses the dynamic details screen for a single comment thread. The parent's setup and loading
 * run unchanged, and the dynamic row is hidden. showData keeps only the chosen comment followed by
 * its replies, and commentId makes every send a reply to that comment.
 */
package com.fenrorix.talks.activity.dynamic;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.R;
import com.fenrorix.talks.bean.DynamicBean;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论详情: comment "comment_id" of dynamic "id" with its replies; what is sent replies to it.
 */
public class CommentDetailsActivity extends DynamicDetailsActivity {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle("评论详情");
        findViewById(R.id.dynamic_recyc).setVisibility(View.GONE);
        // Drops the parent's child-click handler, which would open this same thread again.
        commentAdapter.setOnItemChildClickListener(null);
    }

    @Override
    void showData(DynamicBean dynamic) {
        for (DynamicBean.CommentItem comment : dynamic.comments) {
            // If no top-level comment has that id, the list keeps what it showed before.
            if (comment.id == commentId(0)) {
                List<DynamicBean.CommentItem> thread = new ArrayList<>();
                thread.add(comment);
                if (comment.replies != null) {
                    thread.addAll(comment.replies);
                }
                commentAdapter.setNewData(thread);
            }
        }
    }

    @Override
    int commentId(int position) {
        // The position is ignored. With comment_id 42, tapping any row, or none, still replies to
        // 42; a missing extra gives 0, which posts a top-level comment.
        return getIntent().getIntExtra("comment_id", 0);
    }
}
