/*
 * Groups a list of PPPKInfoBean entries under one day string, parcels both in a fixed order, and
 * exposes them only through getters.
 */
package com.fenrorix.talks.ppbean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PPPKHisBean implements Parcelable {

    private String day;
    private List<PPPKInfoBean> list;

    protected PPPKHisBean(Parcel in) {
        day = in.readString();
        // PPPKInfoBean.CREATOR rebuilds each element, and a null list written by writeTypedList
        // reads back as null.
        list = in.createTypedArrayList(PPPKInfoBean.CREATOR);
    }

    public static final Creator<PPPKHisBean> CREATOR = new Creator<PPPKHisBean>() {
        @Override
        public PPPKHisBean createFromParcel(Parcel in) {
            return new PPPKHisBean(in);
        }

        @Override
        public PPPKHisBean[] newArray(int size) {
            return new PPPKHisBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The string must come before the list to match the constructor's read order.
        dest.writeString(day);
        dest.writeTypedList(list);
    }

    public String getDay() {
        return day;
    }

    public List<PPPKInfoBean> getList() {
        return list;
    }
}
