/*
 * Holds an account record and moves it through an Android Parcel. The record has an int id,
 * nickname, headimgurl, ry_uid, ry_token, phone, token, sex and isreg. The only constructor is the
 * protected Parcel one, so non-subclass code outside the package obtains instances through
 * CREATOR.
 */
package com.fenrorix.talks.ppbean;

import android.os.Parcel;
import android.os.Parcelable;

public class PPOtherLoginBean implements Parcelable {

    public int id;
    public String nickname;
    public String headimgurl;
    public String ry_uid;
    public String ry_token;
    public String phone;
    /**
     * The empty default lasts only until the Parcel constructor runs, and that constructor always
     * replaces it with the value read, which may be null.
     */
    public String token = "";
    public int sex;
    public int isreg;

    protected PPOtherLoginBean(Parcel in) {
        id = in.readInt();
        nickname = in.readString();
        headimgurl = in.readString();
        ry_uid = in.readString();
        ry_token = in.readString();
        phone = in.readString();
        token = in.readString();
        sex = in.readInt();
        isreg = in.readInt();
    }

    public static final Creator<PPOtherLoginBean> CREATOR = new Creator<PPOtherLoginBean>() {
        @Override
        public PPOtherLoginBean createFromParcel(Parcel in) {
            return new PPOtherLoginBean(in);
        }

        @Override
        public PPOtherLoginBean[] newArray(int size) {
            return new PPOtherLoginBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(nickname);
        dest.writeString(headimgurl);
        dest.writeString(ry_uid);
        dest.writeString(ry_token);
        dest.writeString(phone);
        dest.writeString(token);
        dest.writeInt(sex);
        dest.writeInt(isreg);
    }
}
