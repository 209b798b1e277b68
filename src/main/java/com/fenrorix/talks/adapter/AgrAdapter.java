/*
 * Fills ListView rows of agr_item with the name of each agreement entry taken from list_adapter.
 * Every row shows the same my_enter icon. Rows are reused through an AgrHolder stored in the
 * view's tag, so the child views are looked up only when a row is first inflated.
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
import com.fenrorix.talks.bean.AgreementBean;

public class AgrAdapter extends PPBaseAdapter<AgreementBean.DataBean> {

    private Context context;

    public AgrAdapter(Context mContext) {
        this.context = mContext;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AgrHolder holder;
        if (convertView == null) {
            // Passing parent with false lets the row's layout params be resolved against the list
            // without attaching the row, which the ListView does itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.agr_item, parent, false);
            holder = new AgrHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries its holder, so only the text and icon are set again.
            holder = (AgrHolder) convertView.getTag();
        }

        holder.agrText.setText(list_adapter.get(position).getName());
        // The icon is the same resource for every row, whatever the entry.
        holder.agrImg.setImageResource(R.mipmap.my_enter);

        return convertView;
    }

    /**
     * Holds the name text and icon of one row for reuse across binds.
     */
    static class AgrHolder {
        TextView agrText;
        ImageView agrImg;

        public AgrHolder(View convertView) {
            agrText = (TextView) convertView.findViewById(R.id.name_agr);
            agrImg = (ImageView) convertView.findViewById(R.id.you_img);
        }
    }
}
