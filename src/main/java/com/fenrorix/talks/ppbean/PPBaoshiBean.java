/*
 * A gem is parcelled exactly as a gift, through the parent's constructor and writeToParcel. Its
 * own CREATOR makes unparcelling return a PPBaoshiBean rather than a PPGiftsBean.
 */
package com.fenrorix.talks.ppbean;

import android.os.Parcel;

/**
 * 宝石: sent like a gift, with the same fields.
 */
public class PPBaoshiBean extends PPGiftsBean {

    protected PPBaoshiBean(Parcel in) {
        super(in);
    }

    public static final Creator<PPBaoshiBean> CREATOR = new Creator<PPBaoshiBean>() {
        @Override
        public PPBaoshiBean createFromParcel(Parcel in) {
            return new PPBaoshiBean(in);
        }

        @Override
        public PPBaoshiBean[] newArray(int size) {
            return new PPBaoshiBean[size];
        }
    };
}
