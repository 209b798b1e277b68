/*
 * Describes one online user in a room, with profile and room fields, and makes the record
 * Parcelable so it can be handed between Android components. writeToParcel emits fifteen values of
 * mixed kinds: strings, a long, ints and a float. The protected constructor called by CREATOR
 * reads them back in the identical sequence.
 */
package com.fenrorix.talks.ppbean;

import android.os.Parcel;
import android.os.Parcelable;

//#####################################################################################
//# Description : 房间在线用户                                                           #
//##################################################################################### 
public class PPRoomOnlineUsers implements Parcelable {
    public String numid; //数字编号
    /**
     * Parcelled as a long right after numid; changing it to an int on one side only would shift
     * every later field.
     */
    public long uid;
    public String room_name;
    public int is_afk;
    public String room_cover;
    public int hot;
    public int sex;
    public String headimgurl ; //真实头像
    public String nickname;  //昵称
    public String room_pass;
    public int room_nums;
    public String openid;
    public String vipimg;       // vip标识
    public String hzimg;
    /**
     * Written last with writeFloat, so a new field added after it must also be appended at the end
     * of both methods.
     */
    public float exp;//'甜心经验'

    /**
     * Mirrors writeToParcel exactly; because the types are mixed, a single misplaced read corrupts
     * the rest of the object rather than one field.
     */
    protected PPRoomOnlineUsers(Parcel in) {
        numid = in.readString();
        uid = in.readLong();
        room_name = in.readString();
        is_afk = in.readInt();
        room_cover = in.readString();
        hot = in.readInt();
        sex = in.readInt();
        headimgurl = in.readString();
        nickname = in.readString();
        room_pass = in.readString();
        room_nums = in.readInt();
        openid = in.readString();
        vipimg = in.readString();
        hzimg = in.readString();
        exp = in.readFloat();
    }

    public static final Creator<PPRoomOnlineUsers> CREATOR = new Creator<PPRoomOnlineUsers>() {
        @Override
        public PPRoomOnlineUsers createFromParcel(Parcel in) {
            return new PPRoomOnlineUsers(in);
        }

        @Override
        public PPRoomOnlineUsers[] newArray(int size) {
            return new PPRoomOnlineUsers[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(numid);
        dest.writeLong(uid);
        dest.writeString(room_name);
        dest.writeInt(is_afk);
        dest.writeString(room_cover);
        dest.writeInt(hot);
        dest.writeInt(sex);
        dest.writeString(headimgurl);
        dest.writeString(nickname);
        dest.writeString(room_pass);
        dest.writeInt(room_nums);
        dest.writeString(openid);
        dest.writeString(vipimg);
        dest.writeString(hzimg);
        dest.writeFloat(exp);
    }
}
