/*
 * Holds one row of a PK list showing a left room against a right room. The constructor looks up
 * the cover, name and id views for both sides, plus a progress bar, once per row. update then
 * refills them from a PPPKInfoBean each time the row is bound, loading both covers through
 * loadImage.
 */
package com.fenrorix.talks.activity.rank.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrorix.talks.R;
import com.fenrorix.talks.ppbean.PPPKInfoBean;
import com.fenrorix.talks.view.PKProgressView1;

public class PPPKItemViewHolder extends RecyclerView.ViewHolder{

    /**
     * Fields ending in 1 show the bean's left room, and fields ending in 2 show its right room.
     */
    RoundedImageView roomHead1;
    RoundedImageView roomHead2;

    TextView roomName1;
    TextView roomName2;

    TextView roomId1;
    TextView roomId2;

    PKProgressView1 pkProgressView;

    public PPPKItemViewHolder(final View itemView) {
        super(itemView);
        roomHead1 = itemView.findViewById(R.id.room_pk_room1_iv);
        roomName1 =  itemView.findViewById(R.id.room_pk_name1_tv);
        roomId1 =  itemView.findViewById(R.id.room_pk_id1_tv);
        roomHead2 =  itemView.findViewById(R.id.room_pk_room2_iv);
        roomName2 =  itemView.findViewById(R.id.room_pk_name2_tv);
        roomId2 =  itemView.findViewById(R.id.room_pk_id2_tv);
        pkProgressView = itemView.findViewById(R.id.progress_bar);
    }

    /**
     * Rebinds every view on each call, so a recycled row shows nothing from its previous bean. Ids
     * are formatted with %d, so a left id of 1024 shows as "ID: 1024". Both scores go to the
     * progress view in one call.
     */
    public void update(PPPKInfoBean bean){
        loadImage(bean.getLeft_room_cover(),roomHead1);
        loadImage(bean.getRight_room_cover(),roomHead2);
        roomName1.setText(bean.getLeft_room_name());
        roomName2.setText(bean.getRight_room_name());
        roomId1.setText(String.format("ID: %d",bean.getLeft_room_id()));
        roomId2.setText(String.format("ID: %d",bean.getRight_room_id()));
        pkProgressView.setUpLeftRightNum(bean.getLeft_score(),bean.getRight_score());
    }

    /**
     * Loads through the row's own context. default_home is shown while loading and again if the
     * load fails, so a bad or missing url leaves the default picture in place.
     */
    public void loadImage(String url,ImageView view){
        GlideArms.with(itemView.getContext())
                .load(url).placeholder(R.mipmap.default_home)
                .error(R.mipmap.default_home)
                .into(view);

    }
}
