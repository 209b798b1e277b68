/*
 * Combines the user's own room, given by its name and cover, with the list of recently visited
 * rooms, all reached through data.
 */
package com.fenrorix.talks.bean;

import java.util.List;

/**
 * 我的房间 and 最近访问的房间.
 */
public class RecentRoomListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String room_name;
        private String room_cover;
        /**
         * Reuses the room-list item type, so each entry carries the same card data as other room
         * lists.
         */
        private List<PPRoomItemBean> myrecent_rooms;

        public String getRoom_name() {
            return room_name;
        }

        public String getRoom_cover() {
            return room_cover;
        }

        public List<PPRoomItemBean> getMyrecent_rooms() {
            return myrecent_rooms;
        }
    }
}
