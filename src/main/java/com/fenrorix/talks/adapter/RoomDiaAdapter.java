/*
 * Feeds a ListView or GridView from the DialogBean list in list_adapter, inflating item_icon_text
 * and reusing recycled cells through a ViewHolder kept in the view's tag.
 */
package com.fenrorix.talks.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrorix.talks.R;
import com.fenrorix.talks.base.PPBaseAdapter;
import com.fenrorix.talks.bean.DialogBean;

/**
 * Grid of the room's "more" actions: each cell shows the item's name under its icon, whose
 * drawable id is DialogBean.id.
 */
public class RoomDiaAdapter extends PPBaseAdapter<DialogBean> {

    private Context context;

    public RoomDiaAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            // Only a fresh cell is inflated and given a holder; a recycled cell reuses the holder
            // from getTag, so findViewById runs once per cell.
            view = LayoutInflater.from(context).inflate(R.layout.item_icon_text, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        DialogBean bean = list_adapter.get(i);
        holder.text.setText(bean.name);
        // The id is used as a drawable resource; both fields are set on every call, since a
        // recycled cell still shows its previous item.
        holder.icon.setImageResource(bean.id);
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
