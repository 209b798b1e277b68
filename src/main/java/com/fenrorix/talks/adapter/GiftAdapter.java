/*
 * ListView grid adapter for gifts or wares. Cells are inflated once and cached through a
 * ViewHolder tag. Each bind checks the item's runtime type to choose the image and caption, then
 * loads the image with Glide.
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
import com.fenrorix.talks.ppbean.PPGiftsBean;
import com.fenrorix.talks.ppbean.PPWaresBean;

/**
 * Grid of gifts or backpack wares: each cell shows the item's image with its name and price. Items
 * of another type show an empty cell.
 */
public class GiftAdapter<T> extends PPBaseAdapter<T> {

    private Context context;

    public GiftAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.my_gift_item, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // T is unchecked at runtime, so the instanceof tests below decide what is shown.
        T item = list_adapter.get(i);
        // These defaults stay for any other type, giving an empty caption and a null image URL
        // handed to Glide.
        String img = null;
        String text = "";
        if (item instanceof PPGiftsBean) {
            img = ((PPGiftsBean) item).getImg();
            // A gift cell shows only its price.
            text = ((PPGiftsBean) item).getPrice();
        } else if (item instanceof PPWaresBean) {
            img = ((PPWaresBean) item).getImg();
            // A ware cell shows name and price on two lines, e.g. name A and price 10 become A,
            // newline, 10.
            text = ((PPWaresBean) item).getName() + "\n" + ((PPWaresBean) item).getPrice();
        }
        holder.nameText.setText(text);
        GlideArms.with(context).load(img).placeholder(R.mipmap.no_tu).error(R.mipmap.no_tu).into(holder.image);
        return view;
    }

    static class ViewHolder {
        TextView nameText;
        ImageView image;

        ViewHolder(View convertView) {
            nameText = (TextView) convertView.findViewById(R.id.gift_des);
            image = (ImageView) convertView.findViewById(R.id.gift_image);
        }
    }
}
