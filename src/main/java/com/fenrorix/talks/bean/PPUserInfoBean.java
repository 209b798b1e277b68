/*
 * Parcelable, read-only user profile: private fields are set only by the Parcel constructor and
 * exposed through getters, with no setters. writeToParcel and the constructor must handle all 18
 * fields in the same order and types, or values shift into the wrong fields on the receiving side.
 */
package com.fenrorix.talks.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PPUserInfoBean implements Parcelable {

    private int id;
    private String headimgurl;
    private String nickname;
    private int sex;
    private String birthday;
    private String constellation;
    private String city;
    private String ry_uid;
    private int age;
    private int fabu;
    private int follows_num;
    private int fans_num;
    private int star_level;
    private int gold_level;
    private int vip_level;
    private int hz_level;
    private int star_hz_level;
    private int is_follow;


    /**
     * Order is int, two strings, int, four strings, then ten ints; keep this sequence identical to
     * writeToParcel.
     */
    protected PPUserInfoBean(Parcel in) {
        id = in.readInt();
        headimgurl = in.readString();
        nickname = in.readString();
        sex = in.readInt();
        birthday = in.readString();
        constellation = in.readString();
        city = in.readString();
        ry_uid = in.readString();
        age = in.readInt();
        fabu = in.readInt();
        follows_num = in.readInt();
        fans_num = in.readInt();
        star_level = in.readInt();
        gold_level = in.readInt();
        vip_level = in.readInt();
        hz_level = in.readInt();
        star_hz_level = in.readInt();
        is_follow = in.readInt();
    }

    /**
     * Android uses this public static CREATOR to rebuild instances, since the protected
     * constructor is the only way shown to fill the fields.
     */
    public static final Creator<PPUserInfoBean> CREATOR = new Creator<PPUserInfoBean>() {
        @Override
        public PPUserInfoBean createFromParcel(Parcel in) {
            return new PPUserInfoBean(in);
        }

        @Override
        public PPUserInfoBean[] newArray(int size) {
            return new PPUserInfoBean[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors the constructor's read order; adding a field means inserting it at the same position
     * in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(headimgurl);
        dest.writeString(nickname);
        dest.writeInt(sex);
        dest.writeString(birthday);
        dest.writeString(constellation);
        dest.writeString(city);
        dest.writeString(ry_uid);
        dest.writeInt(age);
        dest.writeInt(fabu);
        dest.writeInt(follows_num);
        dest.writeInt(fans_num);
        dest.writeInt(star_level);
        dest.writeInt(gold_level);
        dest.writeInt(vip_level);
        dest.writeInt(hz_level);
        dest.writeInt(star_hz_level);
        dest.writeInt(is_follow);
    }

    /**
     * Getters only return stored values; string fields can be null if they were null when
     * parcelled, and int fields default to 0.
     */
    public int getId() {
        return id;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getCity() {
        return city;
    }

    public String getRy_uid() {
        return ry_uid;
    }

    public int getAge() {
        return age;
    }

    public int getFabu() {
        return fabu;
    }

    public int getFollows_num() {
        return follows_num;
    }

    public int getFans_num() {
        return fans_num;
    }

    public int getStar_level() {
        return star_level;
    }

    public int getGold_level() {
        return gold_level;
    }

    public int getVip_level() {
        return vip_level;
    }

    public int getHz_level() {
        return hz_level;
    }

    public int getStar_hz_level() {
        return star_hz_level;
    }

    public int getIs_follow() {
        return is_follow;
    }
}
