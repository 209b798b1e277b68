/*
 * Defines a custom message with tag PP:GameInvient that invites the receiver to a game inside a
 * room. It carries the room id and name, the game id, name, cover and type, free text, and
 * optional sender user info. encode writes these as a UTF-8 JSON object and the byte[] constructor
 * parses them back. writeToParcel and the Parcel constructor, used by CREATOR, copy the same
 * fields by position, so both must list them in the same order. Here room_id is a string, unlike
 * the call message.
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

@MessageTag(value = "PP:GameInvient", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class PPGameInvientMessage extends MessageContent {

    private static final String TAG = "PPGameInvientMessage";

    public String content;

    public String room_name;//房间名称
    public String room_id;//房间id
    public String game_id;//游戏id
    public String game_name;//游戏名称
    public String game_cover;//游戏封面
    public int game_type;//游戏类型






    /**
     * Leaves every string null and game_type at 0.
     */
    public PPGameInvientMessage() {

    }
    @Override
    public byte[] encode() {
        JSONObject JsonVoice = new JSONObject();
        try {
            // put leaves out null strings, while game_type is always written. A receiver therefore
            // sees 0 when no type was set.
            JsonVoice.put("room_id",room_id);
            JsonVoice.put("room_name",room_name);
            JsonVoice.put("game_id",game_id);
            JsonVoice.put("game_name",game_name);
            JsonVoice.put("game_cover",game_cover);
            JsonVoice.put("game_type",game_type);
            JsonVoice.put("content",content);

            if (this.getJSONUserInfo() != null)
                JsonVoice.putOpt("user", this.getJSONUserInfo());

        } catch (JSONException e) {
            e.printStackTrace();

        }
        // If a put threw above, the keys added before it are still sent.
        String TuringStr = JsonVoice.toString();
        try {
            return TuringStr.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }

    }
    public PPGameInvientMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // Missing keys leave fields untouched. optString turns a numeric room_id such as 42
            // into "42", and optInt gives 0 for a game_type that cannot be read as a number.
            if (jsonObject.has("room_id")) {
                this.room_id = jsonObject.optString("room_id");
            }
            if (jsonObject.has("room_name")) {
                this.room_name = jsonObject.optString("room_name");
            }
            if (jsonObject.has("game_id")) {
                this.game_id = jsonObject.optString("game_id");
            }
            if (jsonObject.has("game_name")) {
                this.game_name = jsonObject.optString("game_name");
            }
            if (jsonObject.has("game_cover")) {
                this.game_cover = jsonObject.optString("game_cover");
            }
            if (jsonObject.has("content")) {
                this.content = jsonObject.optString("content");
            }
            if (jsonObject.has("game_type")) {
                this.game_type = jsonObject.optInt("game_type");
            }
            if (jsonObject.has("user")) {
                // getJSONObject throws when user is not an object. Only this last step is lost,
                // since every other field has already been read.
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

        // Written order is room_id, content, room_name, game_id, game_name, game_cover, game_type,
        // then user info. The Parcel constructor reads them back in this same order.
        ParcelUtils.writeToParcel(dest,room_id);
        ParcelUtils.writeToParcel(dest,content);
        ParcelUtils.writeToParcel(dest,room_name);

        ParcelUtils.writeToParcel(dest,game_id);
        ParcelUtils.writeToParcel(dest,game_name);
        ParcelUtils.writeToParcel(dest,game_cover);
        ParcelUtils.writeToParcel(dest,game_type);

        ParcelUtils.writeToParcel(dest,getUserInfo());

    }
    public PPGameInvientMessage(Parcel in) {
        room_id = ParcelUtils.readFromParcel(in);
        content = ParcelUtils.readFromParcel(in);
        room_name = ParcelUtils.readFromParcel(in);

        game_id = ParcelUtils.readFromParcel(in);
        game_name = ParcelUtils.readFromParcel(in);
        game_cover = ParcelUtils.readFromParcel(in);
        // readIntFromParcel yields an Integer, which is unboxed into the int field.
        game_type = ParcelUtils.readIntFromParcel(in);


        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));

    }
    public static final Creator<PPGameInvientMessage> CREATOR = new Creator<PPGameInvientMessage>() {


        @Override
        public PPGameInvientMessage createFromParcel(Parcel source) {
            return new PPGameInvientMessage(source);
        }

        @Override
        public PPGameInvientMessage[] newArray(int size) {
            return new PPGameInvientMessage[size];
        }
    };
}
