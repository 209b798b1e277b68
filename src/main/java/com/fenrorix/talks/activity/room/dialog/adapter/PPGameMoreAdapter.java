/*
 * Grid adapter for game cells. Each cell is inflated from item_icon_text once, and its views are
 * cached in a ViewHolder stored as the view's tag. Every bind then sets the game name and loads
 * its icon through Glide.
 */
package com.fenrorix.talks.activity.room.dialog.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.fenrorix.talks.R;
import com.fenrorix.talks.base.PPBaseAdapter;
import com.fenrorix.talks.ppbean.PPGameItemBean;

/**
 * Grid of the room's games: each cell shows the game's icon and name.
 */
public class PPGameMoreAdapter extends PPBaseAdapter<PPGameItemBean> {

    private Context context;

    public PPGameMoreAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        ViewHolder holder;
        // A null view means nothing is being recycled. In that case the cell is inflated and its
        // holder attached. Otherwise the holder is read back from the tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_icon_text, parent, false);
            holder = new ViewHolder(view);
            // The game dialog is dark, so its names are white.
            holder.text.setTextColor(Color.WHITE);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // list_adapter comes from PPBaseAdapter. Position i indexes straight into it.
        PPGameItemBean bean = list_adapter.get(i);
        holder.text.setText(bean.getName());
        // no_tu is used both while loading and on failure. Loading on every bind replaces whatever
        // image the recycled cell held.
        GlideArms.with(context).load(bean.getHeadurl()).placeholder(R.mipmap.no_tu).error(R.mipmap.no_tu).into(holder.icon);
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
