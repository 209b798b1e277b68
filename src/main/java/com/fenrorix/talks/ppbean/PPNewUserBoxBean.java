/*
 * Pairs a remark string with a list of PPGiftsBean and flattens both to an Android Parcel, using
 * PPGiftsBean.CREATOR to rebuild each list element.
 */
package com.fenrorix.talks.ppbean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PPNewUserBoxBean implements Parcelable {

    public String remark;
    public List<PPGiftsBean> show_gifts;

    /**
     * Leaves remark and show_gifts null until they are assigned.
     */
    public PPNewUserBoxBean() {
    }

    protected PPNewUserBoxBean(Parcel in) {
        remark = in.readString();
        // A null list written by writeTypedList comes back as null here, not as an empty list.
        show_gifts = in.createTypedArrayList(PPGiftsBean.CREATOR);
    }

    public static final Creator<PPNewUserBoxBean> CREATOR = new Creator<PPNewUserBoxBean>() {
        @Override
        public PPNewUserBoxBean createFromParcel(Parcel in) {
            return new PPNewUserBoxBean(in);
        }

        @Override
        public PPNewUserBoxBean[] newArray(int size) {
            return new PPNewUserBoxBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(remark);
        dest.writeTypedList(show_gifts);
    }
}
