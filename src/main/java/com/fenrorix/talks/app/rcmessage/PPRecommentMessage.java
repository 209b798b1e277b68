/*
 * A RongIM custom message with no fields of its own: the JSON from encode, and the Parcel, hold
 * only the optional user info, so receiving the message is itself the signal. The tag flags make
 * it counted as unread and stored.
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
 * 推荐用户上线推送: tells the app to show its recommended-user view; it carries no content.
 */
@MessageTag(value = "PP:pwshow", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class PPRecommentMessage extends MessageContent {

    protected PPRecommentMessage() {

    }

    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // With no user info attached, encode sends an empty JSON object.
            if (this.getJSONUserInfo() != null)
                json.putOpt("user", this.getJSONUserInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public PPRecommentMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, "UTF-8"));
            // A body without "user" leaves the user info unset; bytes that are not JSON are only
            // logged, giving an empty message.
            if (json.has("user")) {
                this.setUserInfo(this.parseJsonToUserInfo(json.getJSONObject("user")));
            }
        } catch (JSONException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the user info goes into the Parcel, and the Parcel constructor reads exactly that
        // one value back.
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public PPRecommentMessage(Parcel in) {
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    public static final Creator<PPRecommentMessage> CREATOR = new Creator<PPRecommentMessage>() {
        @Override
        public PPRecommentMessage createFromParcel(Parcel source) {
            return new PPRecommentMessage(source);
        }

        @Override
        public PPRecommentMessage[] newArray(int size) {
            return new PPRecommentMessage[size];
        }
    };
}
