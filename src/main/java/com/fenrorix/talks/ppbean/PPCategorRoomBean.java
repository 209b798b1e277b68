/*
 * Parcelable entry with sort, img, name, mizuan and sex, written in the order the fields are
 * declared.
 */
package com.fenrorix.talks.ppbean;

import android.os.Parcel;
import android.os.Parcelable;

public class PPCategorRoomBean implements Parcelable {

    public int sort;
    public String img;
    public String name;
    public int mizuan;
    public int sex;

    /**
     * Ints and strings alternate here. Each read must match the type and position of its write, or
     * every later field comes out shifted.
     */
    protected PPCategorRoomBean(Parcel in) {
        sort = in.readInt();
        img = in.readString();
        name = in.readString();
        mizuan = in.readInt();
        sex = in.readInt();
    }

    public static final Creator<PPCategorRoomBean> CREATOR = new Creator<PPCategorRoomBean>() {
        @Override
        public PPCategorRoomBean createFromParcel(Parcel in) {
            return new PPCategorRoomBean(in);
        }

        @Override
        public PPCategorRoomBean[] newArray(int size) {
            return new PPCategorRoomBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sort);
        dest.writeString(img);
        dest.writeString(name);
        dest.writeInt(mizuan);
        dest.writeInt(sex);
    }
}
