/*
 * Parcelable holder of a game user: two long ids, an int category id and three strings, passed
 * between Android components through a Parcel.
 */
package com.fenrorix.talks.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <pre>
 *     desc   : 游戏 的用户信息
 * </pre>
 */
public class PPGameUserBean implements Parcelable {

    public long id;
    public long user_id;
    public int category_id;
    public String nickname;
    public String headimgurl;
    public String other_monopoly_url;

    /**
     * Reads long, long, int, then three strings, the exact order writeToParcel writes; reordering
     * only one side would corrupt every later field.
     */
    protected PPGameUserBean(Parcel in) {
        id = in.readLong();
        user_id = in.readLong();
        category_id = in.readInt();
        nickname = in.readString();
        headimgurl = in.readString();
        other_monopoly_url = in.readString();
    }

    /**
     * Android uses this public static CREATOR to rebuild instances and to allocate typed arrays
     * when unparcelling.
     */
    public static final Creator<PPGameUserBean> CREATOR = new Creator<PPGameUserBean>() {
        @Override
        public PPGameUserBean createFromParcel(Parcel in) {
            return new PPGameUserBean(in);
        }

        @Override
        public PPGameUserBean[] newArray(int size) {
            return new PPGameUserBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay in step with the Parcel constructor, field by field and type by type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(user_id);
        dest.writeInt(category_id);
        dest.writeString(nickname);
        dest.writeString(headimgurl);
        dest.writeString(other_monopoly_url);
    }
}
