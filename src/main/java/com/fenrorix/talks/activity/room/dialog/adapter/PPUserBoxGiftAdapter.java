/*
 * RecyclerView adapter that shows award entries as an image, a " X count" label and a name.
 * Callers assign dataList directly and must call a notify method themselves afterwards. Until
 * dataList is set, the list shows no rows.
 */
package com.fenrorix.talks.activity.room.dialog.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.fenrorix.talks.R;
import com.fenrorix.talks.ppbean.PPAwardListBean;

import java.util.List;

public class PPUserBoxGiftAdapter extends RecyclerView.Adapter {
    public Context mContext;

    public List<PPAwardListBean> dataList;


    public PPUserBoxGiftAdapter(Context mContext) {
        this.mContext = mContext;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_userbox_gift, parent, false);
        return new PPViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PPViewHolder viewHolder = (PPViewHolder) holder;
        // Despite its name, this holds one entry, the one at this position.
        PPAwardListBean list = dataList.get(position);
        GlideArms.with(mContext)
                .load(list.getShow_img())
                .into(viewHolder.ci_head);
        // A count of 3 is shown as " X 3".
        viewHolder.tv_num.setText(" X "+list.getNum());
        // A null name leaves the title untouched, so a recycled row keeps the text it showed for
        // an earlier entry.
        if (list.getName()!=null){
            viewHolder.tv_title.setText(list.getName());
        }
    }

    @Override
    public int getItemCount() {
        // Treating a null list as zero rows means onBindViewHolder never runs before dataList is
        // assigned.
        return dataList == null ? 0 : dataList.size();
    }


    /**
     * Looks up the three child views once per row so that binding does not search the layout
     * again.
     */
    static class PPViewHolder extends RecyclerView.ViewHolder {
        ImageView ci_head;
        TextView tv_title;
        TextView tv_num;

        public PPViewHolder(View view) {
            super(view);
            ci_head = view.findViewById(R.id.ci_head);
            tv_title = view.findViewById(R.id.tv_title);
            tv_num = view.findViewById(R.id.tv_num);
        }
    }
}
