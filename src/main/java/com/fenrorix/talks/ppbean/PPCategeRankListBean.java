/*
 * Parcelable pair of PPCategorRoomBean lists, wealthlist and homelist, written one after the
 * other.
 */
package com.fenrorix.talks.ppbean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PPCategeRankListBean implements Parcelable {

    public List<PPCategorRoomBean> wealthlist , homelist;

    protected PPCategeRankListBean(Parcel in) {
        // Both lists have the same element type, so the read order must match writeToParcel
        // exactly. Swapping the reads would exchange the two lists with no error.
        wealthlist = in.createTypedArrayList(PPCategorRoomBean.CREATOR);
        homelist = in.createTypedArrayList(PPCategorRoomBean.CREATOR);
    }

    public static final Creator<PPCategeRankListBean> CREATOR = new Creator<PPCategeRankListBean>() {
        @Override
        public PPCategeRankListBean createFromParcel(Parcel in) {
            return new PPCategeRankListBean(in);
        }

        @Override
        public PPCategeRankListBean[] newArray(int size) {
            return new PPCategeRankListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(wealthlist);
        dest.writeTypedList(homelist);
    }
}
