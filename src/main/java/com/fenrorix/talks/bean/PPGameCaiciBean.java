/*
 * Parcelable holder of a word with an int id, size and status and a long sponsor, so it can be
 * passed between Android components through a Parcel.
 */
package com.fenrorix.talks.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <pre>
 *     desc   : 游戏 谁是卧底/ 抢猜词发布的数据格式
 * </pre>
 */
public class PPGameCaiciBean implements Parcelable {

    public int id;
    public String word;
    public int size;
    public int status;
    public long sponsor;

    /**
     * Reads int, string, int, int, long in the same order writeToParcel writes them; a change on
     * either side must be mirrored on the other, or values land in the wrong fields.
     */
    protected PPGameCaiciBean(Parcel in) {
        id = in.readInt();
        word = in.readString();
        size = in.readInt();
        status = in.readInt();
        sponsor = in.readLong();
    }

    /**
     * Android uses this to unparcel single instances and to allocate typed arrays.
     */
    public static final Creator<PPGameCaiciBean> CREATOR = new Creator<PPGameCaiciBean>() {
        @Override
        public PPGameCaiciBean createFromParcel(Parcel in) {
            return new PPGameCaiciBean(in);
        }

        @Override
        public PPGameCaiciBean[] newArray(int size) {
            return new PPGameCaiciBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(word);
        dest.writeInt(size);
        dest.writeInt(status);
        dest.writeLong(sponsor);
    }
}
