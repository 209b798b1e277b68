package com.fenrorix.talks.ppbean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 宝石; no field of it is read yet, so the parcel carries nothing.
 */
public class PPBaoshiBean implements Parcelable {

    protected PPBaoshiBean(Parcel in) {
    }

    public static final Creator<PPBaoshiBean> CREATOR = new Creator<PPBaoshiBean>() {
        @Override
        public PPBaoshiBean createFromParcel(Parcel in) {
            return new PPBaoshiBean(in);
        }

        @Override
        public PPBaoshiBean[] newArray(int size) {
            return new PPBaoshiBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
