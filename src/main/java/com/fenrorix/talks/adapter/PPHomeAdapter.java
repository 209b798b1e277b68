/*
 * Renders the home list of rooms from PPRoomItemBean rows in a ListView, reusing convert views
 * through a tagged ViewHolder. Each row shows room name, host nickname and member count. It shows
 * a cover image, falling back to the host's head image, and a colored category badge. Optional
 * indicators for wave, password and pk are each shown or hidden on every bind.
 */
package com.fenrorix.talks.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.fenrorix.talks.R;
import com.fenrorix.talks.app.view.CircularImage;
import com.fenrorix.talks.base.PPBaseAdapter;
import com.fenrorix.talks.bean.PPRoomItemBean;
import com.fenrorix.talks.view.AudioWaveView;
import com.fenrorix.talks.view.PPSquareImageView;

public class PPHomeAdapter extends PPBaseAdapter<PPRoomItemBean> {
    private Context context;

    public PPHomeAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // New rows inflate the layout and store the holder in the tag; reused rows read it back.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.pp_item_recom, null);

            holder = new ViewHolder(view);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        PPRoomItemBean bean = list_adapter.get(i);
        // Appends a unit suffix, so 12 members display as "12人".
        holder.tv_topNum.setText(bean.getRoom_nums() + "人");
        holder.tv_title.setText(bean.getRoom_name());
        holder.tv_userid.setText(bean.getNickname());
        // Selected state is true only for sex 1, which lets a state-based drawable or color on the
        // nickname change with it.
        holder.tv_userid.setSelected(bean.getSex() == 1);
        // An empty or null room cover falls back to the host's head image, so the cover slot is
        // never left without a source.
        if (TextUtils.isEmpty(bean.getRoom_cover())) {
            ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context, ImageConfigImpl.builder().url(bean.getHeadimgurl()).placeholder(R.mipmap.no_tu).imageView(holder.roomImageView).errorPic(R.mipmap.no_tu).build());
        } else {
            ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context, ImageConfigImpl.builder().url(bean.getRoom_cover()).placeholder(R.mipmap.no_tu).imageView(holder.roomImageView).errorPic(R.mipmap.no_tu).build());

        }
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context, ImageConfigImpl.builder().url(bean.getHeadimgurl()).placeholder(R.mipmap.no_tu).imageView(holder.ci_head).errorPic(R.mipmap.no_tu).build());
        holder.textDec.setText(bean.getCategorie_name());
        // Room class 11 gets the blue badge; every other value, including unknown ones, gets the
        // red one.
        if (bean.getRoom_class() == 11) {
            holder.textDecBg.setBackground(context.getResources().getDrawable(R.drawable.room_item_type_blue_bg));
        } else {
            holder.textDecBg.setBackground(context.getResources().getDrawable(R.drawable.room_item_type_red_bg));

        }

        // Each flag below sets visibility in both branches, so a recycled row never keeps an
        // indicator from its previous room.
        if (bean.getIs_afk() == 1) {
            holder.waveView.setVisibility(View.VISIBLE);
        } else {
            holder.waveView.setVisibility(View.GONE);
        }

        // Both null and an empty string count as no password and hide the icon.
        if (bean.getRoom_pass() != null && bean.getRoom_pass().length() > 0) {
            holder.roomPrivateIv.setVisibility(View.VISIBLE);
        } else {
            holder.roomPrivateIv.setVisibility(View.GONE);
        }

        if (bean.getIs_pk() == 1) {
            holder.pkIv.setVisibility(View.VISIBLE);
        } else {
            holder.pkIv.setVisibility(View.GONE);
        }

        return view;
    }

    public static class ViewHolder {
        TextView tv_topNum;
        TextView textDec;
        TextView tv_title;
        TextView tv_userid;
        LinearLayout textDecBg;
        AudioWaveView waveView;
        PPSquareImageView roomImageView;
        ImageView roomPrivateIv;
        CircularImage ci_head;
        ImageView pkIv;

        /**
         * Casts assume pp_item_recom uses these view types for these ids; a mismatch fails with
         * ClassCastException when the row is first inflated.
         */
        public ViewHolder(View convertView) {
            tv_topNum = (TextView) convertView.findViewById(R.id.room_item_top_num_tv);
            tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            tv_userid = (TextView) convertView.findViewById(R.id.tv_userid);
            textDec = (TextView) convertView.findViewById(R.id.textDec);
            roomImageView = (PPSquareImageView) convertView.findViewById(R.id.room_iv);
            ci_head = (CircularImage) convertView.findViewById(R.id.ci_head);
            roomPrivateIv = (ImageView) convertView.findViewById(R.id.room_item_private_iv);
            textDecBg = (LinearLayout) convertView.findViewById(R.id.textDecBg);
            waveView = (AudioWaveView) convertView.findViewById(R.id.room_item_wave_view);
            pkIv = (ImageView) convertView.findViewById(R.id.room_pk_iv);
        }
    }
}
