/*
 * Parcelable that pairs an int isopengiftcount with a list of PPGiftCountItemBean, written int
 * first and list second.
 */
package com.fenrorix.talks.ppbean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PPGiftCountBean implements Parcelable {

    public int isopengiftcount;
    public List<PPGiftCountItemBean> list;

    protected PPGiftCountBean(Parcel in) {
        isopengiftcount = in.readInt();
        // Each item is rebuilt through PPGiftCountItemBean.CREATOR. A null list written by
        // writeTypedList is read back as null.
        list = in.createTypedArrayList(PPGiftCountItemBean.CREATOR);
    }

    public static final Creator<PPGiftCountBean> CREATOR = new Creator<PPGiftCountBean>() {
        @Override
        public PPGiftCountBean createFromParcel(Parcel in) {
            return new PPGiftCountBean(in);
        }

        @Override
        public PPGiftCountBean[] newArray(int size) {
            return new PPGiftCountBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isopengiftcount);
        dest.writeTypedList(list);
    }
}
