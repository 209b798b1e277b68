/*
 * Binds topic items to rows of more_topic_item in a BaseQuickAdapter that starts with an empty
 * list. Each row loads the item's image URL into topic_image through the app component's image
 * loader, with default_home as placeholder and error picture. Taps on the image are passed to the
 * adapter's child click listener.
 */
package com.fenrorix.talks.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.fenrorix.talks.R;
import com.fenrorix.talks.bean.ActiveListBean;

import java.util.ArrayList;

public class ActiveListAdapter extends BaseQuickAdapter<ActiveListBean.DataBean,BaseViewHolder> {

    public ActiveListAdapter() {
        // The list starts empty, so rows appear only once data is set or added later.
        super(R.layout.more_topic_item,new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, ActiveListBean.DataBean item) {
        // Registers topic_image so its taps reach the adapter's item child click listener with the
        // row position.
        helper.addOnClickListener(R.id.topic_image);

        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
                .loadImage(mContext, ImageConfigImpl.builder()
                        .url(item.getImg())
                        .placeholder(R.mipmap.default_home)
                        .imageView((ImageView) helper.getView(R.id.topic_image))
                        .errorPic(R.mipmap.default_home)
                        .build());
    }
}
