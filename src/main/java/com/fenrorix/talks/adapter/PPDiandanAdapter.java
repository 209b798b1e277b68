/*
 * Binds a list of PPDiandanBean rows to a RecyclerView, showing avatar, nickname, price text and
 * order count, and lets each row play its voice clip while a GIF runs. All rows share three
 * fields: playPosition and currentGifImageView record the row that is playing, and inputBytes
 * holds the GIF data. Tapping the audio area loads the GIF bytes once and stops the GIF in another
 * row. It then starts the clip through MediaManager, and the animation begins only in the prepared
 * callback. Binding reads playPosition so recycled holders show or drop the animation, and tapping
 * the row opens the user's personal page.
 */
package com.fenrorix.talks.adapter;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.felipecsl.gifimageview.library.GifImageView;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.my.PPPersonalCenterActivity;
import com.fenrorix.talks.bean.PPDiandanBean;
import com.fenrorix.talks.utils.MediaManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PPDiandanAdapter extends RecyclerView.Adapter {
    /**
     * Live list handed out by getmDiandanList; callers fill it and notify the adapter themselves,
     * since nothing here calls notify.
     */
    private List<PPDiandanBean> mDiandanList = new ArrayList<>();
    private Context mContext;

    public PPDiandanAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Row whose clip is playing, or -1 when none; set in onPrepared, reset in onCompletion, read
     * on every bind.
     */
    private int playPosition=-1;

    @Override
    public PPViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pp_diandan_item, parent, false);
        PPViewHolder holder = new PPViewHolder(view);
        return holder;
    }

    /**
     * Filled lazily on the first audio tap and reused by every row afterwards.
     */
    private byte[] inputBytes;//声音动画byte

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final PPDiandanBean bean = mDiandanList.get(position);
        final PPViewHolder holder = (PPViewHolder) viewHolder;
        GlideArms.with(mContext).load(bean.headimgurl).into(holder.roomImageView);
        holder.tv_title.setText(bean.nickname);
        holder.tv_price_tv.setText(bean.price_des);
        holder.tv_jiedan_count_tv.setText("接单 " + bean.counts);
        // Holders are recycled, so the bind restores animation state: only the recorded playing
        // row animates, and any other row is stopped so it does not keep a previous row's GIF
        // running.
        if (playPosition==position){
            // Skipping an already animating view keeps a rebind from restarting the GIF at its
            // first frame.
            if (!holder.gifImageView.isAnimating()) {
                holder.gifImageView.setBytes(inputBytes);
                holder.gifImageView.startAnimation();
            }
        }else {
            holder.gifImageView.stopAnimation();
        }
        holder.tv_audio_play_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap while this row's GIF is animating is ignored, so tapping the playing row
                // again does not restart its clip.
                if (!holder.gifImageView.isAnimating()) {
                    if (inputBytes==null){
                        try {
                            InputStream stream = mContext.getResources().openRawResource(R.mipmap.pp_audio_anim_icon);
                            inputBytes = InputStreamTOByte(stream);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // Stops the GIF left running in a different row before the new clip starts;
                    // the same view is skipped because it is not animating at this point.
                    if (currentGifImageView != null && currentGifImageView != holder.gifImageView) {
                        currentGifImageView.stopAnimation();
                    }
                    // The GIF, currentGifImageView and playPosition are set in onPrepared rather
                    // than at tap time, so the animation starts together with playback.
                    MediaManager.playSoundAsync(bean.audio_url, new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            holder.gifImageView.stopAnimation();
                            // Clearing the shared state makes later binds stop this row's
                            // animation.
                            currentGifImageView = null;
                            playPosition=-1;
                        }
                    }, new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            holder.gifImageView.setBytes(inputBytes);
                            holder.gifImageView.startAnimation();
                            currentGifImageView = holder.gifImageView;
                            // Uses the position captured when this row was bound.
                            playPosition=position;
                            mediaPlayer.start();
                        }
                    });
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PPPersonalCenterActivity.class);
                // The id is sent as a String by concatenation, so a user_id of 42 arrives as "42".
                intent.putExtra("id", "" + bean.user_id);
                ArmsUtils.startActivity(intent);
            }
        });
    }

    private GifImageView currentGifImageView;

    /**
     * Reads the stream until read returns -1, copying each chunk of up to 4096 bytes into a
     * growing buffer. Only the count actually read is written, which handles short reads. The
     * result is all bytes of the stream.
     */
    public byte[] InputStreamTOByte(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] data = new byte[4096];
        int count = -1;
        while ((count = in.read(data, 0, 4096)) != -1)
            out.write(data, 0, count);
        return out.toByteArray();
    }

    @Override
    public int getItemCount() {
        return mDiandanList.size();
    }

    static class PPViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_jiedan_count_tv, tv_price_tv;
        ImageView roomImageView;
        GifImageView gifImageView;
        LinearLayout tv_audio_play_iv;

        public PPViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_jiedan_count_tv = itemView.findViewById(R.id.tv_jiedan_count_tv);
            tv_price_tv = itemView.findViewById(R.id.tv_price_tv);
            roomImageView = itemView.findViewById(R.id.room_iv);
            gifImageView = itemView.findViewById(R.id.tv_audio_anima_iv);
            tv_audio_play_iv = itemView.findViewById(R.id.tv_audio_layout);
        }
    }

    public List<PPDiandanBean> getmDiandanList() {
        return mDiandanList;
    }
}
