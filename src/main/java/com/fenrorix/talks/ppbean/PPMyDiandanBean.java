/*
 * Holds one priced item record and converts it to and from an Android Parcel. The record has two
 * nullable Long ids, int price and counts, and text, cover and audio fields. The protected
 * constructor reads values in exactly the order writeToParcel writes them, which differs from the
 * field declaration order. Each nullable Long is preceded by a presence byte so that a null value
 * survives the round trip.
 */
package com.fenrorix.talks.ppbean;

import android.os.Parcel;
import android.os.Parcelable;

public class PPMyDiandanBean implements Parcelable {

    public Long id;
    public String category_name;
    public String category_cover;
    public int price;
    public String price_des;
    public int counts;
    public Long user_id;
    public String audio_url;
    public String tag_color;
    public String s_cover;
    public String tag;

    protected PPMyDiandanBean(Parcel in) {
        // A presence byte of 0 means writeToParcel saw a null id and wrote no long after it, and
        // any other value means a long follows; for an id of 42 the stream holds byte 1 and then
        // 42.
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
        // The strings follow both id blocks in writeToParcel's order, so moving one read without
        // moving its write shifts every later field.
        category_name = in.readString();
        category_cover = in.readString();
        price = in.readInt();
        counts = in.readInt();
        audio_url = in.readString();
        tag = in.readString();
        tag_color = in.readString();
        s_cover = in.readString();
        price_des = in.readString();
    }

    public static final Creator<PPMyDiandanBean> CREATOR = new Creator<PPMyDiandanBean>() {
        @Override
        public PPMyDiandanBean createFromParcel(Parcel in) {
            return new PPMyDiandanBean(in);
        }

        @Override
        public PPMyDiandanBean[] newArray(int size) {
            return new PPMyDiandanBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        dest.writeString(category_name);
        dest.writeString(category_cover);
        dest.writeInt(price);
        dest.writeInt(counts);
        dest.writeString(audio_url);
        dest.writeString(tag);
        dest.writeString(tag_color);
        dest.writeString(s_cover);
        dest.writeString(price_des);
    }
}
