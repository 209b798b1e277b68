/*
 * Splits the user's favourite rooms into two PPRoomItemBean lists behind getData; data or either
 * list is null unless filled when the response is read.
 */
package com.fenrorix.talks.bean;

import java.util.List;

/**
 * 我收藏的房间: on = 开播中, off = 未开播.
 */
public class CollectionRoomListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<PPRoomItemBean> on;
        private List<PPRoomItemBean> off;

        public List<PPRoomItemBean> getOn() {
            return on;
        }

        public List<PPRoomItemBean> getOff() {
            return off;
        }
    }
}
