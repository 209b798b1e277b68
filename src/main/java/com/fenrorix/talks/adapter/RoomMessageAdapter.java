/*
 * Binds every message of a chat room's list into one shared row layout, choosing from the message
 * type string which part of the row to show and how to fill it. convert sets the visibility of all
 * six containers ll1 to ll6 plus the notice text on every bind, then fills the chosen part with
 * names, colors, icons and styled text. It leans on loadImage, parseNickColor, parseIconRatio and
 * getNinePatchDrawable as helpers. Taps leave the adapter in two ways: child views registered with
 * addOnClickListener go to the base adapter's child click listener, and clickable spans and the
 * image thumbnail call roomAdapterCallBack with the holder position minus one. Because rows are
 * recycled, a bubble background that loads asynchronously is matched to its message through a view
 * tag before it is applied.
 */
package com.fenrorix.talks.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.fenrorix.talks.Interface.PPRoomAdapterCallBack;
import com.fenrorix.talks.R;
import com.fenrorix.talks.bean.MessageBean;

import java.io.File;
import java.util.ArrayList;

/**
 * All message types share the single item layout, so a row's look comes only from what convert
 * shows, hides and fills on each bind.
 */
public class RoomMessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {


    /**
     * Receives name and image taps from spans and the image view; it may be left null, and every
     * caller checks for null before using it.
     */
    public PPRoomAdapterCallBack roomAdapterCallBack;

    public RoomMessageAdapter() {
        // Starts with an empty mutable list, so no rows appear until data is handed to the base
        // adapter.
        super(R.layout.item_room_message, new ArrayList<>());
    }

    /**
     * Branches on getMessageType with TextUtils.equals, so a null type matches no branch. A type
     * that matches no branch leaves the row's views exactly as the previous bind left them.
     */
    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        // Type 1 shows ll1 with the sender name and message text, optional vip and icon badges,
        // two corner decorations and a bubble background that may arrive asynchronously.
        if (TextUtils.equals(item.getMessageType(), "1")) {
            // parseNickColor turns a missing or malformed nick_color into white instead of
            // throwing, so a bad color string never breaks the bind.
            helper.setTextColor(R.id.textName, parseNickColor(item.nick_color));
            // The visibility chain always names all six containers and the notice text, which
            // resets a recycled row whatever type it showed before. The name gets a child click
            // listener, so taps on it reach the base adapter's item child click handler.
            helper.setGone(R.id.ll1, true).setGone(R.id.ll2, false).setGone(R.id.ll4, false).setGone(R.id.ll3, false).setGone(R.id.ll5, false).setGone(R.id.ll6, false)
                    .setGone(R.id.tv_gonggao, false)
                    .setText(R.id.textName, item.getNickName()).addOnClickListener(R.id.textName)
                    .setText(R.id.textDec, item.getMessage());

            // The badge visibility is set before the load, so an empty vip_img hides any badge
            // left over from an earlier bind.
            helper.setGone(R.id.imgVip, !TextUtils.isEmpty(item.vip_img));
            if (!TextUtils.isEmpty(item.vip_img)) {
                loadImage((ImageView) helper.getView(R.id.imgVip), item.vip_img,R.mipmap.huizhang);
            }
            if (!TextUtils.isEmpty(item.icon_img)) {
                helper.setGone(R.id.imgIcon, true);
                // the part after the last "=" in the icon url is its width/height ratio
                String[] split = item.icon_img.split("=");
                // String.split drops trailing empty pieces, so "a=3" gives ["a","3"] and a ratio
                // of 3, while "a=" gives only ["a"] and lands in the default branch. "=" alone
                // gives an empty array and also takes the default.
                if (split.length > 1) {
                    // A ratio piece that does not parse, such as "abc", falls back to 2.2.
                    float c = parseIconRatio(split[split.length - 1], 2.2f);
                    ImageView view = helper.getView(R.id.imgIcon);
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    // The width is always computed from the height, never from the current width,
                    // so binding the same view again does not compound the scaling. For example, a
                    // height of 40 and a ratio of 3 give a width of 120; with the default 2.2, the
                    // cast truncates 88.0 to 88.
                    layoutParams.width = (int) (layoutParams.height * c);
                    view.setLayoutParams(layoutParams);
                } else {
                    ImageView view = helper.getView(R.id.imgIcon);
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.width = (int) (layoutParams.height * 2.2f);
                    view.setLayoutParams(layoutParams);
                }
                // The icon image is requested only after the view's size is set, and the same
                // resource serves as placeholder and error image.
                loadImage((ImageView) helper.getView(R.id.imgIcon), item.icon_img,R.mipmap.huizhang);
            } else {
                helper.setGone(R.id.imgIcon, false);
            }

            // These three views serve only the type 1 bubble: two corner decorations and the
            // container whose background is replaced.
            ImageView gifiView = helper.getView(R.id.img_top_left);
            ImageView gifiView11 = helper.getView(R.id.img_bottom_right);
            LinearLayout layoutBg = helper.getView(R.id.layout_msg_ltk);

            // Each corner image is shown and loaded only when its URL is non-empty, and hidden
            // otherwise so a recycled row does not keep an old decoration.
            if (!TextUtils.isEmpty(item.ltk_left)) {
                helper.setGone(R.id.img_top_left, true);
                loadImage(gifiView, item.ltk_left,R.mipmap.huizhang);
            } else {
                helper.setGone(R.id.img_top_left, false);
            }
            if (!TextUtils.isEmpty(item.ltk_right)) {
                helper.setGone(R.id.img_bottom_right, true);
                loadImage(gifiView11, item.ltk_right,R.mipmap.huizhang);
            } else {
                helper.setGone(R.id.img_bottom_right, false);
            }

            if (!TextUtils.isEmpty(item.ltk)) {
                // The load finishes asynchronously, so the row is tagged with its message and the
                // background is set only if the row still shows that message when it completes.
                layoutBg.setTag(R.id.layout_msg_ltk, item);
                // The request downloads the image as a file, and its SimpleTarget is not attached
                // to any view, so recycling the row does not cancel it. The tag check below is
                // what keeps a late result off the wrong row.
                Glide.with(mContext).asFile().load(item.ltk).into(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        // The file is decoded to a bitmap so its nine-patch chunk, if any, can be
                        // read.
                        Bitmap bitmap = BitmapFactory.decodeFile(resource.getAbsolutePath());
                        // The comparison is by reference: if the row has since been bound to any
                        // other MessageBean object, even one with equal contents, the result is
                        // dropped.
                        if (layoutBg.getTag(R.id.layout_msg_ltk) != item) {
                            return;
                        }
                        // getNinePatchDrawable returns null when the bitmap has no nine-patch
                        // chunk, and setBackground(null) then leaves the container without a
                        // background.
                        Drawable drawable = getNinePatchDrawable(bitmap, mContext);
                        layoutBg.setBackground(drawable);
                    }
                });
            } else {
                // Clearing the tag makes any load still pending from an earlier bind fail the
                // check above. The default shape then stays in place.
                layoutBg.setTag(R.id.layout_msg_ltk, null);
                layoutBg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white4_bg));
            }
        } else if (TextUtils.equals(item.getMessageType(), "2")) {
            // The color is set on textName2, which the span-based types also write into. Setting
            // it again here keeps a recycled row from keeping their white text color.
            helper.setTextColor(R.id.textName2, parseNickColor(item.nick_color));
            helper.setGone(R.id.ll1, false).setGone(R.id.ll2, true).setGone(R.id.ll3, false).setGone(R.id.ll4, false).setGone(R.id.ll5, false).setGone(R.id.ll6, false)
                    .setGone(R.id.tv_gonggao, false)

                    .addOnClickListener(R.id.textName2).setGone(R.id.textName3, true).setText(R.id.textName2, item.getNickName()).setText(R.id.textName3, item.getMessage());
            helper.setGone(R.id.imgVip2, !TextUtils.isEmpty(item.vip_img));
            LinearLayout layoutBg = helper.getView(R.id.ll2);
            // ll2 is shared with several types that set different backgrounds, so this branch sets
            // a transparent color explicitly instead of relying on the last bind.
            layoutBg.setBackgroundColor(mContext.getResources().getColor(R.color.translant));
            if (!TextUtils.isEmpty(item.vip_img)) {
                loadImage((ImageView) helper.getView(R.id.imgVip2), item.vip_img,R.mipmap.huizhang);
            }
            // Same icon sizing as type 1, aimed at the ll2 icon view: the width is the height
            // times the ratio after the last "=", or 2.2 when it is missing.
            if (!TextUtils.isEmpty(item.icon_img)) {
                helper.setGone(R.id.imgIcon2, true);
                String[] split = item.icon_img.split("=");
                if (split.length > 1) {
                    float c = parseIconRatio(split[split.length - 1], 2.2f);
                    ImageView view = helper.getView(R.id.imgIcon2);
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.width = (int) (layoutParams.height * c);
                    view.setLayoutParams(layoutParams);
                } else {
                    ImageView view = helper.getView(R.id.imgIcon2);
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.width = (int) (layoutParams.height * 2.2f);
                    view.setLayoutParams(layoutParams);
                }
                loadImage((ImageView) helper.getView(R.id.imgIcon2), item.icon_img,R.mipmap.huizhang);
            } else {
                helper.setGone(R.id.imgIcon2, false);
            }

        } else if (TextUtils.equals(item.getMessageType(), "5")) {
            helper.setTextColor(R.id.textName2, parseNickColor(item.nick_color));
            helper.setGone(R.id.ll1, false).setGone(R.id.ll2, true).setGone(R.id.ll3, false).setGone(R.id.ll4, false).setGone(R.id.ll5, false).setGone(R.id.ll6, false)
                    .setGone(R.id.tv_gonggao, false)

                    .addOnClickListener(R.id.textName2).setGone(R.id.textName3, true).setText(R.id.textName2, item.getNickName()).setText(R.id.textName3, item.getMessage());
            helper.setGone(R.id.imgVip2, !TextUtils.isEmpty(item.vip_img));
            LinearLayout layoutBg = helper.getView(R.id.ll2);
            layoutBg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white4_bg));
            if (!TextUtils.isEmpty(item.vip_img)) {
                loadImage((ImageView) helper.getView(R.id.imgVip2), item.vip_img,R.mipmap.huizhang);
            }
            if (!TextUtils.isEmpty(item.icon_img)) {
                helper.setGone(R.id.imgIcon2, true);
                String[] split = item.icon_img.split("=");
                if (split.length > 1) {
                    float c = parseIconRatio(split[split.length - 1], 2.2f);
                    ImageView view = helper.getView(R.id.imgIcon2);
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.width = (int) (layoutParams.height * c);
                    view.setLayoutParams(layoutParams);
                } else {
                    ImageView view = helper.getView(R.id.imgIcon2);
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.width = (int) (layoutParams.height * 2.2f);
                    view.setLayoutParams(layoutParams);
                }
                loadImage((ImageView) helper.getView(R.id.imgIcon2), item.icon_img,R.mipmap.huizhang);
            } else {
                helper.setGone(R.id.imgIcon2, false);
            }

        } else if (TextUtils.equals(item.getMessageType(), "4")) {
            helper.setTextColor(R.id.textNameGift1, parseNickColor(item.nick_color));
            helper.setTextColor(R.id.textNameGift2, parseNickColor(item.userInfo.get(0).toNick_color));


            // giftNum is shown with an "x" prefix, so a giftNum of 3 shows as "x3". Both names get
            // child click listeners.
            helper.setGone(R.id.ll1, false).setGone(R.id.ll2, false).setGone(R.id.ll3, true).setGone(R.id.ll4, false).setGone(R.id.ll5, false).setGone(R.id.ll6, false)
                    .setGone(R.id.tv_gonggao, false)
                    .addOnClickListener(R.id.textNameGift1).addOnClickListener(R.id.textNameGift2).setText(R.id.textNum, "x" + item.giftNum).setText(R.id.textNameGift1, item.getNickName()).setText(R.id.textNameGift2, item.userInfo.get(0).nickname);
            // The note view is shown only for a non-null, non-empty msg, and is hidden otherwise
            // so an old note is not carried over.
            if (item.userInfo.get(0).msg != null && item.userInfo.get(0).msg.length() > 0) {
                helper.setGone(R.id.tv_gift_remind_tv, true);
                helper.setText(R.id.tv_gift_remind_tv, item.userInfo.get(0).msg);
            } else {
                helper.setGone(R.id.tv_gift_remind_tv, false);
            }
            ImageView imgLeft = helper.getView(R.id.imgGift);


            // The gift picture goes through GlideArms directly, with its own placeholder and error
            // image, rather than through loadImage.
            GlideArms.with(mContext).load(item.show_img).placeholder(R.mipmap.gift_size).error(R.mipmap.gift_size).into(imgLeft);
            // In this branch the badge is loaded first and then made visible; an empty vip_img
            // hides it.
            if (!TextUtils.isEmpty(item.vip_img)) {
                loadImage((ImageView) helper.getView(R.id.imgVip3), item.vip_img,R.mipmap.huizhang);
                helper.setGone(R.id.imgVip3, true);
            } else {
                helper.setGone(R.id.imgVip3, false);
            }
            if (!TextUtils.isEmpty(item.icon_img)) {
                helper.setGone(R.id.imgIcon3, true);
                String[] split = item.icon_img.split("=");
                if (split.length > 1) {
                    float c = parseIconRatio(split[split.length - 1], 2.2f);
                    ImageView view = helper.getView(R.id.imgIcon3);
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.width = (int) (layoutParams.height * c);
                    view.setLayoutParams(layoutParams);
                } else {
                    ImageView view = helper.getView(R.id.imgIcon3);
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.width = (int) (layoutParams.height * 2.2f);
                    view.setLayoutParams(layoutParams);
                }
                loadImage((ImageView) helper.getView(R.id.imgIcon3), item.icon_img,R.mipmap.huizhang);
            } else {
                helper.setGone(R.id.imgIcon3, false);
            }
        } else if (TextUtils.equals(item.getMessageType(), "10")) {
            TextView textView = helper.getView(R.id.textName2);
            // The text is cleared first because everything after it appends. Without this, a
            // recycled row would add the new sentence onto the old one.
            textView.setText("");
            // White is the base color for the plain parts; the name span overrides it with its own
            // color.
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            String fristName = item.toNickName;
            String colorName = item.toNick_color;

            textView.append(new SpannableString("守护CP"));
            SpannableString spaceSpan = new SpannableString(fristName);
            // The span's click reports the other user through setFirstNameClickNew, unlike type 9,
            // which reports the sender through setFirstNameClick.
            spaceSpan.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (roomAdapterCallBack != null) {
                        // getAdapterPosition is read when the click happens, not at bind time, so
                        // the index follows later moves. A row at adapter position 5 reports 4. If
                        // the holder is no longer bound, the position is -1, so -2 is passed.
                        roomAdapterCallBack.setFirstNameClickNew(helper.getAdapterPosition() - 1);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // super applies the default link styling; the lines after it replace the color
                    // with the captured nick color and remove the underline.
                    super.updateDrawState(ds);
                    ds.setColor(parseNickColor(colorName));
                    ds.setUnderlineText(false);
                }
            }, 0, spaceSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.append(spaceSpan);
            textView.append(new SpannableString("在房间"));
            // Without LinkMovementMethod the TextView ignores taps on ClickableSpan, so none of
            // the name callbacks would fire.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            // A transparent highlight stops the tapped span from flashing the default selection
            // color.
            textView.setHighlightColor(textView.getResources().getColor(android.R.color.transparent));
            // textName3 is hidden because the whole sentence lives in textName2.
            helper.setGone(R.id.ll1, false).setGone(R.id.ll2, true).setGone(R.id.ll3, false).setGone(R.id.ll4, false).setGone(R.id.ll5, false).setGone(R.id.ll6, false)
                    .setGone(R.id.tv_gonggao, false)
                    .setGone(R.id.textName3, false);
            helper.setGone(R.id.imgVip2, !TextUtils.isEmpty(item.vip_img));
            LinearLayout layoutBg = helper.getView(R.id.ll2);
            // ll2 is reset to transparent, since types 5 and 2 share it with different
            // backgrounds.
            layoutBg.setBackgroundColor(mContext.getResources().getColor(R.color.translant));
            if (!TextUtils.isEmpty(item.vip_img)) {
                loadImage((ImageView) helper.getView(R.id.imgVip2), item.vip_img,R.mipmap.huizhang);
            }
            if (!TextUtils.isEmpty(item.icon_img)) {
                helper.setGone(R.id.imgIcon2, true);
                String[] split = item.icon_img.split("=");
                if (split.length > 1) {
                    float c = parseIconRatio(split[split.length - 1], 2.2f);
                    ImageView view = helper.getView(R.id.imgIcon2);
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.width = (int) (layoutParams.height * c);
                    view.setLayoutParams(layoutParams);
                } else {
                    ImageView view = helper.getView(R.id.imgIcon2);
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.width = (int) (layoutParams.height * 2.2f);
                    view.setLayoutParams(layoutParams);
                }
                loadImage((ImageView) helper.getView(R.id.imgIcon2), item.icon_img,R.mipmap.huizhang);
            } else {
                helper.setGone(R.id.imgIcon2, false);
            }
        } else if (TextUtils.equals(item.getMessageType(), "9")) {
            TextView textView = helper.getView(R.id.textName2);
            textView.setText("");
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            String fristName = item.getNickName();
            String colorName = item.nick_color;

            textView.append(new SpannableString("守护CP"));
            SpannableString spaceSpan = new SpannableString(fristName);
            spaceSpan.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (roomAdapterCallBack != null) {
                        roomAdapterCallBack.setFirstNameClick(helper.getAdapterPosition() - 1);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(parseNickColor(colorName));
                    ds.setUnderlineText(false);
                }
            }, 0, spaceSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.append(spaceSpan);
            textView.append(new SpannableString("进入房间"));
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(textView.getResources().getColor(android.R.color.transparent));
            helper.setGone(R.id.ll1, false).setGone(R.id.ll2, true).setGone(R.id.ll3, false).setGone(R.id.ll4, false).setGone(R.id.ll5, false).setGone(R.id.ll6, false)
                    .setGone(R.id.tv_gonggao, false)
                    .setGone(R.id.textName3, false);
            helper.setGone(R.id.imgVip2, !TextUtils.isEmpty(item.vip_img));
            LinearLayout layoutBg = helper.getView(R.id.ll2);
            layoutBg.setBackgroundColor(mContext.getResources().getColor(R.color.translant));
            if (!TextUtils.isEmpty(item.vip_img)) {
                loadImage((ImageView) helper.getView(R.id.imgVip2), item.vip_img,R.mipmap.huizhang);
            }
            if (!TextUtils.isEmpty(item.icon_img)) {
                helper.setGone(R.id.imgIcon2, true);
                String[] split = item.icon_img.split("=");
                if (split.length > 1) {
                    float c = parseIconRatio(split[split.length - 1], 2.2f);
                    ImageView view = helper.getView(R.id.imgIcon2);
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.width = (int) (layoutParams.height * c);
                    view.setLayoutParams(layoutParams);
                } else {
                    ImageView view = helper.getView(R.id.imgIcon2);
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.width = (int) (layoutParams.height * 2.2f);
                    view.setLayoutParams(layoutParams);
                }

                loadImage((ImageView) helper.getView(R.id.imgIcon2), item.icon_img,R.mipmap.huizhang);
            } else {
                helper.setGone(R.id.imgIcon2, false);
            }
        } else if (TextUtils.equals(item.getMessageType(), "8")) {
            TextView textView = helper.getView(R.id.textName2);
            textView.setText("");
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            String fristName = item.getNickName();
            String secondName = item.toNickName;
            String colorName = item.nick_color;
            String colorName1 = item.toNick_color;
            textView.append(new SpannableString("守护CP"));
            SpannableString spaceSpan = new SpannableString(fristName);
            // The first span reports the sender through setFirstNameClick.
            spaceSpan.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (roomAdapterCallBack != null) {
                        roomAdapterCallBack.setFirstNameClick(helper.getAdapterPosition() - 1);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(parseNickColor(colorName));
                    ds.setUnderlineText(false);
                }
            }, 0, spaceSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.append(spaceSpan);
            textView.append(new SpannableString("和"));
            SpannableString spaceSpan1 = new SpannableString(secondName);
            // The second span reports the other user through setSecondNameClickNew, so the
            // callback can tell which of the two names was tapped.
            spaceSpan1.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (roomAdapterCallBack != null) {
                        roomAdapterCallBack.setSecondNameClickNew(helper.getAdapterPosition() - 1);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(parseNickColor(colorName1));
                    ds.setUnderlineText(false);
                }
            }, 0, spaceSpan1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.append(spaceSpan1);
            // The suffix is appended last, so the order is prefix, sender, connector, other user,
            // suffix.
            textView.append(new SpannableString("同在房间"));
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(textView.getResources().getColor(android.R.color.transparent));
            helper.setGone(R.id.ll1, false).setGone(R.id.ll2, true).setGone(R.id.ll3, false).setGone(R.id.ll4, false).setGone(R.id.ll5, false).setGone(R.id.ll6, false)
                    .setGone(R.id.tv_gonggao, false)
                    .setGone(R.id.textName3, false);
            helper.setGone(R.id.imgVip2, !TextUtils.isEmpty(item.vip_img));
            LinearLayout layoutBg = helper.getView(R.id.ll2);
            layoutBg.setBackgroundColor(mContext.getResources().getColor(R.color.translant));
            if (!TextUtils.isEmpty(item.vip_img)) {
                loadImage((ImageView) helper.getView(R.id.imgVip2), item.vip_img,R.mipmap.huizhang);
            }

            if (!TextUtils.isEmpty(item.icon_img)) {
                helper.setGone(R.id.imgIcon2, true);
                String[] split = item.icon_img.split("=");
                if (split.length > 1) {
                    float c = parseIconRatio(split[split.length - 1], 2.2f);
                    ImageView view = helper.getView(R.id.imgIcon2);
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.width = (int) (layoutParams.height * c);
                    view.setLayoutParams(layoutParams);
                } else {
                    ImageView view = helper.getView(R.id.imgIcon2);
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.width = (int) (layoutParams.height * 2.2f);
                    view.setLayoutParams(layoutParams);
                }
                loadImage((ImageView) helper.getView(R.id.imgIcon2), item.icon_img,R.mipmap.huizhang);
            } else {
                helper.setGone(R.id.imgIcon2, false);
            }
        } else if (TextUtils.equals(item.getMessageType(), "11")) {
            TextView textView = helper.getView(R.id.textName2);
            textView.setText("");
            // The text is cleared, the base color set, and the two spans capture their colors at
            // bind time; updateDrawState parses those strings again each time the span is drawn.
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            String fristName = item.getNickName();
            String secondName = item.toNickName;
            String colorName = item.nick_color;
            String colorName1 = item.toNick_color;
            SpannableString spaceSpan = new SpannableString(fristName);
            spaceSpan.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (roomAdapterCallBack != null) {
                        roomAdapterCallBack.setFirstNameClick(helper.getAdapterPosition() - 1);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(parseNickColor(colorName));
                    ds.setUnderlineText(false);
                }
            }, 0, spaceSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.append(spaceSpan);
            textView.append(new SpannableString("与"));
            SpannableString spaceSpan1 = new SpannableString(secondName);
            spaceSpan1.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (roomAdapterCallBack != null) {
                        roomAdapterCallBack.setSecondNameClickNew(helper.getAdapterPosition() - 1);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(parseNickColor(colorName1));
                    ds.setUnderlineText(false);
                }
            }, 0, spaceSpan1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.append(spaceSpan1);
            textView.append(new SpannableString("结为守护CP啦"));
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(textView.getResources().getColor(android.R.color.transparent));
            helper.setGone(R.id.ll1, false).setGone(R.id.ll2, true).setGone(R.id.ll3, false).setGone(R.id.ll4, false).setGone(R.id.ll5, false).setGone(R.id.ll6, false)
                    .setGone(R.id.tv_gonggao, false)
                    .setGone(R.id.textName3, false);
            helper.setGone(R.id.imgVip2, !TextUtils.isEmpty(item.vip_img));
            LinearLayout layoutBg = helper.getView(R.id.ll2);
            layoutBg.setBackgroundColor(mContext.getResources().getColor(R.color.translant));
            if (!TextUtils.isEmpty(item.vip_img)) {
                loadImage((ImageView) helper.getView(R.id.imgVip2), item.vip_img,R.mipmap.huizhang);
            }

            if (!TextUtils.isEmpty(item.icon_img)) {
                helper.setGone(R.id.imgIcon2, true);
                String[] split = item.icon_img.split("=");
                if (split.length > 1) {
                    float c = parseIconRatio(split[split.length - 1], 2.2f);
                    ImageView view = helper.getView(R.id.imgIcon2);
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.width = (int) (layoutParams.height * c);
                    view.setLayoutParams(layoutParams);
                } else {
                    ImageView view = helper.getView(R.id.imgIcon2);
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.width = (int) (layoutParams.height * 2.2f);
                    view.setLayoutParams(layoutParams);
                }
                loadImage((ImageView) helper.getView(R.id.imgIcon2), item.icon_img,R.mipmap.huizhang);
            } else {
                helper.setGone(R.id.imgIcon2, false);
            }
        } else if (TextUtils.equals(item.getMessageType(), "12")) {
            TextView textView = helper.getView(R.id.textName2);
            textView.setText("");
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            String fristName = item.getNickName();
            String secondName = item.toNickName;
            String colorName = item.nick_color;
            String colorName1 = item.toNick_color;
            SpannableString spaceSpan = new SpannableString(fristName);
            spaceSpan.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (roomAdapterCallBack != null) {
                        roomAdapterCallBack.setFirstNameClick(helper.getAdapterPosition() - 1);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(parseNickColor(colorName));
                    ds.setUnderlineText(false);
                }
            }, 0, spaceSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.append(spaceSpan);
            textView.append(new SpannableString("与"));
            SpannableString spaceSpan1 = new SpannableString(secondName);
            spaceSpan1.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (roomAdapterCallBack != null) {
                        roomAdapterCallBack.setSecondNameClickNew(helper.getAdapterPosition() - 1);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(parseNickColor(colorName1));
                    ds.setUnderlineText(false);
                }
            }, 0, spaceSpan1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.append(spaceSpan1);
            textView.append(new SpannableString("携手上麦"));
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(textView.getResources().getColor(android.R.color.transparent));
            helper.setGone(R.id.ll1, false).setGone(R.id.ll2, true).setGone(R.id.ll3, false).setGone(R.id.ll4, false).setGone(R.id.ll5, false).setGone(R.id.ll6, false)
                    .setGone(R.id.tv_gonggao, false)
                    .setGone(R.id.textName3, false);
            helper.setGone(R.id.imgVip2, !TextUtils.isEmpty(item.vip_img));
            LinearLayout layoutBg = helper.getView(R.id.ll2);
            layoutBg.setBackgroundColor(mContext.getResources().getColor(R.color.translant));
            if (!TextUtils.isEmpty(item.vip_img)) {
                loadImage((ImageView) helper.getView(R.id.imgVip2), item.vip_img,R.mipmap.huizhang);
            }

            if (!TextUtils.isEmpty(item.icon_img)) {
                helper.setGone(R.id.imgIcon2, true);
                String[] split = item.icon_img.split("=");
                if (split.length > 1) {
                    float c = parseIconRatio(split[split.length - 1], 2.2f);
                    ImageView view = helper.getView(R.id.imgIcon2);
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.width = (int) (layoutParams.height * c);
                    view.setLayoutParams(layoutParams);
                } else {
                    ImageView view = helper.getView(R.id.imgIcon2);
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.width = (int) (layoutParams.height * 2.2f);
                    view.setLayoutParams(layoutParams);
                }
                loadImage((ImageView) helper.getView(R.id.imgIcon2), item.icon_img,R.mipmap.huizhang);
            } else {
                helper.setGone(R.id.imgIcon2, false);
            }
        } else if (TextUtils.equals(item.getMessageType(), "13")) {
            TextView textView = helper.getView(R.id.tv_just_tip);
            textView.setText("");
            // The plain parts are white; the nickname and reward spans use a fixed highlight color
            // instead of any nick color.
            textView.setTextColor(Color.parseColor("#ffffff"));
            String nickUserName = item.getNickName();
            textView.append(new SpannableString("哇哦~"));
            // SpannableString cannot wrap null, so a missing nickname is skipped and the sentence
            // goes straight from the exclamation to the source phrase.
            if (nickUserName != null) {
                SpannableString nickName = new SpannableString(nickUserName);
                nickName.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (roomAdapterCallBack != null) {
                            roomAdapterCallBack.setFirstNameClick(helper.getAdapterPosition() - 1);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#ffde00"));
                        ds.setUnderlineText(false);
                    }
                }, 0, nickName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.append(nickName);
            }

            // The source phrase is picked in order: box_class "1", then "2", then a non-empty
            // game_name, then a generic phrase. For example, box_class "2" wins even when
            // game_name is set.
            if ("1".equals(item.box_class)) {
                textView.append(new SpannableString("在 黄金宝箱 中开出来了"));
            } else if ("2".equals(item.box_class)) {
                textView.append(new SpannableString("在 紫金宝箱 中开出来了"));
            } else if (item.game_name != null && item.game_name.length() > 0) {
                textView.append(new SpannableString("在 " + item.game_name));
            } else {
                textView.append(new SpannableString("获得了"));
            }

            if (!TextUtils.isEmpty(item.getMessage())) {
                String gift = item.getMessage();
                if (!TextUtils.isEmpty(gift)) {
                    // Only one trailing space is removed: "Rose " becomes "Rose", while "Rose  "
                    // keeps one space. A message of a single space becomes an empty span.
                    if (gift.endsWith(" ")) {
                        gift = gift.substring(0, gift.length() - 1);
                    }

                    SpannableString giftName = new SpannableString(gift);
                    // The empty onClick makes this span a colored segment that does nothing when
                    // tapped. Using a ClickableSpan here only lets updateDrawState set the color
                    // and remove the underline.
                    giftName.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#ffde00"));
                            ds.setUnderlineText(false);
                        }
                    }, 0, giftName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.append(giftName);
                } else {
                    textView.append(new SpannableString(""));
                }
            }
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(textView.getResources().getColor(android.R.color.transparent));
            helper.setGone(R.id.ll1, false).setGone(R.id.ll2, false).setGone(R.id.ll3, false).setGone(R.id.ll4, true).setGone(R.id.ll5, false).setGone(R.id.ll6, false)
                    .setGone(R.id.tv_gonggao, false)
                    .setGone(R.id.textName3, false);
        } else if (TextUtils.equals(item.getMessageType(), "7")) {
            helper.setGone(R.id.ll1, false).setGone(R.id.ll2, false).setGone(R.id.ll3, false).setGone(R.id.ll4, false).setGone(R.id.ll5, false).setGone(R.id.ll6, false)
                    .setGone(R.id.tv_gonggao, true)
                    .setGone(R.id.textName3, false);
            helper.setText(R.id.tv_gonggao, item.getRoom_intro());
        } else if (TextUtils.equals(item.getMessageType(), "14")) {
            helper.setTextColor(R.id.textNameGift3, parseNickColor(item.nick_color));
            helper.setGone(R.id.ll1, false).setGone(R.id.ll2, false).setGone(R.id.ll3, false).setGone(R.id.ll4, false).setGone(R.id.ll5, true).setGone(R.id.ll6, false)
                    .setGone(R.id.tv_gonggao, false)
                    .setText(R.id.textNameGift3, item.getNickName())
                    .setText(R.id.textQuanMaiTv, item.redPacketToType == 1 ? "发了一个个人红包" : "发了一个全厅红包");

            helper.setGone(R.id.imgVip4, !TextUtils.isEmpty(item.vip_img));
            // A redPacketCanOpen of 0 gets the red packet background; any other value gets the
            // white shape. The background is set on every bind, so recycled rows do not keep the
            // wrong one.
            if(item.redPacketCanOpen == 0) {
                helper.setBackgroundRes(R.id.ll5, R.drawable.shape_redpacket_bg);
            } else {
                helper.setBackgroundRes(R.id.ll5, R.drawable.shape_white4_bg);
            }
            if (!TextUtils.isEmpty(item.vip_img)) {
                loadImage((ImageView) helper.getView(R.id.imgVip4), item.vip_img,R.mipmap.huizhang);
                helper.setGone(R.id.imgVip4, true);
            } else {
                helper.setGone(R.id.imgVip4, false);
            }
            // Same icon sizing as the other types, aimed at imgIcon4: the width is the height
            // times the ratio after the last "=", or 2.2 by default.
            if (!TextUtils.isEmpty(item.icon_img)) {
                helper.setGone(R.id.imgIcon4, true);
                String[] split = item.icon_img.split("=");
                if (split.length > 1) {
                    float c = parseIconRatio(split[split.length - 1], 2.2f);
                    ImageView view = helper.getView(R.id.imgIcon4);
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.width = (int) (layoutParams.height * c);
                    view.setLayoutParams(layoutParams);
                } else {
                    ImageView view = helper.getView(R.id.imgIcon4);
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.width = (int) (layoutParams.height * 2.2f);
                    view.setLayoutParams(layoutParams);
                }
                loadImage((ImageView) helper.getView(R.id.imgIcon4), item.icon_img,R.mipmap.huizhang);
            } else {
                helper.setGone(R.id.imgIcon4, false);
            }
        } else if (TextUtils.equals(item.getMessageType(), "23")) {
            TextView textView = helper.getView(R.id.tv_just_tip);
            textView.setText("");
            textView.setTextColor(Color.parseColor("#ffffff"));
            String nickUserName = item.getNickName();
            if (nickUserName != null) {
                SpannableString nickName = new SpannableString(nickUserName);
                nickName.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (roomAdapterCallBack != null) {
                            roomAdapterCallBack.setFirstNameClick(helper.getAdapterPosition() - 1);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#ffde00"));
                        ds.setUnderlineText(false);
                    }
                }, 0, nickName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.append(nickName);
            }
            // String.format puts toNickName, then game_name, into the two %s slots, in that order.
            textView.append(new SpannableString(String.format(" 送给 %s %s 开出了", item.toNickName, item.game_name)));
            // awardTxt is wrapped without a null check, so this type needs a non-null award text.
            // It gets the same inert highlight span as the type 13 reward.
            SpannableString giftName = new SpannableString(item.awardTxt);
            giftName.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#ffde00"));
                    ds.setUnderlineText(false);
                }
            }, 0, giftName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.append(giftName);

            // The extra phrase and its highlighted text are appended only for a non-null,
            // non-empty flopAwardTxt.
            if (item.flopAwardTxt != null && item.flopAwardTxt.length() > 0) {
                textView.append(new SpannableString(" 同时掉落了"));
                SpannableString flopAwardTxt = new SpannableString(item.flopAwardTxt);
                flopAwardTxt.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#ffde00"));
                        ds.setUnderlineText(false);
                    }
                }, 0, flopAwardTxt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.append(flopAwardTxt);
            }
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(textView.getResources().getColor(android.R.color.transparent));
            helper.setGone(R.id.ll1, false).setGone(R.id.ll2, false).setGone(R.id.ll3, false).setGone(R.id.ll4, true).setGone(R.id.ll5, false).setGone(R.id.ll6, false)
                    .setGone(R.id.tv_gonggao, false)
                    .setGone(R.id.textName3, false);
        } else if (TextUtils.equals(item.getMessageType(), "26")) {
            helper.setTextColor(R.id.textNameGift5, parseNickColor(item.nick_color));
            helper.setGone(R.id.ll1, false).setGone(R.id.ll2, false).setGone(R.id.ll3, false).setGone(R.id.ll4, false).setGone(R.id.ll5, false).setGone(R.id.ll6, true)
                    .setGone(R.id.tv_gonggao, false)
                    .setText(R.id.textNameGift5, item.getNickName())
                    .addOnClickListener(R.id.textNameGift5);
            ImageView imgLeft = helper.getView(R.id.img5);

            // rtmImageMessage is read without a null check, so this type needs it set. The
            // thumbnail loads with plain Glide and no placeholder.
            Glide.with(mContext).load(item.rtmImageMessage.getThumbnail()).into(imgLeft);

            // setOnClickListener replaces the listener from any earlier bind, so a recycled view
            // reports only its current row. The index is read at click time, minus one, like the
            // name spans.
            imgLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (roomAdapterCallBack != null) {
                        roomAdapterCallBack.setImageClickNew(helper.getAdapterPosition() - 1);
                    }
                }
            });

            if (!TextUtils.isEmpty(item.vip_img)) {
                loadImage((ImageView) helper.getView(R.id.imgVip5), item.vip_img,R.mipmap.huizhang);
                helper.setGone(R.id.imgVip5, true);
            } else {
                helper.setGone(R.id.imgVip5, false);
            }
            // Same icon sizing as the other types, aimed at imgIcon5, with 2.2 as the default
            // ratio.
            if (!TextUtils.isEmpty(item.icon_img)) {
                helper.setGone(R.id.imgIcon5, true);
                String[] split = item.icon_img.split("=");
                if (split.length > 1) {
                    float c = parseIconRatio(split[split.length - 1], 2.2f);
                    ImageView view = helper.getView(R.id.imgIcon5);
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.width = (int) (layoutParams.height * c);
                    view.setLayoutParams(layoutParams);
                } else {
                    ImageView view = helper.getView(R.id.imgIcon5);
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.width = (int) (layoutParams.height * 2.2f);
                    view.setLayoutParams(layoutParams);
                }
                loadImage((ImageView) helper.getView(R.id.imgIcon5), item.icon_img,R.mipmap.huizhang);
            } else {
                helper.setGone(R.id.imgIcon5, false);
            }
        }
    }

    /**
     * Wraps the framework image loader so callers pass only a view, a URL and one resource used as
     * both placeholder and error image.
     */
    public void loadImage(ImageView imageView, String url,int resId) {
        // The loader is looked up from the adapter context's app component on every call rather
        // than being cached in a field.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        ImageLoader imageLoader = appComponent.imageLoader();
        imageLoader.loadImage(mContext, ImageConfigImpl.builder()
                .url(url)
                .placeholder(resId)
                .imageView(imageView)
                .errorPic(resId)
                .build());
    }

    // Parses a nick color, falling back to white when it is empty or not a valid color.
    private static int parseNickColor(String color) {
        // TextUtils.isEmpty covers both null and "", so neither reaches Color.parseColor.
        if (TextUtils.isEmpty(color)) {
            return Color.WHITE;
        }
        try {
            // Accepts forms like "#RRGGBB" and "#AARRGGBB" and the color names the platform knows:
            // "#ff0000" parses, while "ff0000" without the "#" throws and becomes white.
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return Color.WHITE;
        }
    }

    // Parses the width/height ratio of an icon, falling back to the default when it is not a number.
    private static float parseIconRatio(String ratio, float defaultRatio) {
        try {
            float value = Float.parseFloat(ratio);
            // Float.parseFloat accepts "NaN" and "Infinity", so those are caught here and replaced
            // by the default. Any finite value, including zero or a negative number, is returned
            // unchanged.
            return Float.isNaN(value) || Float.isInfinite(value) ? defaultRatio : value;
        } catch (NumberFormatException e) {
            // Unparsable text such as "3px" ends here and returns the caller's default.
            return defaultRatio;
        }
    }

    // Returns a nine-patch drawable if the bitmap carries a nine-patch chunk, otherwise null.
    private Drawable getNinePatchDrawable(Bitmap bitmap, Context context) {
        // The chunk is read from the decoded bitmap; a bitmap without one yields null, which
        // isNinePatchChunk rejects.
        byte[] chunk = bitmap.getNinePatchChunk();
        if (NinePatch.isNinePatchChunk(chunk)) {
            // An empty Rect is passed as the padding, so the drawable adds no padding of its own.
            // The null last argument leaves the source name unset.
            return new NinePatchDrawable(
                    context.getResources(), bitmap, chunk, new Rect(), null);
        } else {
            // Callers pass this null straight to setBackground, which leaves the view without a
            // background.
            return null;
        }
    }
}
