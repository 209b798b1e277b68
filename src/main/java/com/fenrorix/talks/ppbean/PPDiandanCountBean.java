/*
 * Parcelable carrier for a single int, newcorner, written and read as one int.
 */
package com.fenrorix.talks.ppbean;

import android.os.Parcel;
import android.os.Parcelable;

public class PPDiandanCountBean implements Parcelable {

    public int newcorner;

    /**
     * Any field added to the class must be read here at the same position where writeToParcel
     * writes it.
     */
    protected PPDiandanCountBean(Parcel in) {
        newcorner = in.readInt();
    }

    public static final Creator<PPDiandanCountBean> CREATOR = new Creator<PPDiandanCountBean>() {
        @Override
        public PPDiandanCountBean createFromParcel(Parcel in) {
            return new PPDiandanCountBean(in);
        }

        @Override
        public PPDiandanCountBean[] newArray(int size) {
            return new PPDiandanCountBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(newcorner);
    }
}
