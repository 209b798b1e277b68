/*
 * Shows a list of service offers in a RecyclerView, each row with a cover picture, category name,
 * hour count, price text and a coloured tag, and opens PlaceActivity for the offer that is tapped.
 * Callers fill the list returned by getmDiandanList and must notify the adapter themselves,
 * because nothing here triggers a refresh. Binding reads the bean at the row position, and both
 * click paths send that bean's id under the "servicer_id" extra.
 */
package com.fenrorix.talks.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.order.PlaceActivity;
import com.fenrorix.talks.ppbean.PPMyDiandanBean;
import com.fenrorix.talks.view.ShapeTextView;

import java.util.ArrayList;
import java.util.List;

public class PPMyDiandanListAdapter extends RecyclerView.Adapter {

    /**
     * Used for Glide loads and as the origin of the Intents; it is held for the adapter's whole
     * lifetime.
     */
    private Context mContext;

    /**
     * Created empty and returned as is by getmDiandanList, so the item count is always the current
     * size of this list.
     */
    private List<PPMyDiandanBean> mDiandanList;

    public PPMyDiandanListAdapter(Context context){
        mDiandanList = new ArrayList<>();
        mContext = context;

    }
    @Override
    public PPViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_myjiedan_layout,parent,false);

        return new PPViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The bean is final so the listeners created below capture this row's data; they are
        // replaced on every bind, so a recycled holder never opens the previous row's offer.
        final PPMyDiandanBean bean = mDiandanList.get(position);
        PPViewHolder viewHolder = (PPViewHolder)holder;

        //设置图片
        GlideArms.with(mContext).load(bean.s_cover).into(viewHolder.my_diandan_catage_iv);

        //名字
        viewHolder.my_diandan_name.setText(bean.category_name);

        //时长
        viewHolder.my_diandan_time_tv.setText(String.format("接单时长: %d小时",bean.counts));

        //价格
        viewHolder.my_diandan_price_tv.setText(bean.price_des);

        //类型
        viewHolder.my_diandan_catage_type_tv.setText(bean.tag);
        // tag_color must be a string Color.parseColor accepts, such as "#FF8800"; a missing or
        // malformed value throws. The text and the ShapeTextView stroke share that colour.
        viewHolder.my_diandan_catage_type_tv.setTextColor(Color.parseColor(bean.tag_color));
        viewHolder.my_diandan_catage_type_tv.setStrokeColor(Color.parseColor(bean.tag_color));

        //下单
        viewHolder.my_diandan_xiadan_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order button and the whole row start the same screen with the same extra, so
                // a tap on either gives the same result.
                Intent intent = new Intent(mContext, PlaceActivity.class);
                intent.putExtra("servicer_id", bean.id);
                ArmsUtils.startActivity(intent);
            }
        });

        //点击item
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PlaceActivity.class);
                intent.putExtra("servicer_id", bean.id);
                ArmsUtils.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDiandanList.size();
    }
    public List<PPMyDiandanBean> getmDiandanList(){
        return mDiandanList;
    }



    /**
     * Looks up each child view once, when the row is inflated, so that binding does not repeat the
     * findViewById calls.
     */
    static class PPViewHolder extends RecyclerView.ViewHolder{
        ImageView my_diandan_catage_iv;
        TextView my_diandan_name;
        TextView my_diandan_time_tv;
        TextView my_diandan_price_tv;
        ShapeTextView my_diandan_catage_type_tv;
        ShapeTextView my_diandan_xiadan_tv;
        public PPViewHolder(View inflate) {
            super(inflate);
            my_diandan_catage_iv = inflate.findViewById(R.id.my_diandan_catage_iv);
            my_diandan_name = inflate.findViewById(R.id.my_diandan_name);
            my_diandan_time_tv = inflate.findViewById(R.id.my_diandan_time_tv);
            my_diandan_price_tv = inflate.findViewById(R.id.my_diandan_price_tv);
            my_diandan_catage_type_tv = inflate.findViewById(R.id.my_diandan_catage_type_tv);
            my_diandan_xiadan_tv = inflate.findViewById(R.id.my_diandan_xiadan_tv);
        }
    }
}
