/*
 * Fills a ListView with the user's gifts, one row per PPMyGiftsBean from the inherited
 * list_adapter. Each row shows the gift name and count, and an image loaded through the app
 * component's image loader. That loader shows the no_tu image while loading and on error.
 */
package com.fenrorix.talks.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.fenrorix.talks.R;
import com.fenrorix.talks.base.PPBaseAdapter;
import com.fenrorix.talks.ppbean.PPMyGiftsBean;

public class PPGiftFragmentAdapter extends PPBaseAdapter<PPMyGiftsBean> {

    private Context context;

    public PPGiftFragmentAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Reuses the convert view and its tagged holder, so inflating and looking up views happen
        // only for new rows.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.my_gift_item, null);
            holder = new ViewHolder(view);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        PPMyGiftsBean bean = list_adapter.get(i);
        // Puts the name and count on two lines; a gift named "Rose" with sum 3 reads "Rose" then
        // "*3".
        holder.nametextView.setText(bean.getGiftName() + "\n*" + bean.getSum());
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context, ImageConfigImpl.builder().url(list_adapter.get(i).getImg()).placeholder(R.mipmap.no_tu).imageView(holder.imageView).errorPic(R.mipmap.no_tu).build());

        return view;
    }

    public static class ViewHolder {
        TextView nametextView;
        ImageView imageView;

        /**
         * The ids here have to match my_gift_item, or the casts get null views.
         */
        public ViewHolder(View convertView) {
            nametextView = (TextView) convertView.findViewById(R.id.gift_des);
            imageView = (ImageView) convertView.findViewById(R.id.gift_image);
        }
    }
}
