/*
 * Renders a user-recommendation card as a message row in the RongIM conversation list. newView
 * inflates the card once and stores its child views in a ViewHolder set as the view's tag, and
 * bindView reads that holder back to fill in one message. bindView sets the bubble side, logo,
 * text, nickname, avatar and a click action. The Context saved in newView is reused by bindView's
 * avatar load and by the click listener. Clicking the card opens a private chat when the type is
 * "paopao"; otherwise it copies the nickname to the clipboard.
 */
package com.fenrorix.talks.app.rcmessage;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrorix.talks.R;
import com.fenrorix.talks.utils.ToastUtil;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

@ProviderTag(
        messageContent = PPUserComMessage.class
)

public class PPUserComProvider extends IContainerItemProvider.MessageProvider<PPUserComMessage> {

    private static final String TAG = "PPUserComProvider";
    private Context mContext;

    @Override
    public Spannable getContentSummary(PPUserComMessage roomNoticeMessage) {
        // This overload returns null; the overload that takes a Context builds the summary text.
        return null;
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // Overwritten on each newView call, so it holds the most recently supplied context.
        mContext = context;
        // Inflated without a parent, so the root element's layout_ attributes are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.pp_userrecom_item_layout, null);
        ViewHolder holder = new ViewHolder();
        holder.user_come_text_tv = view.findViewById(R.id.user_come_text_tv);
        holder.user_come_iv = view.findViewById(R.id.user_come_iv);
        holder.user_come_title_tv = view.findViewById(R.id.user_come_title_tv);
        holder.user_come_card_layout = view.findViewById(R.id.user_come_card_layout);
        holder.logoImageview = view.findViewById(R.id.user_come_logo_iv);
        // bindView casts this tag back to ViewHolder, so any view passed to bindView must have
        // been created here.
        view.setTag(holder);
        return view;
    }


    @Override
    public Spannable getContentSummary(Context context, PPUserComMessage data) {
        // Throws if data is null; a null content field is summarised as empty text.
        return new SpannableString(data.content == null ? "" : data.content);
    }

    @Override
    public void bindView(View v, int position, final PPUserComMessage msg, UIMessage uiMessage) {
        final ViewHolder holder = (ViewHolder) v.getTag();
        // Sent messages use the right-side bubble aligned right, with a 30 px left margin;
        // received ones mirror this on the left. The margins are raw pixels, not dp.
        if (uiMessage.getMessageDirection() == Message.MessageDirection.SEND) {
            holder.user_come_text_tv.setBackgroundResource(R.drawable.rc_ic_bubble_no_right);
            LinearLayout.LayoutParams paramsds = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            paramsds.gravity = Gravity.RIGHT;
            paramsds.setMargins(30, 5, 5, 5);
            holder.user_come_text_tv.setLayoutParams(paramsds);
        } else {
            holder.user_come_text_tv.setBackgroundResource(R.drawable.rc_ic_bubble_no_left);
            LinearLayout.LayoutParams paramsos = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            paramsos.gravity = Gravity.LEFT;
            paramsos.setMargins(5, 5, 30, 5);
            holder.user_come_text_tv.setLayoutParams(paramsos);
        }
        // A null type is treated like any other value. Any other value clears the logo, so a
        // recycled row does not keep the previous icon.
        if ("xingcheng".equals(msg.type)) {
            holder.logoImageview.setImageResource(R.mipmap.pp_user_come_xingheng_icon);
        } else if ("qunqun".equals(msg.type)) {
            holder.logoImageview.setImageResource(R.mipmap.pp_user_come_qunqun_icon);
        } else {
            holder.logoImageview.setImageResource(R.color.color_clear);
        }
        // A new listener is set on each bind and replaces the old one, so a recycled row acts on
        // its current message.
        holder.user_come_card_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("paopao".equals(msg.type)) {
                    // The numeric user_id is turned into the target id string, and the nickname is
                    // used as the conversation title.
                    RongIM.getInstance().startConversation(mContext, Conversation.ConversationType.PRIVATE, String.valueOf(msg.user_id), msg.nickname);
                } else {
                    ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("Label", msg.nickname);
                    clipboardManager.setPrimaryClip(clipData);
                    ToastUtil.showToast(mContext, "复制昵称成功");
                }
            }
        });
        holder.user_come_text_tv.setText(msg.content);
        holder.user_come_title_tv.setText(msg.nickname);
        // If newView has not run yet, mContext is null and the avatar load is skipped. Otherwise
        // the same drawable is shown while loading and if loading fails.
        if (mContext!=null) {
            GlideArms.with(mContext).load(msg.headimgurl).placeholder(R.mipmap.gender_zhuce_girl).error(R.mipmap.gender_zhuce_girl).into(holder.user_come_iv);
        }
    }


    /**
     * Card clicks are handled by the listener set in bindView, so this hook does nothing.
     */
    @Override
    public void onItemClick(View view, int i, PPUserComMessage ppUserComMessage, UIMessage uiMessage) {

    }


    private static class ViewHolder {
        TextView user_come_text_tv;
        RoundedImageView user_come_iv;
        TextView user_come_title_tv;
        RelativeLayout user_come_card_layout;
        ImageView logoImageview;
    }
}
