/*
 * Adapter for prize rows. convert sets name, count and total value, then loads the prize image
 * through the app component's image loader.
 */
package com.fenrorix.talks.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.fenrorix.talks.R;
import com.fenrorix.talks.ppbean.PPBxRankDetailItemBean;

/**
 * A user's draw record: each row is a prize with its image, name, how many were drawn and their
 * total value.
 */
public class PPBxRankDetailAdapter extends BaseQuickAdapter<PPBxRankDetailItemBean, BaseViewHolder> {

    public PPBxRankDetailAdapter() {
        super(R.layout.item_bx_rank_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, PPBxRankDetailItemBean item) {
        // num is prefixed with x, so 2 shows x2. all_amount is turned into text with
        // String.valueOf and gets no unit.
        helper.setText(R.id.bx_detail_name, item.name)
                .setText(R.id.bx_detail_num, "x" + item.num)
                .setText(R.id.bx_detail_amount, String.valueOf(item.all_amount));
        // no_tu is shown while loading and if the image fails.
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl.builder()
                .url(item.img)
                .placeholder(R.mipmap.no_tu)
                .imageView((ImageView) helper.getView(R.id.bx_detail_img))
                .errorPic(R.mipmap.no_tu)
                .build());
    }
}
