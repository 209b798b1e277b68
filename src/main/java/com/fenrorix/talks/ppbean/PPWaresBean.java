/*
 * A backpack item with id, name, image and an int price, passed between components as a Parcel.
 */
package com.fenrorix.talks.ppbean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 背包物品; fields are private with getters only, so parcel reading is the only way this class sets
 * them.
 */
public class PPWaresBean implements Parcelable {
    private String id;
    private String name;
    /**
     * An int here, unlike PPGiftsBean's string price.
     */
    private int price;
    private String img;

    /**
     * Reads name, then the int price, then img and id; reading the int at another position would
     * take the wrong bytes and shift every later field.
     */
    protected PPWaresBean(Parcel in) {
        name = in.readString();
        price = in.readInt();
        img = in.readString();
        id = in.readString();
    }

    /**
     * Lets the platform rebuild items, one at a time or as arrays, from a parcel.
     */
    public static final Creator<PPWaresBean> CREATOR = new Creator<PPWaresBean>() {
        @Override
        public PPWaresBean createFromParcel(Parcel in) {
            return new PPWaresBean(in);
        }

        @Override
        public PPWaresBean[] newArray(int size) {
            return new PPWaresBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must match the constructor's order: name, price, img, id.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeInt(price);
        parcel.writeString(img);
        parcel.writeString(id);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public String getImg() {
        return img;
    }
}
