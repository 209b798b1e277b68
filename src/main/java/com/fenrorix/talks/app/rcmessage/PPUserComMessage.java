/*
 * Defines a custom message with tag PP:newregtips that carries a type string, text, and a user's
 * id, avatar URL and nickname, plus optional sender user info. encode writes these fields as a
 * UTF-8 JSON object, and the byte[] constructor reads them back. writeToParcel and the Parcel
 * constructor, reached through CREATOR, copy the same fields by position. Both parcel methods must
 * keep the order content, user_id, nickname, type, headimgurl, then user info.
 */
package com.fenrorix.talks.app.rcmessage;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Flagged to be persisted and counted, the same as the other custom messages.
 */
@MessageTag(value = "PP:newregtips", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class PPUserComMessage extends MessageContent {

    private static final String TAG = "PPUserComMessage";

    public String type;

    public String content;//消息内容

    public Long user_id;//用户id
    public String headimgurl;//用户头像
    public String nickname;//用户昵称


    /**
     * Leaves every field null and sets no user info.
     */
    protected PPUserComMessage() {

    }

    /**
     * Overrides MessageContent.encode. put omits null values, so a message with no user_id sends
     * no such key and the receiver keeps null. User info is added only when present.
     */
    public byte[] encode() {
        JSONObject JsonVoice = new JSONObject();
        try {

            JsonVoice.put("content",content);

            JsonVoice.put("user_id",user_id);
            JsonVoice.put("nickname",nickname);
            JsonVoice.put("type",type);
            JsonVoice.put("headimgurl",headimgurl);
            if (this.getJSONUserInfo() != null)
                JsonVoice.putOpt("user", this.getJSONUserInfo());

        } catch (JSONException e) {
            // A failure here stops the remaining keys from being added, but whatever was already
            // added still gets encoded.
            e.printStackTrace();

        }
        String TuringStr = JsonVoice.toString();
        try {
            return TuringStr.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }
    public PPUserComMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // Each key is optional. optLong reads a user_id sent as "15" as 15, while one that is
            // present but not numeric becomes 0 rather than staying null.
            if (jsonObject.has("content")) {
                this.content = jsonObject.optString("content");
            }
            if (jsonObject.has("user_id")) {
                this.user_id = jsonObject.optLong("user_id");
            }
            if (jsonObject.has("nickname")) {
                this.nickname = jsonObject.optString("nickname");
            }
            if (jsonObject.has("type")) {
                this.type = jsonObject.optString("type");
            }
            if (jsonObject.has("headimgurl")) {
                this.headimgurl = jsonObject.optString("headimgurl");
            }
            if (jsonObject.has("user")) {
                this.setUserInfo(this.parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest,content);
        ParcelUtils.writeToParcel(dest,user_id);
        ParcelUtils.writeToParcel(dest,nickname);
        ParcelUtils.writeToParcel(dest,type);
        ParcelUtils.writeToParcel(dest,headimgurl);
        ParcelUtils.writeToParcel(dest,getUserInfo());
    }
    public PPUserComMessage(Parcel in) {
        content = ParcelUtils.readFromParcel(in);
        // readLongFromParcel returns a Long, matching the boxed user_id written in writeToParcel.
        user_id = ParcelUtils.readLongFromParcel(in);
        nickname = ParcelUtils.readFromParcel(in);
        type = ParcelUtils.readFromParcel(in);
        headimgurl = ParcelUtils.readFromParcel(in);

        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }
    /**
     * Android rebuilds the message through this creator, which calls the Parcel constructor.
     */
    public static final Creator<PPUserComMessage> CREATOR = new Creator<PPUserComMessage>() {
        @Override
        public PPUserComMessage createFromParcel(Parcel source) {
            return new PPUserComMessage(source);
        }

        @Override
        public PPUserComMessage[] newArray(int size) {
            return new PPUserComMessage[size];
        }
    };
}
