/*
 * Parcelable bundle of a mizuan string and three typed lists of PPGiftsBean, PPBaoshiBean and
 * PPWaresBean, read only through getters.
 */
package com.fenrorix.talks.ppbean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物界面列表
 */
public class PPGiftListBean implements Parcelable {

    /**
     * 魅钻余额
     */
    private String mizuan;

    /**
     * The Parcel constructor replaces these empty lists with the result of createTypedArrayList,
     * which is null when a null list was written.
     */
    private List<PPGiftsBean> gifts = new ArrayList<>();
    private List<PPBaoshiBean> baoshi = new ArrayList<>();
    private List<PPWaresBean> my_wares = new ArrayList<>();

    /**
     * Reads the string, then the three lists, in the order writeToParcel writes them. Each list is
     * rebuilt through its element type's CREATOR.
     */
    protected PPGiftListBean(Parcel in) {
        mizuan = in.readString();
        gifts = in.createTypedArrayList(PPGiftsBean.CREATOR);
        baoshi = in.createTypedArrayList(PPBaoshiBean.CREATOR);
        my_wares = in.createTypedArrayList(PPWaresBean.CREATOR);
    }

    public static final Creator<PPGiftListBean> CREATOR = new Creator<PPGiftListBean>() {
        @Override
        public PPGiftListBean createFromParcel(Parcel in) {
            return new PPGiftListBean(in);
        }

        @Override
        public PPGiftListBean[] newArray(int size) {
            return new PPGiftListBean[size];
        }
    };

    public String getMizuan() {
        return mizuan;
    }

    /**
     * Getters return the held lists themselves, so changes made through them alter this object.
     */
    public List<PPGiftsBean> getGifts() {
        return gifts;
    }

    public List<PPBaoshiBean> getBaoshi() {
        return baoshi;
    }

    public List<PPWaresBean> getMy_wares() {
        return my_wares;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mizuan);
        dest.writeTypedList(gifts);
        dest.writeTypedList(baoshi);
        dest.writeTypedList(my_wares);
    }

}
