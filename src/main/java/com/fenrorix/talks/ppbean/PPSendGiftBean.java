/*
 * Carries one gift-sending record with sender details, message and score, and is Parcelable so it
 * can be nested in lists passed between components. Its fields are private and exposed only
 * through read-only getters, so the class offers no way to change an object once it is built from
 * a Parcel. The int is_first leads the parcel, followed by six strings, in the same order for
 * writing and reading.
 */
package com.fenrorix.talks.ppbean;

import android.os.Parcel;
import android.os.Parcelable;

//#####################################################################################
//# Description : 礼物赠送信息                                                         #
//#####################################################################################
public class PPSendGiftBean implements Parcelable {

    private int is_first;
    private String userId;
    private String nickname;
    private String headimgurl;
    private String nick_color;
    private String msg;
    private String score;


    /**
     * CREATOR calls this for each element when a list of these is read, as PPSendGiftListBean does
     * with createTypedArrayList.
     */
    protected PPSendGiftBean(Parcel in) {
        is_first = in.readInt();
        userId = in.readString();
        nickname = in.readString();
        headimgurl = in.readString();
        nick_color = in.readString();
        msg = in.readString();
        score = in.readString();
    }


    public static final Creator<PPSendGiftBean> CREATOR = new Creator<PPSendGiftBean>() {
        @Override
        public PPSendGiftBean createFromParcel(Parcel in) {
            return new PPSendGiftBean(in);
        }

        @Override
        public PPSendGiftBean[] newArray(int size) {
            return new PPSendGiftBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(is_first);
        dest.writeString(userId);
        dest.writeString(nickname);
        dest.writeString(headimgurl);
        dest.writeString(nick_color);
        dest.writeString(msg);
        dest.writeString(score);
    }


    /**
     * Returns the raw int read from the parcel; what its values mean is left to callers.
     */
    public int getIs_first() {
        return is_first;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNick_color() {
        return nick_color;
    }

    public String getMsg() {
        return msg;
    }

    public String getScore() {
        return score;
    }
}
