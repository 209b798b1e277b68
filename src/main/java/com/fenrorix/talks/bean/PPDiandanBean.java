/*
 * Parcelable record with two nullable Long ids, several strings and two ints, so it can be passed
 * between Android components. writeToParcel and the Parcel constructor must keep exactly the same
 * field order and types, or later values are read into the wrong fields.
 */
package com.fenrorix.talks.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PPDiandanBean implements Parcelable {

    public Long id;
    public Long user_id;
    public String nickname;
    public String headimgurl;
    public String category_name;
    public String category_cover;
    public int price;
    public int counts;
    public String audio_url;
    public String price_des;

    protected PPDiandanBean(Parcel in) {
        // A 0 byte means the id was null when written and no long follows; reading a long
        // regardless would shift every later field.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        if (in.readByte() == 0) {
            user_id = null;
        } else {
            user_id = in.readLong();
        }
        nickname = in.readString();
        headimgurl = in.readString();
        category_name = in.readString();
        category_cover = in.readString();
        price = in.readInt();
        counts = in.readInt();
        audio_url = in.readString();
        price_des = in.readString();
    }

    /**
     * Android looks up this public static field, named exactly CREATOR, to rebuild single
     * instances and typed arrays from a Parcel.
     */
    public static final Creator<PPDiandanBean> CREATOR = new Creator<PPDiandanBean>() {
        @Override
        public PPDiandanBean createFromParcel(Parcel in) {
            return new PPDiandanBean(in);
        }

        @Override
        public PPDiandanBean[] newArray(int size) {
            return new PPDiandanBean[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeLong takes a primitive, so a null Long is marked by a 0 byte alone; id 42 becomes
        // byte 1 followed by long 42.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        if (user_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(user_id);
        }
        // writeString accepts null and readString returns it, so null strings need no marker byte.
        dest.writeString(nickname);
        dest.writeString(headimgurl);
        dest.writeString(category_name);
        dest.writeString(category_cover);
        dest.writeInt(price);
        dest.writeInt(counts);
        dest.writeString(audio_url);
        dest.writeString(price_des);
    }
}
