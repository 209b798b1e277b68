/*
 * Carries one room message: private fields with getters and setters hold the kind, sender and
 * text, while public fields carry the display extras such as colours, badges, chat-bubble images,
 * gift, game and red-packet data, an Agora RTM image message and the gift receivers.
 */
package com.fenrorix.talks.bean;

import io.agora.rtm.RtmImageMessage;

import java.util.List;

/**
 * 房间消息. messageType tells the kind (1 聊天, 4 礼物, 13 宝箱, 14 红包, 26 图片, …); the public
 * fields are read directly by the room message list and the global gift banner.
 */
public class MessageBean {

    /**
     * messageType is a String, so a kind such as 4 is held as "4", not as an int.
     */
    private String messageType;
    private String nickName;
    private String message;
    /**
     * user_id is text, unlike the numeric ids of other beans such as DynamicBean.
     */
    private String user_id;
    private String room_intro;
    private String room_name;

    public String nick_color;       //昵称颜色
    public String vip_img;
    public String icon_img;         //勋章, "=" 分隔
    public String ltk;              //聊天框
    public String ltk_left;
    public String ltk_right;
    public String show_img;         //礼物图片
    /**
     * giftNum is text, so the count is kept as given, with no arithmetic here.
     */
    public String giftNum;
    public String toNickName;
    public String toNick_color;
    public String box_class;
    public String game_name;
    public String awardTxt;
    public String flopAwardTxt;
    public String cp_tx;
    public String headimgurl;
    public String type;
    /**
     * Holds the Agora RTM image message object itself, not a url, for a picture message.
     */
    public RtmImageMessage rtmImageMessage;
    public int redPacketToType;     //1 = 指定人
    public int redPacketCanOpen;    //0 = 不能领取
    public List<Data> userInfo;     //收礼人

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getRoom_intro() {
        return room_intro;
    }

    public String getRoom_name() {
        return room_name;
    }

    /**
     * A receiving user of a gift, or a seat's score (麦上积分).
     */
    public static class Data {
        public String userId;
        public String score;
        public String nickname;
        public String toNick_color;
        public String msg;
    }
}
