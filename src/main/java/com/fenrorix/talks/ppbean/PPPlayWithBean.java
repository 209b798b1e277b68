/*
 * Holds a person entry and flattens it to an Android Parcel. The entry has a nullable Long
 * user_id, nickname, headimgurl, audio_url, constellation, sex, age, a list of image strings and a
 * name. The fields are public and can be set directly, but the only constructor is the protected
 * Parcel one.
 */
package com.fenrorix.talks.ppbean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PPPlayWithBean implements Parcelable {

    public Long user_id;
    public String nickname;
    public String headimgurl;
    public String audio_url;
    public String constellation;
    public int sex;
    public int age;
    public List<String> imgs;
    public String name;

    protected PPPlayWithBean(Parcel in) {
        // Byte 0 means user_id was null and no long follows, while byte 1 means the next long is
        // the id.
        if (in.readByte() == 0) {
            user_id = null;
        } else {
            user_id = in.readLong();
        }
        nickname = in.readString();
        headimgurl = in.readString();
        audio_url = in.readString();
        constellation = in.readString();
        sex = in.readInt();
        age = in.readInt();
        // Reads the string list written by writeStringList, and a null list comes back as null
        // rather than empty.
        imgs = in.createStringArrayList();
        name = in.readString();
    }

    public static final Creator<PPPlayWithBean> CREATOR = new Creator<PPPlayWithBean>() {
        @Override
        public PPPlayWithBean createFromParcel(Parcel in) {
            return new PPPlayWithBean(in);
        }

        @Override
        public PPPlayWithBean[] newArray(int size) {
            return new PPPlayWithBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (user_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(user_id);
        }
        dest.writeString(nickname);
        dest.writeString(headimgurl);
        dest.writeString(audio_url);
        dest.writeString(constellation);
        dest.writeInt(sex);
        dest.writeInt(age);
        dest.writeStringList(imgs);
        dest.writeString(name);
    }
}
