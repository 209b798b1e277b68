/*
 * Holds a room's basic values (owner uid, name, hot value and cover) and makes them Parcelable.
 * The four private fields are written as int, string, int, string by writeToParcel and read back
 * in that order by the protected constructor that CREATOR invokes.
 */
package com.fenrorix.talks.ppbean;

import android.os.Parcel;
import android.os.Parcelable;

//#####################################################################################
//# Description : 开启直播间类基本信息                                                    #
//#####################################################################################
public class PPRoomInfoBean implements Parcelable{
    private int uid ;
    private String room_name;//直播间名称
    private int hot ;
    private String room_cover; //房间封面


    /**
     * Each read type must match the write at the same position; reading hot before room_name would
     * take the string's data as an int.
     */
    protected PPRoomInfoBean(Parcel in) {
        uid = in.readInt();
        room_name = in.readString();
        hot = in.readInt();
        room_cover = in.readString();
    }

    public static final Creator<PPRoomInfoBean> CREATOR = new Creator<PPRoomInfoBean>() {
        @Override
        public PPRoomInfoBean createFromParcel(Parcel in) {
            return new PPRoomInfoBean(in);
        }

        @Override
        public PPRoomInfoBean[] newArray(int size) {
            return new PPRoomInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(uid);
        dest.writeString(room_name);
        dest.writeInt(hot);
        dest.writeString(room_cover);
    }
}
