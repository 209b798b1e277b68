/*
 * Parcelable holder for one user entry: three long ids, an int level and three display strings.
 * Reading and writing share one fixed order.
 */
package com.fenrorix.talks.ppbean;

import android.os.Parcel;
import android.os.Parcelable;

public class PPCPUserBean implements Parcelable {
    public long id;
    public long wares_id;
    public long uid;
    public int level;
    public String nickname;
    public String headimgurl;
    public String vipimg;

    /**
     * Reads the longs, then the int, then the strings, exactly as writeToParcel wrote them. Parcel
     * stores values by position, not by name, so a mismatch fills fields with the wrong values.
     */
    protected PPCPUserBean(Parcel in) {
        id = in.readLong();
        wares_id = in.readLong();
        uid = in.readLong();
        level = in.readInt();
        nickname = in.readString();
        headimgurl = in.readString();
        vipimg = in.readString();
    }

    public static final Creator<PPCPUserBean> CREATOR = new Creator<PPCPUserBean>() {
        @Override
        public PPCPUserBean createFromParcel(Parcel in) {
            return new PPCPUserBean(in);
        }

        @Override
        public PPCPUserBean[] newArray(int size) {
            return new PPCPUserBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(wares_id);
        dest.writeLong(uid);
        dest.writeInt(level);
        dest.writeString(nickname);
        dest.writeString(headimgurl);
        dest.writeString(vipimg);
    }
}
