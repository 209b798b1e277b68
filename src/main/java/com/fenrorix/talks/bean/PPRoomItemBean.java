/*
 * Describes one room card for room lists: cover, name, owner, category, online count and password,
 * plus int flags such as is_afk, is_pk and innow, all read-only through getters.
 */
package com.fenrorix.talks.bean;

/**
 * 房间列表项. uid is the room's id, passed on as a String to enter the room.
 */
public class PPRoomItemBean {

    private String uid;
    private String room_name;
    private String room_cover;
    private String room_pass;       //空 = 无密码
    private int room_nums;          //在线人数
    /**
     * room_class is a plain int code with nothing here mapping it to categorie_name, which the
     * response carries separately.
     */
    private int room_class;
    private String categorie_name;
    private String nickname;
    private String headimgurl;
    private int sex;                //1 男
    private int is_afk;
    private int is_pk;
    /**
     * innow, is_afk and is_pk are primitive ints, so an unset flag reads as 0 and never as null.
     */
    private int innow;              //1 = 在房间

    public String getUid() {
        return uid;
    }

    public String getRoom_name() {
        return room_name;
    }

    public String getRoom_cover() {
        return room_cover;
    }

    public String getRoom_pass() {
        return room_pass;
    }

    public int getRoom_nums() {
        return room_nums;
    }

    public int getRoom_class() {
        return room_class;
    }

    public String getCategorie_name() {
        return categorie_name;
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

    public int getIs_afk() {
        return is_afk;
    }

    public int getIs_pk() {
        return is_pk;
    }

    public int getInnow() {
        return innow;
    }
}
