/*
 * Carries the room returned on entering it and passes it between screens as a Parcel. The
 * constructor and writeToParcel handle all twenty fields in one fixed order, so a parcelled room
 * comes back whole. The owner and game fields are private and read through getters, with
 * open_game_url the only one that can be replaced; the room fields are public and are read or
 * changed directly.
 */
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
    private int gametype;       //1 = 谁是卧底, 2 = 你说我猜, 其他 = 普通房
    private String room_cover;
    /**
     * The only private field with a setter, so it can be changed after the room has been read.
     */
    private String open_game_url;
    public String txk;          //头像框
    public String mic_color;    //麦位光圈颜色
    public String room_name;
    public String room_type_name;   //房间分类名
    public String room_intro;       //公告
    public String room_background;
    public int hot;                 //热度
    public int is_keep;             //1 = 我已收藏
    public int is_admin;            //1 = 我是本房管理员
    public int isopengiftcount;     //麦上积分 0 = 关
    public int pk_id;               //进行中的PK, 0 = 无
    public PPNewUserBoxBean newuser_box;    //新人礼盒, 无则 null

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
        room_name = in.readString();
        room_type_name = in.readString();
        room_intro = in.readString();
        room_background = in.readString();
        hot = in.readInt();
        is_keep = in.readInt();
        is_admin = in.readInt();
        isopengiftcount = in.readInt();
        pk_id = in.readInt();
        // The box is read with its own class's loader; a null written by writeParcelable reads
        // back as null, so a room without a box survives the round trip.
        newuser_box = in.readParcelable(PPNewUserBoxBean.class.getClassLoader());
    }

    /**
     * Used by the platform to rebuild rooms from parcels; newArray only sizes an empty array.
     */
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
        // 0: none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the constructor field for field; swapping two fields of the same
        // type, such as hot and is_keep, would not fail but would swap their values on the reading
        // side.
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
        dest.writeString(room_name);
        dest.writeString(room_type_name);
        dest.writeString(room_intro);
        dest.writeString(room_background);
        dest.writeInt(hot);
        dest.writeInt(is_keep);
        dest.writeInt(is_admin);
        dest.writeInt(isopengiftcount);
        dest.writeInt(pk_id);
        // flags are passed on, so the nested box is written under the same conditions as the room.
        dest.writeParcelable(newuser_box, flags);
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

    public String getOpen_game_url() {
        return open_game_url;
    }

    public void setOpen_game_url(String open_game_url) {
        this.open_game_url = open_game_url;
    }
}
