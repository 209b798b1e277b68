/*
 * Backpack grid adapter. For each DataBean, convert sets the name, the count and the selection
 * mark, then loads the item image through the app component's image loader.
 */
package com.fenrorix.talks.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.fenrorix.talks.R;
import com.fenrorix.talks.bean.MyPackBean;

import java.util.List;

/**
 * Backpack grid: each cell shows the item's image, name and count, and marks the selected one.
 */
public class BeiBaoRecycAdapter extends BaseQuickAdapter<MyPackBean.DataBean, BaseViewHolder> {

    public BeiBaoRecycAdapter(int layoutResId, List<MyPackBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPackBean.DataBean item) {
        // The count is prefixed with "x", so 3 shows "x3". setGone keeps the select mark visible
        // only when isSelect is true and otherwise removes it from layout.
        helper.setText(R.id.beibao_item_name, item.getName())
                .setText(R.id.beibao_item_num, "x" + item.getNum())
                .setGone(R.id.beibao_item_select, item.isSelect());
        // no_tu is shown both while loading and when the URL fails.
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl.builder()
                .url(item.getImg())
                .placeholder(R.mipmap.no_tu)
                .imageView((ImageView) helper.getView(R.id.beibao_item_img))
                .errorPic(R.mipmap.no_tu)
                .build());
    }
}
