/*
 * Shows PP:callcp messages in the chat list as a room card and opens the room when the card is
 * tapped. newView inflates the card layout, caches its child views in a ViewHolder stored as the
 * view tag, and keeps the context in mContext. bindView later reads that tag and context to fill
 * in the text, room name, cover image and an animated GIF, so it relies on newView having run for
 * the same view. A tap passes the room id and cover to enterData, but only when the current
 * activity is a MessageActivity.
 */
package com.fenrorix.talks.app.rcmessage;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.felipecsl.gifimageview.library.GifImageView;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.message.MessageActivity;
import com.fenrorix.talks.app.PPActivityManager;
import com.fenrorix.talks.base.PPBaseArmActivity;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

@ProviderTag(messageContent = PPCallCPMessage.class)
public class PPCallCPProvider extends IContainerItemProvider.MessageProvider<PPCallCPMessage> {
    @Override
    public Spannable getContentSummary(PPCallCPMessage data) {
        return null;
    }

    @Override
    public Spannable getContentSummary(Context context, PPCallCPMessage message) {
        // A null text becomes an empty summary instead of throwing.
        return new SpannableString(message.content == null ? "" : message.content);
    }

    @Override
    public void onItemClick(View view, int position, PPCallCPMessage content, UIMessage message) {
        // The current activity is cast to the app's base activity class. The room is entered only
        // when that activity is the message screen; taps anywhere else do nothing.
        PPBaseArmActivity baseActivity = (PPBaseArmActivity) PPActivityManager.getInstance().getCurrentActivity();
        if (baseActivity instanceof MessageActivity) {
            MessageActivity messageActivity = (MessageActivity) baseActivity;
            // The room id is passed as text, with an empty string and 1 as fixed arguments.
            baseActivity.enterData(String.valueOf(content.room_id), "", messageActivity.commonModel, 1, content.room_cover);
        }


    }

    @Override
    public View newView(Context context, ViewGroup group) {
        PPCallCPProvider.ViewHolder holder=null;
        // Kept for bindView, which skips all image loading while this is still null.
        mContext = context;
        // Inflated without a parent, so the root layout parameters from the XML are not applied
        // here.
        View view = LayoutInflater.from(context).inflate(R.layout.pp_cpmsg_item_layout, null);

        holder = new PPCallCPProvider.ViewHolder();
        holder.room_cp_text_tv = view.findViewById(R.id.room_cp_text_tv);
        holder.room_cp_iv = view.findViewById(R.id.room_cp_iv);
        holder.room_cp_title_tv = view.findViewById(R.id.room_cp_title_tv);
        holder.room_cp_wave_iv = view.findViewById(R.id.room_cp_wave_iv);
        holder.room_cp_bottom_tv = view.findViewById(R.id.room_cp_bottom_tv);

        view.setTag(holder);


        return view;
    }

    private Context mContext;
    private static final String TAG = "PPCallCPProvider";


    @Override
    public void bindView(View view, int position, PPCallCPMessage content, UIMessage message) {
        PPCallCPProvider.ViewHolder viewHolder= (PPCallCPProvider.ViewHolder) view.getTag();
        // Sent messages get the right-hand bubble aligned right, and received ones the left-hand
        // bubble aligned left. New LayoutParams are set on every bind because a recycled view
        // keeps the previous message's alignment.
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            viewHolder.room_cp_text_tv.setBackgroundResource(R.drawable.rc_ic_bubble_no_right);//右边背景

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.RIGHT;
            viewHolder.room_cp_text_tv.setLayoutParams(params);

        }else {
            viewHolder.room_cp_text_tv.setBackgroundResource(R.drawable.rc_ic_bubble_no_left);//左边背景

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.LEFT;
            viewHolder.room_cp_text_tv.setLayoutParams(params);
        }

        // Null text or name values are passed straight through, which shows an empty field rather
        // than leaving old text from a recycled view.
        viewHolder.room_cp_text_tv.setText(content.content);
        viewHolder.room_cp_title_tv.setText(content.room_name);

        if (mContext != null) {
            // The cover loads asynchronously, showing the placeholder until it arrives and the
            // same image if loading fails.
            GlideArms.with(mContext)
                    .load(content.room_cover)
                    .placeholder(R.mipmap.gender_zhuce_girl)
                    .error(R.mipmap.gender_zhuce_girl)
                    .into(viewHolder.room_cp_iv);

            InputStream file = null;
            try {
                // The GIF bytes are read from resources again on every bind. The animation is
                // started only when this view is not already animating.
                file = mContext.getResources().openRawResource(R.mipmap.pp_audio_anim_icon);
                viewHolder.room_cp_wave_iv.setBytes(InputStreamTOByte(file));
                if (!viewHolder.room_cp_wave_iv.isAnimating()) {
                    viewHolder.room_cp_wave_iv.startAnimation();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }



    /**
     * Copies the whole stream into memory in 4096-byte chunks until read returns -1. For example,
     * a 10000-byte resource arrives as reads of 4096, 4096 and 1808 bytes.
     */
    public byte[] InputStreamTOByte(InputStream mInputStream) throws IOException {
        ByteArrayOutputStream mOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int len = 0;

        while((len = mInputStream.read(buffer, 0, 4096)) != -1) {
            mOutputStream.write(buffer, 0, len);
        }

        return mOutputStream.toByteArray();
    }


    /**
     * Holds the card's child views so bindView can reach them through the view tag without looking
     * them up again.
     */
    private static class ViewHolder {
        TextView room_cp_text_tv;
        RoundedImageView room_cp_iv;
        TextView room_cp_title_tv;
        GifImageView room_cp_wave_iv;
        TextView room_cp_bottom_tv;

    }
}
