/*
 * Middle level of the ranking tree: a string d, a list of PPBxRankItemBean and a desc, stored as
 * an element of PPBxRankBean's list.
 */
package com.fenrorix.talks.ppbean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PPBxRankListBean implements Parcelable {

    public String d;
    public List<PPBxRankItemBean> list;
    public String desc;

    protected PPBxRankListBean(Parcel in) {
        d = in.readString();
        // Rebuilds each row through PPBxRankItemBean.CREATOR. The result is null when
        // writeTypedList was given a null list.
        list = in.createTypedArrayList(PPBxRankItemBean.CREATOR);
        desc = in.readString();
    }

    public static final Creator<PPBxRankListBean> CREATOR = new Creator<PPBxRankListBean>() {
        @Override
        public PPBxRankListBean createFromParcel(Parcel in) {
            return new PPBxRankListBean(in);
        }

        @Override
        public PPBxRankListBean[] newArray(int size) {
            return new PPBxRankListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(d);
        dest.writeTypedList(list);
        dest.writeString(desc);
    }
}
