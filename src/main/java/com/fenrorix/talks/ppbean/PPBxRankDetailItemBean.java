/*
 * Parcelable holder for one detail row: two int counters, num and all_amount, followed by a name
 * and an image string.
 */
package com.fenrorix.talks.ppbean;

import android.os.Parcel;
import android.os.Parcelable;

public class PPBxRankDetailItemBean implements Parcelable {

    public int num;
    public int all_amount;
    public String name;
    public String img;

    /**
     * Reads in the exact order writeToParcel writes, ints first and strings after. Swapping either
     * pair would silently put values into the wrong field of the same type.
     */
    protected PPBxRankDetailItemBean(Parcel in) {
        num = in.readInt();
        all_amount = in.readInt();
        name = in.readString();
        img = in.readString();
    }

    public static final Creator<PPBxRankDetailItemBean> CREATOR = new Creator<PPBxRankDetailItemBean>() {
        @Override
        public PPBxRankDetailItemBean createFromParcel(Parcel in) {
            return new PPBxRankDetailItemBean(in);
        }

        @Override
        public PPBxRankDetailItemBean[] newArray(int size) {
            return new PPBxRankDetailItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(num);
        dest.writeInt(all_amount);
        dest.writeString(name);
        dest.writeString(img);
    }
}
