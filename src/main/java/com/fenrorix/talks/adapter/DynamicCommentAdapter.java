/*
 * Adapter for comment or notice rows. convert shows name, time and text, counts the replies to
 * show or hide the reply link, and loads the head.
 */
package com.fenrorix.talks.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.fenrorix.talks.R;
import com.fenrorix.talks.bean.DynamicBean;

/**
 * Rows of comments, or of notices about my dynamics (a notice without text is a like); a comment
 * with replies shows their number, whose tap reaches the child click listener.
 */
public class DynamicCommentAdapter extends BaseQuickAdapter<DynamicBean.CommentItem, BaseViewHolder> {

    public DynamicCommentAdapter() {
        super(R.layout.item_dynamic_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicBean.CommentItem item) {
        // A null replies list counts as zero.
        int replies = item.replies == null ? 0 : item.replies.size();
        // With 3 replies the link reads 3条回复 > and is visible. With 0 it is gone. Empty content
        // shows 赞了你的动态 in place of text.
        helper.setText(R.id.comment_name, item.nickname)
                .setText(R.id.comment_time, item.addtime)
                .setText(R.id.comment_content, TextUtils.isEmpty(item.content) ? "赞了你的动态" : item.content)
                .setText(R.id.comment_replies, replies + "条回复 >")
                .setGone(R.id.comment_replies, replies > 0)
                .addOnClickListener(R.id.comment_replies);
        // default_userhead covers both loading and failure.
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl.builder()
                .url(item.headimgurl).placeholder(R.mipmap.default_userhead).errorPic(R.mipmap.default_userhead)
                .imageView((ImageView) helper.getView(R.id.comment_head)).build());
    }
}
