package com.fenrorix.talks.ppbean;

import android.os.Parcel;
import android.os.Parcelable;

//#####################################################################################
//# Description : 进入房间返回的房间信息                                                 #
//#####################################################################################
public class PPEnterRoom implements Parcelable {
    private int uid;            //房主id
    private String nickname;
    private String headimgurl;
    private int sex;
    private int modeltype;      //2 = 厅主模式
    private int gametype;       //2 = 游戏房
    private String room_cover;
    private String open_game_url;
    public String txk;          //头像框
    public String mic_color;    //麦位光圈颜色

    /**
     * Read order mirrors writeToParcel; keep both sides in step when adding fields.
     */
    protected PPEnterRoom(Parcel in) {
        uid = in.readInt();
        nickname = in.readString();
        headimgurl = in.readString();
        sex = in.readInt();
        modeltype = in.readInt();
        gametype = in.readInt();
        room_cover = in.readString();
        open_game_url = in.readString();
        txk = in.readString();
        mic_color = in.readString();
    }

    public static final Creator<PPEnterRoom> CREATOR = new Creator<PPEnterRoom>() {
        @Override
        public PPEnterRoom createFromParcel(Parcel in) {
            return new PPEnterRoom(in);
        }

        @Override
        public PPEnterRoom[] newArray(int size) {
            return new PPEnterRoom[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(uid);
        dest.writeString(nickname);
        dest.writeString(headimgurl);
        dest.writeInt(sex);
        dest.writeInt(modeltype);
        dest.writeInt(gametype);
        dest.writeString(room_cover);
        dest.writeString(open_game_url);
        dest.writeString(txk);
        dest.writeString(mic_color);
    }

    public int getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getSex() {
        return sex;
    }

    public int getModeltype() {
        return modeltype;
    }

    public int getGametype() {
        return gametype;
    }

    public String getRoom_cover() {
        return room_cover;
    }

    public void setOpen_game_url(String open_game_url) {
        this.open_game_url = open_game_url;
    }
}
