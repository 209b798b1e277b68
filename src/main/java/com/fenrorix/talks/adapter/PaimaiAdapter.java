/*
 * Binds queue entries from WaitList data for a BaseQuickAdapter that starts with an empty list,
 * showing nickname, the user id after an "ID:" prefix and a circle-cropped avatar. @ActivityScope
 * lets Dagger share one instance within an activity component.
 */
package com.fenrorix.talks.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.fenrorix.talks.R;
import com.fenrorix.talks.bean.WaitList;

import java.util.ArrayList;

@ActivityScope
public class PaimaiAdapter  extends BaseQuickAdapter<WaitList.DataBeanX.DataBean, BaseViewHolder> {

    public PaimaiAdapter(){
        super(R.layout.item_paimai,new ArrayList<>());
    }
    @Override
    protected void convert(BaseViewHolder helper, WaitList.DataBeanX.DataBean item) {
        helper.setText(R.id.textName,item.getNickname())
                .setText(R.id.textUser,"ID:  "+item.getUser_id());
        ImageView imgUser = helper.getView(R.id.imgUser);

        // The default head serves both as placeholder while loading and as the picture when
        // loading fails.
        GlideArms.with(mContext).load(item.getHeadimgurl()).placeholder(R.mipmap.default_userhead).error(R.mipmap.default_userhead).circleCrop().into(imgUser);

    }
}
