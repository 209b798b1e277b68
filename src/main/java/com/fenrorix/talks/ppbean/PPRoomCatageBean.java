/*
 * Pairs a numeric room category id with its name and makes the pair Parcelable. The id is written
 * as an int and the name as a string, and the protected constructor, reached through CREATOR,
 * reads them back in that order.
 */
package com.fenrorix.talks.ppbean;

import android.os.Parcel;
import android.os.Parcelable;

//#####################################################################################
//# Description : 房间分类                                                              #
//#####################################################################################
public class PPRoomCatageBean implements Parcelable {
    public int id;
    public String name;

    /**
     * A null name survives the round trip, because readString returns null where writeString was
     * given null.
     */
    protected PPRoomCatageBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    public static final Creator<PPRoomCatageBean> CREATOR = new Creator<PPRoomCatageBean>() {
        @Override
        public PPRoomCatageBean createFromParcel(Parcel in) {
            return new PPRoomCatageBean(in);
        }

        @Override
        public PPRoomCatageBean[] newArray(int size) {
            return new PPRoomCatageBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }
}
