/*
 * Adapter for friend rows. convert shows nickname and ID, then either loads the head URL or resets
 * the head to the default image.
 */
package com.fenrorix.talks.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.fenrorix.talks.R;
import com.fenrorix.talks.bean.UserFriend;

/**
 * Friend list to share a game with: head, nickname and ID, in the online-user row layout.
 */
public class FriendAdapter extends BaseQuickAdapter<UserFriend.DataBean, BaseViewHolder> {

    public FriendAdapter() {
        super(R.layout.item_room_onlineuser);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserFriend.DataBean item) {
        helper.setText(R.id.tv_title, item.getNickname())
                .setText(R.id.tv_userdes, "ID: " + item.getId());
        // An empty head URL takes the else branch.
        if (!TextUtils.isEmpty(item.getHeadimgurl()))
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl.builder()
                    .url(item.getHeadimgurl())
                    .placeholder(R.mipmap.default_userhead)
                    .imageView((ImageView) helper.getView(R.id.ci_head))
                    .errorPic(R.mipmap.default_userhead)
                    .build());
        else {
            ImageView head = helper.getView(R.id.ci_head);
            // The recycled view may still have a request for an earlier friend's head. Clearing it
            // first keeps that image from landing on this row.
            GlideArms.with(mContext).clear(head);
            head.setImageResource(R.mipmap.default_userhead);
        }
    }
}
