/*
 * Binds CP user rows for a BaseQuickAdapter: nickname, an avatar loaded through the app's image
 * loader or a default picture, an optional VIP badge image, and a button that reports the row's
 * user to a callback. BaseQuickAdapter holds the data and calls convert for each visible row,
 * using the layout passed to the constructor.
 */
package com.fenrorix.talks.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.fenrorix.talks.Interface.PPCPClickCallBack;
import com.fenrorix.talks.R;
import com.fenrorix.talks.ppbean.PPCPUserBean;

public class PPRoomCpListAdapter extends BaseQuickAdapter<PPCPUserBean, BaseViewHolder> {


    /**
     * Set by the owner after construction; while it is null, taps on the button do nothing.
     */
    public PPCPClickCallBack clickCallBack;

    public PPRoomCpListAdapter() {
        super(R.layout.item_room_cpuser);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PPCPUserBean item) {

        helper.setText(R.id.tv_title, item.nickname);

        // With no avatar URL any earlier load is cleared and the default picture is shown.
        if (!TextUtils.isEmpty(item.headimgurl))
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl.builder()
                    .url(item.headimgurl)
                    .placeholder(R.mipmap.default_userhead)
                    .imageView((ImageView) helper.getView(R.id.ci_head))
                    .errorPic(R.mipmap.default_userhead)
                    .build());
        else {
            // Clearing matters for recycled rows: a request started for an earlier user could
            // otherwise finish later and replace the default picture.
            ImageView head = helper.getView(R.id.ci_head);
            GlideArms.with(mContext).clear(head);
            head.setImageResource(R.mipmap.default_userhead);
        }

        // setGone with false hides the badge; with true it shows it and loads vipimg, so an empty
        // or null URL never starts a load.
        if (TextUtils.isEmpty(item.vipimg)) {
            helper.setGone(R.id.iv_uservipleve, false);
        } else {
            helper.setGone(R.id.iv_uservipleve, true);
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl.builder()
                    .url(item.vipimg)
                    .imageView((ImageView) helper.getView(R.id.iv_uservipleve))
                    .build());
        }


        // The listener captures this bind's item, so the callback receives the user of the row
        // that was tapped.
        helper.setOnClickListener(R.id.tv_zhaohuan_tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCallBack != null) {
                    clickCallBack.onClickCPItem(item);
                }
            }
        });


    }
}
