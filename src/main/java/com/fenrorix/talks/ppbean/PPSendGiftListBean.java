/*
 * Bundles a list of gift records with token, mizuan and isopengiftcount values into one
 * Parcelable. The nested list is written with writeTypedList and rebuilt with createTypedArrayList
 * using PPSendGiftBean.CREATOR. Each element therefore goes through PPSendGiftBean's own parcel
 * methods.
 */
package com.fenrorix.talks.ppbean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

//#####################################################################################
//# Description : 礼物赠送列表Bean                                                     #
//#####################################################################################
public class PPSendGiftListBean implements Parcelable{


    public String token;
    public String mizuan;
    public int isopengiftcount;
    public List<PPSendGiftBean> list ;


    protected PPSendGiftListBean(Parcel in) {
        token = in.readString();
        mizuan = in.readString();
        isopengiftcount = in.readInt();
        // A null list written by writeTypedList comes back as null and an empty list comes back as
        // an empty ArrayList, so callers must check for null.
        list = in.createTypedArrayList(PPSendGiftBean.CREATOR);
    }

    public static final Creator<PPSendGiftListBean> CREATOR = new Creator<PPSendGiftListBean>() {
        @Override
        public PPSendGiftListBean createFromParcel(Parcel in) {
            return new PPSendGiftListBean(in);
        }

        @Override
        public PPSendGiftListBean[] newArray(int size) {
            return new PPSendGiftListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeString(mizuan);
        dest.writeInt(isopengiftcount);
        dest.writeTypedList(list);
    }
}
