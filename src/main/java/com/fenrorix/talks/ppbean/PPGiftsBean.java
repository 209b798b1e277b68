/*
 * A gift with id, name, price and picture, all held as strings and passed between components as a
 * Parcel.
 */
package com.fenrorix.talks.ppbean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 礼物; fields are private with getters only, so parcel reading is the only way this class sets
 * them.
 */
public class PPGiftsBean implements Parcelable {
    private String id;
    private String name;
    /**
     * Held as a string, unlike PPWaresBean's int price.
     */
    private String price;
    private String img;

    /**
     * Reads in price, img, id, name order rather than declaration order; all four are strings, so
     * a mismatch with writeToParcel would raise no error, only swap the values.
     */
    protected PPGiftsBean(Parcel in) {
        price = in.readString();
        img = in.readString();
        id = in.readString();
        name = in.readString();
    }

    /**
     * Subclasses such as PPBaoshiBean declare their own CREATOR, so their type survives
     * unparcelling.
     */
    public static final Creator<PPGiftsBean> CREATOR = new Creator<PPGiftsBean>() {
        @Override
        public PPGiftsBean createFromParcel(Parcel in) {
            return new PPGiftsBean(in);
        }

        @Override
        public PPGiftsBean[] newArray(int size) {
            return new PPGiftsBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must match the constructor's order: price, img, id, name.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(price);
        parcel.writeString(img);
        parcel.writeString(id);
        parcel.writeString(name);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getImg() {
        return img;
    }
}
