/*
 * Fills ranking rows for a BaseQuickAdapter, showing each online user's nickname, the value of
 * gifts sent, avatar, an optional VIP badge and a gender icon. The data lives in BaseQuickAdapter,
 * which inflates the layout given to the constructor and calls convert for each row it shows.
 * Images load through the app component's image loader, with a default head when there is no URL.
 */
package com.fenrorix.talks.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.fenrorix.talks.R;
import com.fenrorix.talks.ppbean.PPRoomOnlineUsers;

public class PPRoomRankUserAdapter extends BaseQuickAdapter<PPRoomOnlineUsers, BaseViewHolder> {


    public PPRoomRankUserAdapter() {
        super(R.layout.item_room_onlineuser);
    }

    @Override
    protected void convert(BaseViewHolder helper, PPRoomOnlineUsers item) {

        // The second setText on tv_userdes replaces room_name, so the row ends with exp formatted
        // to two decimals, e.g. 3 becomes 3.00.
        helper.setText(R.id.tv_title, item.nickname)
                .setText(R.id.tv_userdes, item.room_name)
                .setText(R.id.tv_userdes, String.format("共送出价值%1$.2f的礼物", item.exp));


        // A missing URL clears any pending Glide request on this view before the default head is
        // set, so a reused row keeps the default.
        if (!TextUtils.isEmpty(item.headimgurl))
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl.builder()
                    .url(item.headimgurl)
                    .placeholder(R.mipmap.default_userhead)
                    .imageView((ImageView) helper.getView(R.id.ci_head))
                    .errorPic(R.mipmap.default_userhead)
                    .build());
        else {
            ImageView head = helper.getView(R.id.ci_head);
            GlideArms.with(mContext).clear(head);
            head.setImageResource(R.mipmap.default_userhead);
        }

        // The badge is hidden when vipimg is empty or null; only a non-empty URL makes it visible
        // and starts a load.
        if (TextUtils.isEmpty(item.vipimg)) {
            helper.setGone(R.id.iv_uservipleve, false);
        } else {
            helper.setGone(R.id.iv_uservipleve, true);
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl.builder()
                    .url(item.vipimg)
                    .imageView((ImageView) helper.getView(R.id.iv_uservipleve))
                    .build());
        }

        TextView tv_title = helper.itemView.findViewById(R.id.tv_title);
        // Gender is shown as a right-side drawable on the title: 1 gives boy and 2 gives girl,
        // while any other value sets nothing.
        if (item.sex == 1) {
            tv_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.gender_boy, 0);
        } else if (item.sex == 2) {
            tv_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.gender_girl, 0);
        }

    }
}
