/*
 * Wraps a single room id so it can be passed between components as a Parcelable; the parcel holds
 * just that one int.
 */
package com.fenrorix.talks.ppbean;

import android.os.Parcel;
import android.os.Parcelable;

//#####################################################################################
//# Description : 封装了主播的房间id                                                     #
//#####################################################################################
public class PPRoomIdBean implements Parcelable{
    public int roomid;//创建房间id

    /**
     * CREATOR routes createFromParcel here. It reads exactly the one int written by writeToParcel,
     * so nothing else may be written for this object.
     */
    protected PPRoomIdBean(Parcel in) {
        roomid = in.readInt();
    }

    public static final Creator<PPRoomIdBean> CREATOR = new Creator<PPRoomIdBean>() {
        @Override
        public PPRoomIdBean createFromParcel(Parcel in) {
            return new PPRoomIdBean(in);
        }

        @Override
        public PPRoomIdBean[] newArray(int size) {
            return new PPRoomIdBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(roomid);
    }
}
