/*
 * Holds one award entry as five int fields and three strings, exposed only through getters, and
 * passes it between Android components as a Parcelable. The protected Parcel constructor and
 * writeToParcel use the same fixed field order, so a change to one needs the same change in the
 * other.
 */
package com.fenrorix.talks.ppbean;

import android.os.Parcel;
import android.os.Parcelable;

public class PPAwardListBean implements Parcelable {

    private int id;
    private int type;
    private int wares_id;
    private int num;
    private int classX;
    private String name;
    private String show_img;
    /**
     * The empty-string default lasts only for objects built with the no-arg constructor. The
     * Parcel constructor replaces it with whatever was written, including null.
     */
    private String price = "";

    protected PPAwardListBean(Parcel in) {
        id = in.readInt();
        type = in.readInt();
        wares_id = in.readInt();
        num = in.readInt();
        classX = in.readInt();
        name = in.readString();
        show_img = in.readString();
        price = in.readString();
    }

    public static final Creator<PPAwardListBean> CREATOR = new Creator<PPAwardListBean>() {
        @Override
        public PPAwardListBean createFromParcel(Parcel in) {
            return new PPAwardListBean(in);
        }

        @Override
        public PPAwardListBean[] newArray(int size) {
            return new PPAwardListBean[size];
        }
    };

    /**
     * Leaves every int at zero, name and show_img null and price empty. The class declares no
     * setters.
     */
    public PPAwardListBean() {

    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getWares_id() {
        return wares_id;
    }

    public int getNum() {
        return num;
    }

    public int getClassX() {
        return classX;
    }

    public String getName() {
        return name;
    }

    public String getShow_img() {
        return show_img;
    }

    public String getPrice() {
        return price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(type);
        dest.writeInt(wares_id);
        dest.writeInt(num);
        dest.writeInt(classX);
        dest.writeString(name);
        dest.writeString(show_img);
        dest.writeString(price);
    }

}
