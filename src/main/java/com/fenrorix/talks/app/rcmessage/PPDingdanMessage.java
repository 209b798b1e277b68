/*
 * A RongIM custom message whose wire form is UTF-8 JSON with "content" and, when set, "user":
 * encode writes it and the byte[] constructor reads it back, while writeToParcel and the Parcel
 * constructor carry the same two fields across a Parcel. The tag flags make it counted as unread
 * and stored.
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
 * Order notice: a new order for the user, whose text is shown in the in-app notice.
 */
@MessageTag(value = "PP:sheetorder", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class PPDingdanMessage extends MessageContent {

    public String content;//消息内容

    protected PPDingdanMessage() {

    }

    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("content", content);
            // The user is written only when the message has user info attached.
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

    public PPDingdanMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, "UTF-8"));
            // A missing key leaves the field null; bytes that are not JSON leave both unset, since
            // the exception is only printed.
            if (json.has("content")) {
                this.content = json.optString("content");
            }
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
        // The Parcel constructor reads in this same order, content then user info, so the two must
        // change together.
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public PPDingdanMessage(Parcel in) {
        content = ParcelUtils.readFromParcel(in);
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    /**
     * Lets Android rebuild the message from a Parcel through the Parcel constructor.
     */
    public static final Creator<PPDingdanMessage> CREATOR = new Creator<PPDingdanMessage>() {
        @Override
        public PPDingdanMessage createFromParcel(Parcel source) {
            return new PPDingdanMessage(source);
        }

        @Override
        public PPDingdanMessage[] newArray(int size) {
            return new PPDingdanMessage[size];
        }
    };
}
