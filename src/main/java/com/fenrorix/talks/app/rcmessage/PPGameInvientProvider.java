/*
 * Shows PP:GameInvient messages in the chat list as a game card and handles taps that take the
 * user into the inviting room's game. newView inflates the shared card layout, stores the child
 * views in a ViewHolder tag and remembers the context in mContext. bindView then uses these to
 * show the text, game name, room name, cover image and an animated GIF. On a tap, a confirmation
 * dialog appears when a room screen instance exists and its uid differs from the invite's room id;
 * otherwise the room is entered at once. Both paths build a PPGameBean from the message and pass
 * it to enterData, but only when the current activity is a MessageActivity.
 */
package com.fenrorix.talks.app.rcmessage;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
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
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.message.MessageActivity;
import com.fenrorix.talks.activity.room.AdminHomeActivity;
import com.fenrorix.talks.app.PPActivityManager;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.ppbean.PPGameBean;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

@ProviderTag(messageContent = PPGameInvientMessage.class)
public class PPGameInvientProvider extends IContainerItemProvider.MessageProvider<PPGameInvientMessage> {
    @Override
    public Spannable getContentSummary(PPGameInvientMessage data) {
        // Returns no summary; the overload that takes a context supplies the label.
        return null;
    }

    @Override
    public Spannable getContentSummary(Context context, PPGameInvientMessage message) {
        // Every invitation shows the same fixed game-invitation label as its list summary,
        // whatever its content.
        return new SpannableString("[游戏邀请]");
    }

    @Override
    public void onItemClick(View view, int position, PPGameInvientMessage content, UIMessage message) {
            // AdminHomeActivity.mContext is read statically. When it is null, or its uid equals
            // room_id, the dialog is skipped and the else branch joins directly. For example, uid
            // "7" with room_id "9" shows the dialog, while room_id "7" does not.
            if (AdminHomeActivity.mContext!=null&&!AdminHomeActivity.mContext.getUid().equals(content.room_id)){
                // The current activity is cast to AppCompatActivity to host the dialog. The dialog
                // asks the user to leave the current room and join the game in the other user's
                // room.
                MessageDialog.build((AppCompatActivity) PPActivityManager.getInstance().getCurrentActivity()
                )
                        .setStyle(DialogSettings.STYLE.STYLE_IOS)
                        .setTheme(DialogSettings.THEME.LIGHT)
                        .setTitle("加入游戏")
                        .setMessage("退出当前房间\n进入Ta的房间，并加入游戏")

                        .setOkButton("取消"
                                ,(OnDialogButtonClickListener) (baseDialog, v) -> {
                                    // The button set as OK carries the cancel label and only
                                    // dismisses the dialog.
                                    baseDialog.doDismiss();
                                    return false;
                                })
                        .setCancelButton("是的"
                                , (OnDialogButtonClickListener) (baseDialog, v) -> {
                                    // The button set as cancel carries the yes label and performs
                                    // the join. It dismisses first, then looks up the current
                                    // activity at tap time rather than when the dialog was built.
                                    baseDialog.doDismiss();
                                    PPBaseArmActivity baseActivity = (PPBaseArmActivity) PPActivityManager.getInstance().getCurrentActivity();
                                    if (baseActivity instanceof MessageActivity) {
                                        // The bean copies the game and room fields from the
                                        // message, so enterData receives the game along with the
                                        // room.
                                        PPGameBean ppGameBean = new PPGameBean();
                                        ppGameBean.gameIcon = content.game_cover;
                                        ppGameBean.gameId = content.game_id;
                                        ppGameBean.gameName = content.game_name;
                                        ppGameBean.gameType = content.game_type;
                                        ppGameBean.roomId = content.room_id;
                                        ppGameBean.roomName = content.room_name;
                                        MessageActivity messageActivity = (MessageActivity) baseActivity;
                                        // String.valueOf leaves the string room_id unchanged. The
                                        // empty strings and 1 are fixed arguments, the same in
                                        // both paths.
                                        baseActivity.enterData(String.valueOf(content.room_id), "", messageActivity.commonModel, 1, ppGameBean, "");
                                    }

                            return false;
                                }).show();
            }else {
                // Makes the same bean and the same enterData call as the confirmed path, without
                // asking first.
                PPBaseArmActivity baseActivity = (PPBaseArmActivity) PPActivityManager.getInstance().getCurrentActivity();
                if (baseActivity instanceof MessageActivity) {
                    PPGameBean ppGameBean = new PPGameBean();
                    ppGameBean.gameIcon = content.game_cover;
                    ppGameBean.gameId = content.game_id;
                    ppGameBean.gameName = content.game_name;
                    ppGameBean.gameType = content.game_type;
                    ppGameBean.roomId = content.room_id;
                    ppGameBean.roomName = content.room_name;
                    MessageActivity messageActivity = (MessageActivity) baseActivity;
                    baseActivity.enterData(String.valueOf(content.room_id), "", messageActivity.commonModel, 1, ppGameBean, "");
                }
            }

    }

    @Override
    public View newView(Context context, ViewGroup group) {
        PPGameInvientProvider.ViewHolder holder=null;
        // Stored for bindView, which loads images only once a view has been created here.
        mContext = context;
        // Uses the call card's layout and view ids, so the two card types share one look.
        View view = LayoutInflater.from(context).inflate(R.layout.pp_cpmsg_item_layout, null);

        holder = new PPGameInvientProvider.ViewHolder();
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
    public void bindView(View view, int position, PPGameInvientMessage content, UIMessage message) {
        PPGameInvientProvider.ViewHolder viewHolder= (PPGameInvientProvider.ViewHolder) view.getTag();
        // Sent messages get the right-hand bubble and received ones the left. Alignment is set on
        // every bind because the view may be recycled.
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

        // A null field is skipped rather than set, so a recycled view keeps the previous message's
        // value for any field this message lacks.
        if (!(content.content==null)){
            viewHolder.room_cp_text_tv.setText(content.content);

        }
        // The game name goes in the title line and the room name in the bottom line.
        if (!(content.game_name==null)){
            viewHolder.room_cp_title_tv.setText(content.game_name);

        }
        if (!(content.room_name==null)){
            viewHolder.room_cp_bottom_tv.setText(content.room_name);

        }


        if (mContext != null) {
            // No load starts when game_cover is null, so the image view keeps whatever it showed
            // before.
            if (!(content.game_cover==null)){
                GlideArms.with(mContext)
                        .load(content.game_cover)
                        .placeholder(R.mipmap.gender_zhuce_girl)
                        .error(R.mipmap.gender_zhuce_girl)
                        .into(viewHolder.room_cp_iv);
            }
            InputStream file = null;
            try {
                // The GIF is read again on every bind and started only when it is not already
                // animating.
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
     * Reads the stream in 4096-byte chunks until read returns -1 and returns all the bytes. For
     * example, a 5000-byte input takes reads of 4096 and 904.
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
     * Caches the card's child views so bindView can reach them from the view tag.
     */
    private static class ViewHolder {
        TextView room_cp_text_tv;
        RoundedImageView room_cp_iv;
        TextView room_cp_title_tv;
        GifImageView room_cp_wave_iv;
        TextView room_cp_bottom_tv;

    }
}
