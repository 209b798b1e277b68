/*
 * Parcelable pair of a long uid and an int score, used as the list element of PPGiftCountBean.
 */
package com.fenrorix.talks.ppbean;

import android.os.Parcel;
import android.os.Parcelable;

public class PPGiftCountItemBean implements Parcelable {

    public long uid;
    public int score;

    /**
     * Reads the long before the int to match writeToParcel. Reading them in the reverse order
     * would return wrong values for both fields.
     */
    protected PPGiftCountItemBean(Parcel in) {
        uid = in.readLong();
        score = in.readInt();
    }

    public static final Creator<PPGiftCountItemBean> CREATOR = new Creator<PPGiftCountItemBean>() {
        @Override
        public PPGiftCountItemBean createFromParcel(Parcel in) {
            return new PPGiftCountItemBean(in);
        }

        @Override
        public PPGiftCountItemBean[] newArray(int size) {
            return new PPGiftCountItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeInt(score);
    }
}
