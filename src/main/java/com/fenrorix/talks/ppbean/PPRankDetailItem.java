/*
 * Carries a single desc string through an Android Parcel, with the protected constructor reading
 * back exactly the one value that writeToParcel writes.
 */
package com.fenrorix.talks.ppbean;

import android.os.Parcel;
import android.os.Parcelable;

public class PPRankDetailItem implements Parcelable {
    public String desc;

    protected PPRankDetailItem(Parcel in) {
        desc = in.readString();
    }

    public static final Creator<PPRankDetailItem> CREATOR = new Creator<PPRankDetailItem>() {
        @Override
        public PPRankDetailItem createFromParcel(Parcel in) {
            return new PPRankDetailItem(in);
        }

        @Override
        public PPRankDetailItem[] newArray(int size) {
            return new PPRankDetailItem[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning zero tells the framework that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(desc);
    }
}
