/*
 * Shows ranked entries from rank 4 onward in pp_room_rank_item rows. As each row is bound, convert
 * sets its accent colour, fills the rank number, name, diamond value and id, and loads the avatar
 * into ci_head.
 */
package com.fenrorix.talks.activity.rank.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.fenrorix.talks.R;
import com.fenrorix.talks.bean.RoomRankBean;

import java.util.ArrayList;

public class PPRoomRankAdapter extends BaseQuickAdapter<RoomRankBean.DataBean.TopBean, BaseViewHolder> {
    /**
     * Chooses the accent colour for every row: 1 gives color_FFBA1C, and any other value gives
     * font_ff3e6d.
     */
    private int type;

    public PPRoomRankAdapter(int type) {
        // The adapter starts with an empty list, so no rows appear until data is supplied.
        super(R.layout.pp_room_rank_item, new ArrayList<>());
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomRankBean.DataBean.TopBean item) {
        // The rank number and the diamond value share the same accent colour.
        if (type == 1) {
            holder.setTextColor(R.id.miNum, mContext.getResources().getColor(R.color.color_FFBA1C));
            holder.setTextColor(R.id.ranking, mContext.getResources().getColor(R.color.color_FFBA1C));
        } else {
            holder.setTextColor(R.id.miNum, mContext.getResources().getColor(R.color.font_ff3e6d));
            holder.setTextColor(R.id.ranking, mContext.getResources().getColor(R.color.font_ff3e6d));
        }
        // the first three places are shown separately, so list rows start at rank 4
        holder.setText(R.id.ranking, String.valueOf(holder.getPosition() + 4))
                .setText(R.id.name, item.getName())
                .setText(R.id.miNum, item.getMizuan())
                .setText(R.id.id, "ID: " + item.getId())
                .setText(R.id.tit, "钻石");

        // The avatar is loaded only when a url is present and the context is an Activity that is
        // not finishing. A row bound while the screen is closing therefore starts no image
        // request.
        if (!TextUtils.isEmpty(item.getImg())) {
            if (mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
                ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                        ImageConfigImpl
                                .builder()
                                .url(item.getImg())
                                .imageView(((ImageView) holder.getView(R.id.ci_head)))
                                .build());
            }
        }

    }

}
