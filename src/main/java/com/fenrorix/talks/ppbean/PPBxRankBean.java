/*
 * Top of a three-level ranking tree: a string d, a list of PPBxRankListBean and an ismore flag.
 * Each nested entry is written and rebuilt through PPBxRankListBean.CREATOR, which in turn
 * rebuilds PPBxRankItemBean rows.
 */
package com.fenrorix.talks.ppbean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PPBxRankBean implements Parcelable {

    public String d;
    public List<PPBxRankListBean> list;
    public boolean ismore;

    protected PPBxRankBean(Parcel in) {
        d = in.readString();
        list = in.createTypedArrayList(PPBxRankListBean.CREATOR);
        // The boolean travels as one byte, because writeToParcel stores 1 for true and 0 for
        // false.
        ismore = in.readByte() != 0;
    }

    public static final Creator<PPBxRankBean> CREATOR = new Creator<PPBxRankBean>() {
        @Override
        public PPBxRankBean createFromParcel(Parcel in) {
            return new PPBxRankBean(in);
        }

        @Override
        public PPBxRankBean[] newArray(int size) {
            return new PPBxRankBean[size];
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
        dest.writeByte((byte) (ismore ? 1 : 0));
    }
}
