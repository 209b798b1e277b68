/*
 * Carries the detail a client shows for one red packet and passes it between components as a
 * Parcelable. writeToParcel emits six strings and then two ints, and the protected constructor
 * reads them back in that same order. CREATOR lets the framework call that constructor and build
 * typed arrays.
 */
package com.fenrorix.talks.ppbean;

import android.os.Parcel;
import android.os.Parcelable;

//#####################################################################################
//# Description : 点击领取红包后红包详情信息类                                             #
//#####################################################################################
public class PPRedPacketInfoBean implements Parcelable {
    public String  headimgurl ;    //头像
    public String nickname;        //昵称
    public String remark;          //留言
    public String alreadyAmount ;  //已领取的金额
    public String amount;          //拆完之后的总额(金额>0有异常时)
    public String led_amount;
    public int counter;            //是否在本红包已经被领取，0为未领取，1为已领取
    public int total;              //红包数



    /**
     * Reads must mirror writeToParcel field for field, because a Parcel stores values without
     * names; swapping counter and total here would silently exchange their values.
     */
    protected PPRedPacketInfoBean(Parcel in) {
        headimgurl = in.readString();
        nickname = in.readString();
        remark = in.readString();
        alreadyAmount = in.readString();
        amount = in.readString();
        led_amount = in.readString();
        counter = in.readInt();
        total = in.readInt();
    }

    public static final Creator<PPRedPacketInfoBean> CREATOR = new Creator<PPRedPacketInfoBean>() {
        @Override
        public PPRedPacketInfoBean createFromParcel(Parcel in) {
            return new PPRedPacketInfoBean(in);
        }

        @Override
        public PPRedPacketInfoBean[] newArray(int size) {
            return new PPRedPacketInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null strings are allowed, since Parcel.writeString records null and readString returns it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(headimgurl);
        dest.writeString(nickname);
        dest.writeString(remark);
        dest.writeString(alreadyAmount);
        dest.writeString(amount);
        dest.writeString(led_amount);
        dest.writeInt(counter);
        dest.writeInt(total);
    }
}
