/*
 * Parcelable order record with a string id, a float discount, and amount and create_time as
 * strings.
 */
package com.fenrorix.talks.ppbean;

import android.os.Parcel;
import android.os.Parcelable;

public class PPGiftOrderBean implements Parcelable {

    public String id;
    public float discount;
    public String amount;
    public String create_time;

    /**
     * The float sits between strings, so reads must keep the exact order of writeToParcel.
     * Otherwise the strings that follow come back in the wrong fields.
     */
    protected PPGiftOrderBean(Parcel in) {
        id = in.readString();
        discount = in.readFloat();
        amount = in.readString();
        create_time = in.readString();
    }

    public static final Creator<PPGiftOrderBean> CREATOR = new Creator<PPGiftOrderBean>() {
        @Override
        public PPGiftOrderBean createFromParcel(Parcel in) {
            return new PPGiftOrderBean(in);
        }

        @Override
        public PPGiftOrderBean[] newArray(int size) {
            return new PPGiftOrderBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeFloat(discount);
        dest.writeString(amount);
        dest.writeString(create_time);
    }
}
