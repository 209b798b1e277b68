/*
 * Holds two int flags, a user name and id, a tip string and a list of PPAwardListBean entries, all
 * read-only through getters, and flattens them to an Android Parcel. The parcel constructor must
 * read in the same order that writeToParcel writes. The public no-arg constructor keeps the field
 * defaults.
 */
package com.fenrorix.talks.ppbean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PPOpenBoxBean implements Parcelable {
    private int ispointsfirst;
    private int box_class;
    private String user_name;
    private String user_id;
    /**
     * This field defaults to empty, so getAward_tips returns non-null after the no-arg
     * constructor; the Parcel constructor overwrites it with the value that was written, which can
     * be null.
     */
    private String award_tips = "";
    private List<PPAwardListBean> awardList;

    public int getIspointsfirst() {
        return ispointsfirst;
    }

    public int getBox_class() {
        return box_class;
    }

    public String getAward_tips() {
        return award_tips;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public List<PPAwardListBean> getAwardList() {
        return awardList;
    }

    public PPOpenBoxBean() {
    }

    protected PPOpenBoxBean(Parcel in) {
        ispointsfirst = in.readInt();
        box_class = in.readInt();
        // award_tips is read before user_name to match writeToParcel, not the field declaration
        // order.
        award_tips = in.readString();
        user_name = in.readString();
        user_id = in.readString();
        awardList = in.createTypedArrayList(PPAwardListBean.CREATOR);
    }

    public static final Creator<PPOpenBoxBean> CREATOR = new Creator<PPOpenBoxBean>() {
        @Override
        public PPOpenBoxBean createFromParcel(Parcel in) {
            return new PPOpenBoxBean(in);
        }

        @Override
        public PPOpenBoxBean[] newArray(int size) {
            return new PPOpenBoxBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ispointsfirst);
        dest.writeInt(box_class);
        dest.writeString(award_tips);
        dest.writeString(user_name);
        dest.writeString(user_id);
        dest.writeTypedList(awardList);
    }
}
