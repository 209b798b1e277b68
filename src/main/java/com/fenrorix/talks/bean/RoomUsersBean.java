/*
 * Room user lists, one per place a user can be, all holding MicUserBean entries; the type has
 * getters and no setters, and a list never assigned reads as null.
 */
package com.fenrorix.talks.bean;

import java.util.List;

/**
 * 房间用户: mic_user on the mic, room_user in the room, sea_user on the waiting list.
 */
public class RoomUsersBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<MicUserBean> mic_user;
        private List<MicUserBean> room_user;
        private List<MicUserBean> sea_user;

        public List<MicUserBean> getMic_user() {
            return mic_user;
        }

        public List<MicUserBean> getRoom_user() {
            return room_user;
        }

        public List<MicUserBean> getSea_user() {
            return sea_user;
        }
    }
}
