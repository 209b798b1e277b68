/*
 * Parcelable category entry whose id is a boxed Long that may be null, followed by cover, name and
 * sort.
 */
package com.fenrorix.talks.ppbean;

import android.os.Parcel;
import android.os.Parcelable;

//分类bean
public class PPCatageBean implements Parcelable {
    public Long id;
    public String cover;
    public String name;
    public int sort;

    protected PPCatageBean(Parcel in) {
        // A leading byte marks whether an id is present: 0 means the id was null and no long
        // follows, and any other value means a long comes next.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        cover = in.readString();
        name = in.readString();
        sort = in.readInt();
    }

    public static final Creator<PPCatageBean> CREATOR = new Creator<PPCatageBean>() {
        @Override
        public PPCatageBean createFromParcel(Parcel in) {
            return new PPCatageBean(in);
        }

        @Override
        public PPCatageBean[] newArray(int size) {
            return new PPCatageBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the presence byte first so the reader knows whether to read a long. For id 7 the
        // parcel holds byte 1, then long 7.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(cover);
        dest.writeString(name);
        dest.writeInt(sort);
    }

}
