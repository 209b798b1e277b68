/*
 * Carries one order number as a Parcelable so it can be passed between Android components.
 */
package com.fenrorix.talks.ppbean;

import android.os.Parcel;
import android.os.Parcelable;

public class PPMiPayBean implements Parcelable {
    private String order_no;

    /**
     * Reads exactly the one string that writeToParcel writes, in the same order.
     */
    protected PPMiPayBean(Parcel in) {
        order_no = in.readString();
    }

    /**
     * CREATOR rebuilds instances through the protected constructor; a null order number
     * round-trips as null.
     */
    public static final Creator<PPMiPayBean> CREATOR = new Creator<PPMiPayBean>() {
        @Override
        public PPMiPayBean createFromParcel(Parcel in) {
            return new PPMiPayBean(in);
        }

        @Override
        public PPMiPayBean[] newArray(int size) {
            return new PPMiPayBean[size];
        }
    };

    public String getOrder_no() {
        return order_no;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(order_no);
    }
}
