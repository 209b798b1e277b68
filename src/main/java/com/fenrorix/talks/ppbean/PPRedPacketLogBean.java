/*
 * Represents one entry of a red packet claim log and makes it Parcelable, so entries can be passed
 * in Intents or Bundles. The layout is a long, an int, then four strings. writeToParcel writes
 * them and the protected constructor that CREATOR calls reads them back in the same order.
 */
package com.fenrorix.talks.ppbean;

import android.os.Parcel;
import android.os.Parcelable;

//#####################################################################################
//# Description : 红包领取记录列表                                                       #
//##################################################################################### 

public class PPRedPacketLogBean implements Parcelable {
    /**
     * Declared as a long, so it is parcelled with writeLong and read with readLong; both sides
     * must use the same width or every later field shifts.
     */
    public long uid; //领取红包者uid
    public int bset;  //是否领取到其他红包0没有1有
    public String amount;//领取的金额
    public String created_time;//时间
    public String headimgurl;//icon
    public String nickname;//昵称

    protected PPRedPacketLogBean(Parcel in) {
        uid = in.readLong();
        bset = in.readInt();
        amount = in.readString();
        created_time = in.readString();
        headimgurl = in.readString();
        nickname = in.readString();
    }

    public static final Creator<PPRedPacketLogBean> CREATOR = new Creator<PPRedPacketLogBean>() {
        @Override
        public PPRedPacketLogBean createFromParcel(Parcel in) {
            return new PPRedPacketLogBean(in);
        }

        @Override
        public PPRedPacketLogBean[] newArray(int size) {
            return new PPRedPacketLogBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeInt(bset);
        dest.writeString(amount);
        dest.writeString(created_time);
        dest.writeString(headimgurl);
        dest.writeString(nickname);
    }
}
