/*
 * Feeds a grid from the AuthBean list in list_adapter: each cell is inflated from item_icon_text
 * and reused through a ViewHolder in its tag, and shows getName with getImg_1 loaded into the icon
 * by Glide.
 */
package com.fenrorix.talks.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.fenrorix.talks.R;
import com.fenrorix.talks.base.PPBaseAdapter;
import com.fenrorix.talks.bean.VipCenterBean;

/**
 * Grid of the charm privileges: each cell shows the privilege's image and name.
 */
public class VipCenterAdapter extends PPBaseAdapter<VipCenterBean.DataBean.AuthBean> {

    private Context context;

    public VipCenterAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        ViewHolder holder;
        // Views are inflated only when the grid has none to recycle; on reuse, the holder saves
        // the findViewById lookups.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_icon_text, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        VipCenterBean.DataBean.AuthBean bean = list_adapter.get(i);
        holder.text.setText(bean.getName());
        // no_tu shows while the image loads and stays if the load fails; loading into a recycled
        // icon replaces the load it had for its previous item.
        GlideArms.with(context).load(bean.getImg_1()).placeholder(R.mipmap.no_tu).error(R.mipmap.no_tu).into(holder.icon);
        return view;
    }

    static class ViewHolder {
        TextView text;
        ImageView icon;

        ViewHolder(View convertView) {
            text = (TextView) convertView.findViewById(R.id.item_text);
            icon = (ImageView) convertView.findViewById(R.id.item_icon);
        }
    }
}
