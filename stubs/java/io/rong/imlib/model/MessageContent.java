package io.rong.imlib.model;

import android.net.Uri;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Replacement for RongCloud's MessageContent: the body of a chat message. A subclass carries a
 * MessageTag, encodes itself to bytes (encode()) and decodes from them in a public constructor taking
 * byte[]; that is how RongIMClient.deliverIncoming builds a registered type from the wire. The sender's
 * user info travels in the encoded JSON under "user" as {"id", "name", "portrait"}.
 */
public abstract class MessageContent implements Parcelable {
    /**
     * Only the sender's user info is kept here; RongCloud's MessageContent also carries mentioned
     * info.
     */
    private UserInfo userInfo;

    protected MessageContent() {
    }

    public abstract byte[] encode();

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public JSONObject getJSONUserInfo() {
        if (userInfo == null) return null;
        try {
            JSONObject json = new JSONObject();
            json.put("id", userInfo.getUserId());
            json.put("name", userInfo.getName());
            json.putOpt("portrait", userInfo.getPortraitUri() == null ? null : userInfo.getPortraitUri().toString());
            return json;
        } catch (JSONException e) {
            return null;
        }
    }

    public UserInfo parseJsonToUserInfo(JSONObject json) {
        String portrait = json.optString("portrait", null);
        return new UserInfo(json.optString("id", null), json.optString("name", null),
                portrait == null ? null : Uri.parse(portrait));
    }
}
