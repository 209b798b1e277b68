/*
 * Holds one of the user's CP slots and passes it between components as a Parcel: its type and
 * level, the days text, the heads and nicknames of the two users, and bs_img.
 */
package com.fenrorix.talks.ppbean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 我的CP位; cp_type 1 = 已有CP, 2 = 无CP, 3 = 未开启. Fields are private with getters only.
 */
public class PPMyCPListBean implements Parcelable {
    private int id;
    private int cp_type;
    /**
     * Carried as read; this class does no range check on it or on cp_type.
     */
    private int cp_level;
    /**
     * Text, not a number, passed through unchanged.
     */
    private String days;
    private String user_head;
    private String user_nick;
    private String from_head;
    private String from_nick;
    private String bs_img;

    /**
     * Read order mirrors writeToParcel: three ints, then six strings.
     */
    protected PPMyCPListBean(Parcel in) {
        id = in.readInt();
        cp_type = in.readInt();
        cp_level = in.readInt();
        days = in.readString();
        user_head = in.readString();
        user_nick = in.readString();
        from_head = in.readString();
        from_nick = in.readString();
        bs_img = in.readString();
    }

    public static final Creator<PPMyCPListBean> CREATOR = new Creator<PPMyCPListBean>() {
        @Override
        public PPMyCPListBean createFromParcel(Parcel in) {
            return new PPMyCPListBean(in);
        }

        @Override
        public PPMyCPListBean[] newArray(int size) {
            return new PPMyCPListBean[size];
        }
    };

    /**
     * 0: none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values are read back by position, not by name; swapping cp_type and cp_level on this
        // side alone would raise nothing but would swap their values on the reading side.
        dest.writeInt(id);
        dest.writeInt(cp_type);
        dest.writeInt(cp_level);
        dest.writeString(days);
        dest.writeString(user_head);
        dest.writeString(user_nick);
        dest.writeString(from_head);
        dest.writeString(from_nick);
        dest.writeString(bs_img);
    }

    public int getId() {
        return id;
    }

    public int getCp_type() {
        return cp_type;
    }

    public int getCp_level() {
        return cp_level;
    }

    public String getDays() {
        return days;
    }

    public String getUser_head() {
        return user_head;
    }

    public String getUser_nick() {
        return user_nick;
    }

    public String getFrom_head() {
        return from_head;
    }

    public String getFrom_nick() {
        return from_nick;
    }

    public String getBs_img() {
        return bs_img;
    }
}
