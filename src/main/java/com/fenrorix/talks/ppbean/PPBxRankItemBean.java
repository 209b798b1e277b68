/*
 * Parcelable row for one ranked user: a long user_id, a nickname, three float amounts and a desc
 * string. PPBxRankListBean holds a list of these rows.
 */
package com.fenrorix.talks.ppbean;

import android.os.Parcel;
import android.os.Parcelable;

public class PPBxRankItemBean implements Parcelable {

    public long user_id;
    public String nickname;
    public float y_price;
    public float all_price;
    public float rate;
    public String desc;

    /**
     * The three floats are read by position, so y_price, all_price and rate must be read in the
     * order writeToParcel writes them. Otherwise each value lands in the wrong field and no error
     * is raised.
     */
    protected PPBxRankItemBean(Parcel in) {
        user_id = in.readLong();
        nickname = in.readString();
        y_price = in.readFloat();
        all_price = in.readFloat();
        rate = in.readFloat();
        desc = in.readString();
    }

    public static final Creator<PPBxRankItemBean> CREATOR = new Creator<PPBxRankItemBean>() {
        @Override
        public PPBxRankItemBean createFromParcel(Parcel in) {
            return new PPBxRankItemBean(in);
        }

        @Override
        public PPBxRankItemBean[] newArray(int size) {
            return new PPBxRankItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(user_id);
        dest.writeString(nickname);
        dest.writeFloat(y_price);
        dest.writeFloat(all_price);
        dest.writeFloat(rate);
        dest.writeString(desc);
    }
}
