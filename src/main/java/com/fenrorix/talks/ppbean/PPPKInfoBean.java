/*
 * Describes one PK entry between a left room and a right room and carries it through an Android
 * Parcel. Each side has an id, score, name and cover, and the entry also has a pk id, status, end
 * time string and an int countdown. Fields are private and read through getters, and nothing in
 * the class changes them after construction. The Parcel constructor reads the twelve values in the
 * same order writeToParcel writes them: pk id, status and end time first, then the left block, the
 * right block, and countdown last.
 */
package com.fenrorix.talks.ppbean;

import android.os.Parcel;
import android.os.Parcelable;

public class PPPKInfoBean implements Parcelable {

    private int pk_id;
    private int status;
    private String end_time;
    private int left_room_id;
    private int left_score;
    private String left_room_name;
    private String left_room_cover;
    private int right_room_id;
    private int right_score;
    private String right_room_name;
    private String right_room_cover;
    private int countdown;

    protected PPPKInfoBean(Parcel in) {
        pk_id = in.readInt();
        status = in.readInt();
        end_time = in.readString();
        // The left and right blocks share one layout (int id, int score, name, cover), and
        // changing either block's order without matching writeToParcel shifts every field after
        // it.
        left_room_id = in.readInt();
        left_score = in.readInt();
        left_room_name = in.readString();
        left_room_cover = in.readString();
        right_room_id = in.readInt();
        right_score = in.readInt();
        right_room_name = in.readString();
        right_room_cover = in.readString();
        countdown = in.readInt();
    }

    public static final Creator<PPPKInfoBean> CREATOR = new Creator<PPPKInfoBean>() {
        @Override
        public PPPKInfoBean createFromParcel(Parcel in) {
            return new PPPKInfoBean(in);
        }

        @Override
        public PPPKInfoBean[] newArray(int size) {
            return new PPPKInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the layout the constructor depends on, so any added field must be
        // written and read at the same position on both sides.
        dest.writeInt(pk_id);
        dest.writeInt(status);
        dest.writeString(end_time);
        dest.writeInt(left_room_id);
        dest.writeInt(left_score);
        dest.writeString(left_room_name);
        dest.writeString(left_room_cover);
        dest.writeInt(right_room_id);
        dest.writeInt(right_score);
        dest.writeString(right_room_name);
        dest.writeString(right_room_cover);
        dest.writeInt(countdown);
    }

    public int getPk_id() {
        return pk_id;
    }

    public int getStatus() {
        return status;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getLeft_room_id() {
        return left_room_id;
    }

    public int getLeft_score() {
        return left_score;
    }

    public String getLeft_room_name() {
        return left_room_name;
    }

    public String getLeft_room_cover() {
        return left_room_cover;
    }

    public int getRight_room_id() {
        return right_room_id;
    }

    public int getRight_score() {
        return right_score;
    }

    public String getRight_room_name() {
        return right_room_name;
    }

    public String getRight_room_cover() {
        return right_room_cover;
    }

    public int getCountdown() {
        return countdown;
    }
}
