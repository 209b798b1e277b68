/*
 * Parcelable holder of an int id, four word strings, a long sponsor and an int status, passed
 * between Android components through a Parcel.
 */
package com.fenrorix.talks.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PPGameWodiBean implements Parcelable {

    public int id;
    public String whole_word;
    public String dinting_word;
    public String undercover;
    public String my_word;
    public long sponsor;
    public int status;

    /**
     * Reads int, four strings, long, int, matching writeToParcel exactly; mixing up the long and
     * int reads would misalign sponsor and status.
     */
    protected PPGameWodiBean(Parcel in) {
        id = in.readInt();
        whole_word = in.readString();
        dinting_word = in.readString();
        undercover = in.readString();
        my_word = in.readString();
        sponsor = in.readLong();
        status = in.readInt();
    }

    /**
     * Android uses this public static CREATOR to rebuild instances and to allocate typed arrays.
     */
    public static final Creator<PPGameWodiBean> CREATOR = new Creator<PPGameWodiBean>() {
        @Override
        public PPGameWodiBean createFromParcel(Parcel in) {
            return new PPGameWodiBean(in);
        }

        @Override
        public PPGameWodiBean[] newArray(int size) {
            return new PPGameWodiBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order the Parcel constructor reads; both must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(whole_word);
        dest.writeString(dinting_word);
        dest.writeString(undercover);
        dest.writeString(my_word);
        dest.writeLong(sponsor);
        dest.writeInt(status);
    }
}
