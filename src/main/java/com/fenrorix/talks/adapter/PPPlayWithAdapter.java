/*
 * Lists users in a RecyclerView with avatar, name, gender icon, age with constellation,
 * description, up to three photos and an optional voice clip. Tapping the clip control plays the
 * audio through MediaManager and animates a GIF in that row. The adapter remembers the playing row
 * in playPosition and its GifImageView in currentGifImageView, so that only one row animates and a
 * rebound holder restores or stops the animation. The GIF bytes are read from a raw resource on
 * the first play and cached for all rows, and tapping a row opens PPPersonalCenterActivity for
 * that user.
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
import com.fenrorix.talks.ppbean.PPPlayWithBean;
import com.fenrorix.talks.utils.MediaManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PPPlayWithAdapter extends RecyclerView.Adapter {


    /**
     * Created empty and filled by callers through getmDiandanList; the item count follows its
     * size.
     */
    private List<PPPlayWithBean> mDiandanList;

    private Context mContext;

    /**
     * Adapter position whose clip is playing, or -1 when none; it is set when the player is
     * prepared and reset on completion.
     */
    private int playPosition=-1;

    /**
     * The GifImageView that is animating now, kept so the previous row can be stopped when another
     * clip starts; null while nothing plays.
     */
    private GifImageView currentGifImageView;
    /**
     * Cached GIF data shared by every row, null until the first play click reads it.
     */
    private byte[] inputBytes;

    public PPPlayWithAdapter(Context context) {
        mDiandanList = new ArrayList<>();
        mContext = context;

    }

    @Override
    public PPViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pp_playwith_item, parent, false);

        return new PPViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final PPPlayWithBean bean = mDiandanList.get(position);
        final PPViewHolder viewHolder = (PPViewHolder) holder;

        //设置图片
        GlideArms.with(mContext).load(bean.headimgurl).into(viewHolder.roomImageView);

        //名字
        viewHolder.tv_title.setText(bean.nickname);

        // Holders are reused, so each bind sets the animation state. The playing row restarts the
        // GIF if this holder is not already animating, for example after scrolling back to it, and
        // every other row stops it so that a recycled view does not keep animating.
        if (position == playPosition) {
            if (!viewHolder.gifImageView.isAnimating()) {
                viewHolder.gifImageView.setBytes(inputBytes);
                viewHolder.gifImageView.startAnimation();
            }
        } else {
            viewHolder.gifImageView.stopAnimation();

        }

        //性别
        if (bean.sex == 1) {
            // sex 1 selects the boy icon; any other value, including 0, shows the girl icon.
            viewHolder.sexImageView.setImageResource(R.mipmap.gender_boy);
        } else {
            viewHolder.sexImageView.setImageResource(R.mipmap.gender_girl);
        }

        //年龄
        viewHolder.ageTextView.setText(String.format("%d岁  %s", bean.age,bean.constellation));

        //描述
        viewHolder.desTextView.setText(bean.name);

        //照片
        if (bean.imgs != null && bean.imgs.size() > 0) {
            // Each pass sets all three visibilities, so the last pass decides. With two URLs, pass
            // i=1 leaves views 1 and 2 visible and view 3 gone; with three or more all show, and
            // URLs past index 2 are ignored.
            viewHolder.playwith_bottom_layout.setVisibility(View.VISIBLE);
            for (int i=0; i<bean.imgs.size(); i++){
                String iconUrl = bean.imgs.get(i);
                if (i == 0) {
                    GlideArms.with(mContext).load(iconUrl).into(viewHolder.imageView1);
                    viewHolder.imageView1.setVisibility(View.VISIBLE);
                    viewHolder.imageView2.setVisibility(View.GONE);
                    viewHolder.imageView3.setVisibility(View.GONE);
                } else if(i == 1) {
                    GlideArms.with(mContext).load(iconUrl).into(viewHolder.imageView2);
                    viewHolder.imageView1.setVisibility(View.VISIBLE);
                    viewHolder.imageView2.setVisibility(View.VISIBLE);
                    viewHolder.imageView3.setVisibility(View.GONE);
                }else if(i == 2) {
                    GlideArms.with(mContext).load(iconUrl).into(viewHolder.imageView3);
                    viewHolder.imageView1.setVisibility(View.VISIBLE);
                    viewHolder.imageView2.setVisibility(View.VISIBLE);
                    viewHolder.imageView3.setVisibility(View.VISIBLE);
                }

            }
        }else {
            viewHolder.playwith_bottom_layout.setVisibility(View.GONE);
        }

        // Rows without an audio URL hide the control. Otherwise a new listener is set on each
        // bind, so it captures this row's bean, holder and position.
        if (bean.audio_url != null && bean.audio_url.length() != 0){
            viewHolder.tv_audio_play_iv.setVisibility(View.VISIBLE);
            viewHolder.tv_audio_play_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap while this row's GIF is already animating is ignored, so repeated taps
                    // do not start the clip again.
                    if (!viewHolder.gifImageView.isAnimating()){
                        if (inputBytes == null) {
                            InputStream inputStream = null;
                            try {
                                // Read only once. If reading fails, the exception is printed and
                                // inputBytes stays null, so a later click tries again.
                                inputStream = mContext.getResources().openRawResource(R.mipmap.pp_audio_anim_icon);
                                inputBytes = InputStreamTOByte(inputStream);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        // Stops the row that was playing before; the comparison leaves the
                        // animation alone when that row is this same holder.
                        if (currentGifImageView != null && currentGifImageView != viewHolder.gifImageView){
                            currentGifImageView.stopAnimation();
                        }
                        MediaManager.playSoundAsync(bean.audio_url,
                                new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        // Clears the shared state, so a later rebind of this
                                        // position stops the GIF instead of restarting it.
                                        viewHolder.gifImageView.stopAnimation();
                                        currentGifImageView = null;
                                        playPosition = -1;
                                    }
                                },
                                new MediaPlayer.OnPreparedListener() {
                                    @Override
                                    public void onPrepared(MediaPlayer mp) {
                                        // The animation and the stored state are set before
                                        // mp.start(), so the row shows as playing from the first
                                        // sound, and a rebind during playback restarts the GIF for
                                        // this position.
                                        viewHolder.gifImageView.setBytes(inputBytes);
                                        viewHolder.gifImageView.startAnimation();
                                        currentGifImageView = viewHolder.gifImageView;
                                        playPosition = position;
                                        mp.start();
                                    }
                                });

                    }
                }
            });
        }else {
            viewHolder.tv_audio_play_iv.setVisibility(View.GONE);
        }



        //点击item
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PPPersonalCenterActivity.class);
                // The user id is sent as a String, made by joining it to an empty string, together
                // with fromType 2.
                intent.putExtra("id", "" +bean.user_id);
                intent.putExtra("fromType", 2);
                ArmsUtils.startActivity(intent);
            }
        });
    }

    /**
     * Copies the whole stream into a byte array by reading up to 4096 bytes at a time until read
     * returns -1. Each chunk is written with its actual count, so a short final read adds only the
     * bytes it received.
     */
    public byte[] InputStreamTOByte(InputStream in) throws IOException {

        int BUFFER_SIZE = 4096;
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] data = new byte[BUFFER_SIZE];
        int count = -1;
        while ((count = in.read(data, 0, BUFFER_SIZE)) != -1)
            outStream.write(data, 0, count);
        return outStream.toByteArray();

    }
    @Override
    public int getItemCount() {
        return mDiandanList.size();
    }

    public List<PPPlayWithBean> getmDiandanList() {
        return mDiandanList;
    }


    /**
     * The audio control is the container found by tv_audio_layout, which takes the click; the
     * GifImageView inside it shows playback.
     */
    static class PPViewHolder extends RecyclerView.ViewHolder {

        ImageView roomImageView;

        TextView tv_title;

        ImageView sexImageView;

        TextView ageTextView;

        TextView desTextView;

        LinearLayout tv_audio_play_iv;

        GifImageView gifImageView;

        LinearLayout playwith_bottom_layout;

        ImageView imageView1;
        ImageView imageView2;
        ImageView imageView3;


        public PPViewHolder(View inflate) {
            super(inflate);

            roomImageView = inflate.findViewById(R.id.playwith_head_iv);
            tv_title = inflate.findViewById(R.id.playwith_title_tv);
            sexImageView = inflate.findViewById(R.id.playwith_sex_iv);
            ageTextView = inflate.findViewById(R.id.playwith_age_tv);
            desTextView = inflate.findViewById(R.id.playwith_des_tv);
            tv_audio_play_iv = inflate.findViewById(R.id.tv_audio_layout);
            gifImageView = inflate.findViewById(R.id.tv_audio_anima_iv);

            playwith_bottom_layout = inflate.findViewById(R.id.playwith_bottom_layout);

            imageView1 = inflate.findViewById(R.id.playwith_bottom_iv1);
            imageView2 = inflate.findViewById(R.id.playwith_bottom_iv2);
            imageView3 = inflate.findViewById(R.id.playwith_bottom_iv3);

        }
    }
}
