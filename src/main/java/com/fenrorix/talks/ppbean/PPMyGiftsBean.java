/*
 * Wraps a gift entry (int id, name, image and a sum held as a string) that travels through an
 * Android Parcel. After that it is read only through getters, because every field is private and
 * the class has no setters.
 */
package com.fenrorix.talks.ppbean;

import android.os.Parcel;
import android.os.Parcelable;

public class PPMyGiftsBean implements Parcelable {
    private String img;
    private String giftName;
    private int giftId;
    private String sum;

    protected PPMyGiftsBean(Parcel in) {
        // The id is read first, then the name, image and sum, which matches writeToParcel rather
        // than the field declaration order.
        giftId = in.readInt();
        giftName = in.readString();
        img = in.readString();
        sum = in.readString();
    }

    public static final Creator<PPMyGiftsBean> CREATOR = new Creator<PPMyGiftsBean>() {
        @Override
        public PPMyGiftsBean createFromParcel(Parcel in) {
            return new PPMyGiftsBean(in);
        }

        @Override
        public PPMyGiftsBean[] newArray(int size) {
            return new PPMyGiftsBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(giftId);
        parcel.writeString(giftName);
        parcel.writeString(img);
        parcel.writeString(sum);
    }

    public int getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getImg() {
        return img;
    }

    public String getSum() {
        return sum;
    }
}
