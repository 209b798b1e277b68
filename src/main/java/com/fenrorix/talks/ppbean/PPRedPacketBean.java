/*
 * Holds one red packet's data so it can travel between Android components as a Parcelable. The
 * protected constructor reads fields from a Parcel in exactly the order writeToParcel writes them,
 * and CREATOR exposes that constructor to the framework. The nullable id is framed by a presence
 * byte and the two booleans are stored as single bytes. Every other field maps to one int or
 * string slot, so a new field must go at the same position in both methods.
 */
package com.fenrorix.talks.ppbean;

import android.os.Parcel;
import android.os.Parcelable;

//#####################################################################################
//# Description : 红包对象类                                                            #
//##################################################################################### 
public class PPRedPacketBean implements Parcelable {
    /**
     * Boxed so it can be null; the parcel format keeps that difference with a leading flag byte.
     */
    public Long id; //红包ID
    public int type; //1群红包，2私聊红包
    public int status; //1直播间抢，2聊天面板
    public int counter; //红包数
    public int to_type; //定向1收货人2平均
    public String uid ; //用户ID
    public String amount; //金额
    public String remark; //留言
    public String to_id; //定向房间收货人
    public String to_uids; //用户ID
    public String created_time; //发送时间
    public String nickname; //昵称
    public String headimgurl; //头像
    public boolean ismy; //是否是本人的红包(默认false)
    public boolean is_pop; //0没有1有
    public int collect_type; //抢包判断是否为收货人为0普红包1专属包

    /**
     * A flag byte of 0 means the writer had a null id, so no long follows; any other value means
     * the next value is the id. Reading a long without checking the flag would misalign every
     * later read.
     */
    protected PPRedPacketBean(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        type = in.readInt();
        status = in.readInt();
        counter = in.readInt();
        to_type = in.readInt();
        uid = in.readString();
        amount = in.readString();
        remark = in.readString();
        to_id = in.readString();
        to_uids = in.readString();
        created_time = in.readString();
        nickname = in.readString();
        headimgurl = in.readString();
        // Booleans come back from the bytes written by writeToParcel: 1 for true reads as true,
        // and any non-zero byte would also read as true.
        ismy = in.readByte() != 0;
        is_pop = in.readByte() != 0;
        collect_type= in.readInt();
    }

    public static final Creator<PPRedPacketBean> CREATOR = new Creator<PPRedPacketBean>() {
        @Override
        public PPRedPacketBean createFromParcel(Parcel in) {
            return new PPRedPacketBean(in);
        }

        @Override
        public PPRedPacketBean[] newArray(int size) {
            return new PPRedPacketBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeInt(type);
        dest.writeInt(status);
        dest.writeInt(counter);
        dest.writeInt(to_type);
        dest.writeString(uid);
        dest.writeString(amount);
        dest.writeString(remark);
        dest.writeString(to_id);
        dest.writeString(to_uids);
        dest.writeString(created_time);
        dest.writeString(nickname);
        dest.writeString(headimgurl);
        dest.writeByte((byte) (ismy ? 1 : 0));
        dest.writeByte((byte) (is_pop ? 1 : 0));
        dest.writeInt(collect_type);
    }
}
