/*
 * Parcelable game list entry with private fields and read-only getters. Unlike PPGameBean, it
 * holds an id string and a game_url instead of room data.
 */
package com.fenrorix.talks.ppbean;

import android.os.Parcel;
import android.os.Parcelable;

public class PPGameItemBean implements Parcelable {
    private String headurl;        //游戏头像
    private String name;           //游戏名字
    private String game_url;       //游戏地址
    private int type;              //游戏类型
    private String id;             //游戏id

    /**
     * Read order mirrors writeToParcel: three strings, the type int, then the id.
     */
    protected PPGameItemBean(Parcel in) {
        headurl = in.readString();
        name = in.readString();
        game_url = in.readString();
        type = in.readInt();
        id = in.readString();
    }

    /**
     * The only constructor takes a Parcel and is protected, so instances are rebuilt by Parcel and
     * typed-list readers through this CREATOR.
     */
    public static final Creator<PPGameItemBean> CREATOR = new Creator<PPGameItemBean>() {
        @Override
        public PPGameItemBean createFromParcel(Parcel in) {
            return new PPGameItemBean(in);
        }

        @Override
        public PPGameItemBean[] newArray(int size) {
            return new PPGameItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(headurl);
        dest.writeString(name);
        dest.writeString(game_url);
        dest.writeInt(type);
        dest.writeString(id);
    }

    /**
     * There are no setters, so code outside the class cannot change fields once an instance has
     * been read from a Parcel.
     */
    public String getHeadurl() {
        return headurl;
    }

    public String getName() {
        return name;
    }

    public String getGame_url() {
        return game_url;
    }

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }
}
