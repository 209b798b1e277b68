/*
 * Lists orders as rows, in one of two modes chosen by type. Each row shows avatar, service cover,
 * nickname, creation time, category, quantity and price. The action button and the whole row both
 * open DetailActivity with the order id, whatever text the button shows. Status values 1 to 5
 * decide, per mode, whether the button, the status label or both are visible and what they read.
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
import com.jess.arms.utils.ArmsUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.order.DetailActivity;
import com.fenrorix.talks.ppbean.PPOrderBean;
import com.fenrorix.talks.view.ShapeTextView;

import java.util.ArrayList;
import java.util.List;

public class PPDiandanListAdapter extends RecyclerView.Adapter {
    /**
     * Read on every bind; changing it only affects rows that are bound again.
     */
    public int type = 0;//0 接单方列表，其他 下单方列表


    /**
     * Live list returned by getmDiandanList; filling and notifying are left to callers.
     */
    private List<PPOrderBean> mDiandanList = new ArrayList<>();
    private Context mContext;

    public PPDiandanListAdapter(Context mContext, int type) {
        this.mContext = mContext;
        this.type = type;
    }

    @Override
    public PPViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jiedan_layout, parent, false);
        PPViewHolder holder = new PPViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final PPOrderBean bean = mDiandanList.get(position);
        PPViewHolder holder = (PPViewHolder) viewHolder;
        GlideArms.with(mContext).load(bean.headimgurl).into(holder.ci_head);
        GlideArms.with(mContext).load(bean.s_cover).into(holder.ci_services_imageview);
        holder.tv_title.setText(bean.nickname);
        holder.order_time_tv.setText(String.format("下单时间: %s", bean.created_at));
        holder.order_catage_tv.setText(String.format("技能: %s", bean.category_name));
        // %d only accepts integer types, so quantity and price must be integral or String.format
        // throws IllegalFormatConversionException; a quantity of 3 renders as "数量: 3".
        holder.order_num_tv.setText(String.format("数量: %d", bean.quantity));
        holder.order_price_tv.setText(String.format("金额: %d", bean.price));
        // The button's label changes with status below, but its click always opens the same detail
        // screen as the row click.
        holder.order_jiedan_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent  = new Intent(mContext, DetailActivity.class);
                intent.putExtra("orderid", bean.id);
                ArmsUtils.startActivity(intent);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent  = new Intent(mContext, DetailActivity.class);
                intent.putExtra("orderid", bean.id);
                ArmsUtils.startActivity(intent);

            }
        });


        // Every status from 1 to 5 sets both the button and the label visibility, which resets
        // recycled holders. Any other status changes neither, so a reused holder keeps whatever
        // the last bind left.
        if (type == 0) {
            // Status 1 and 2 show only the button, with different text; 3 to 5 hide it and show a
            // text label instead.
            if (bean.status == 1) {//对方发单
                holder.order_jiedan_btn.setText("接单");
                holder.order_jiedan_btn.setVisibility(View.VISIBLE);
                holder.tv_jiedan_status_tv.setVisibility(View.GONE);

            } else if (bean.status == 2) {
                holder.order_jiedan_btn.setText("联系TA");
                holder.order_jiedan_btn.setVisibility(View.VISIBLE);
                holder.tv_jiedan_status_tv.setVisibility(View.GONE);
            } else if (bean.status == 3) {
                holder.order_jiedan_btn.setVisibility(View.GONE);
                holder.tv_jiedan_status_tv.setVisibility(View.VISIBLE);
                holder.tv_jiedan_status_tv.setText("已拒单");
            } else if (bean.status == 4) {
                holder.order_jiedan_btn.setVisibility(View.GONE);
                holder.tv_jiedan_status_tv.setVisibility(View.VISIBLE);
                holder.tv_jiedan_status_tv.setText("已超时");
            } else if (bean.status == 5) {
                holder.order_jiedan_btn.setVisibility(View.GONE);
                holder.tv_jiedan_status_tv.setVisibility(View.VISIBLE);
                holder.tv_jiedan_status_tv.setText("已完成");
            }
        } else {
            // In this mode status 1 shows only a waiting label, and status 2 shows both the label
            // and a button.
            if (bean.status == 1) {
                holder.order_jiedan_btn.setVisibility(View.GONE);
                holder.tv_jiedan_status_tv.setVisibility(View.VISIBLE);
                holder.tv_jiedan_status_tv.setText("待接单");
            } else if (bean.status == 2) {
                // The only case in which the button and the label are visible together.
                holder.order_jiedan_btn.setVisibility(View.VISIBLE);
                holder.tv_jiedan_status_tv.setVisibility(View.VISIBLE);
                holder.tv_jiedan_status_tv.setText("已接单");
                holder.order_jiedan_btn.setText("完成");
            } else if (bean.status == 3) {
                holder.order_jiedan_btn.setVisibility(View.GONE);
                holder.tv_jiedan_status_tv.setVisibility(View.VISIBLE);
                holder.tv_jiedan_status_tv.setText("被拒单");
            } else if (bean.status == 4) {
                holder.order_jiedan_btn.setVisibility(View.GONE);
                holder.tv_jiedan_status_tv.setVisibility(View.VISIBLE);
                holder.tv_jiedan_status_tv.setText("已超时");
            } else if (bean.status == 5) {
                holder.order_jiedan_btn.setVisibility(View.GONE);
                holder.tv_jiedan_status_tv.setVisibility(View.VISIBLE);
                holder.tv_jiedan_status_tv.setText("已完成");
            }
        }

    }

    @Override
    public int getItemCount() {
        return mDiandanList.size();
    }

    static class PPViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_jiedan_status_tv, order_time_tv, order_catage_tv, order_num_tv, order_price_tv;
        ImageView ci_head;
        RoundedImageView ci_services_imageview;
        ShapeTextView order_jiedan_btn;

        /**
         * Resolves every child view once, so each bind only sets values on cached references.
         */
        public PPViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_jiedan_status_tv = itemView.findViewById(R.id.tv_jiedan_status_tv);
            order_time_tv = itemView.findViewById(R.id.order_time_tv);
            order_catage_tv = itemView.findViewById(R.id.order_catage_tv);
            order_num_tv = itemView.findViewById(R.id.order_num_tv);
            order_price_tv = itemView.findViewById(R.id.order_price_tv);
            ci_head = itemView.findViewById(R.id.ci_head);
            ci_services_imageview = itemView.findViewById(R.id.ci_services_imageview);
            order_jiedan_btn = itemView.findViewById(R.id.order_jiedan_btn);
        }
    }

    public List<PPOrderBean> getmDiandanList() {
        return mDiandanList;
    }
}
