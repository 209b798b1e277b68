/*
 * Shows order categories as rows with a cover image and a name, filled from a list that callers
 * reach through getmDiandanList. Tapping a row starts PPDiandanDetailListActivity from the
 * adapter's context and passes the whole PPCatageBean under the key "catageBean".
 */
package com.fenrorix.talks.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.diandan.PPDiandanDetailListActivity;
import com.fenrorix.talks.ppbean.PPCatageBean;

import java.util.ArrayList;
import java.util.List;

public class PPDiandanCatageAdapter extends RecyclerView.Adapter {
    /**
     * Returned as-is by getmDiandanList; the adapter never notifies itself, so callers must after
     * changing it.
     */
    private List<PPCatageBean> mDiandanList = new ArrayList<>();
    private Context mContext;

    public PPDiandanCatageAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public PPCatageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pp_diandan_catage_item, parent, false);
        PPCatageViewHolder holder = new PPCatageViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Final so the click listener created below can capture the bean bound at this position.
        final PPCatageBean bean = mDiandanList.get(position);
        PPCatageViewHolder holder = (PPCatageViewHolder) viewHolder;
        GlideArms.with(mContext).load(bean.cover).into(holder.catageIcon);
        holder.catageTv.setText(bean.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PPDiandanDetailListActivity.class);
                // Intent.putExtra only accepts an object that is Serializable or Parcelable, so
                // PPCatageBean has to stay one of these for this call to compile.
                intent.putExtra("catageBean", bean);
                mContext.startActivity(intent);
            }
        });

        
    }

    @Override
    public int getItemCount() {
        return mDiandanList.size();
    }

    static class PPCatageViewHolder extends RecyclerView.ViewHolder {
        ImageView catageIcon;
        TextView catageTv;

        /**
         * Looks up the icon and label once per holder, so binds reuse them without searching the
         * view tree.
         */
        public PPCatageViewHolder(View itemView) {
            super(itemView);
            catageIcon = itemView.findViewById(R.id.diandan_catage_iv);
            catageTv = itemView.findViewById(R.id.diandan_catage_text);
        }
    }


    public List<PPCatageBean> getmDiandanList() {
        return mDiandanList;
    }
}
