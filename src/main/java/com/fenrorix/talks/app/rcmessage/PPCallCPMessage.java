/*
 * Defines a custom RongCloud message with tag PP:callcp that carries a room id, room name, room
 * cover and text, plus optional sender user info. encode turns these fields into a UTF-8 JSON
 * object, and the byte[] constructor reads them back from one. writeToParcel and the Parcel
 * constructor, which CREATOR calls, move the same fields through Android parcels. Values come back
 * by position, so both parcel methods must keep the same field order.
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
 * Flagged so the messaging library both persists this message and counts it. Other clients need
 * this tag string registered to decode it.
 */
@MessageTag(value = "PP:callcp", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class PPCallCPMessage extends MessageContent {

    private static final String TAG = "PPCallCPMessage";

    public Long room_id;//房间id
    public String room_name;//房间名字
    public String room_cover;//房间封面
    public String content;//消息内容


    /**
     * Leaves every field null and sets no user info.
     */
    protected PPCallCPMessage() {

    }
    @Override
    public byte[] encode() {
        JSONObject JsonVoice = new JSONObject();
        try {
            // JSONObject.put drops a key whose value is null, so a null room_id or text is simply
            // absent and the decoder leaves that field null. User info is added only when the base
            // class has one.
            JsonVoice.put("room_id",room_id);
            JsonVoice.put("content",content);
            JsonVoice.put("room_name",room_name);
            JsonVoice.put("room_cover",room_cover);
            if (this.getJSONUserInfo() != null)
                JsonVoice.putOpt("user", this.getJSONUserInfo());

        } catch (JSONException e) {
            // A failure here stops the remaining keys from being added, but the partial object is
            // still encoded below.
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
    public PPCallCPMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            // Each field is set only when its key is present, so absent keys keep their null
            // defaults. optLong reads a room_id sent as the text "12" as 12, and reads one that is
            // present but not numeric as 0.
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("room_id")) {
                this.room_id = jsonObject.optLong("room_id");
            }
            if (jsonObject.has("content")) {
                this.content = jsonObject.optString("content");
            }
            if (jsonObject.has("room_name")) {
                this.room_name = jsonObject.optString("room_name");
            }
            if (jsonObject.has("room_cover")) {
                this.room_cover = jsonObject.optString("room_cover");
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

        // Written order is room_id, content, room_name, room_cover, then user info. The Parcel
        // constructor below must read in exactly this order.
        ParcelUtils.writeToParcel(dest,room_id);
        ParcelUtils.writeToParcel(dest,content);
        ParcelUtils.writeToParcel(dest,room_name);
        ParcelUtils.writeToParcel(dest,room_cover);
        ParcelUtils.writeToParcel(dest,getUserInfo());

    }
    public PPCallCPMessage(Parcel in) {
        room_id = ParcelUtils.readLongFromParcel(in);
        content = ParcelUtils.readFromParcel(in);
        room_name = ParcelUtils.readFromParcel(in);
        room_cover = ParcelUtils.readFromParcel(in);
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));

    }
    public static final Creator<PPCallCPMessage> CREATOR = new Creator<PPCallCPMessage>() {


        @Override
        public PPCallCPMessage createFromParcel(Parcel source) {
            return new PPCallCPMessage(source);
        }

        @Override
        public PPCallCPMessage[] newArray(int size) {
            return new PPCallCPMessage[size];
        }
    };
}
