/*
 * Carries a single channel string through an Android Parcel, with the protected constructor and
 * writeToParcel acting as a matched read and write pair.
 */
package com.fenrorix.talks.ppbean;

import android.os.Parcel;
import android.os.Parcelable;

public class PPMsgWorldNameBean implements Parcelable {
    public String channel;

    protected PPMsgWorldNameBean(Parcel in) {
        // Reads back the one string that writeToParcel wrote, so a null channel returns as null.
        channel = in.readString();
    }

    public static final Creator<PPMsgWorldNameBean> CREATOR = new Creator<PPMsgWorldNameBean>() {
        @Override
        public PPMsgWorldNameBean createFromParcel(Parcel in) {
            return new PPMsgWorldNameBean(in);
        }

        @Override
        public PPMsgWorldNameBean[] newArray(int size) {
            return new PPMsgWorldNameBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channel);
    }
}
