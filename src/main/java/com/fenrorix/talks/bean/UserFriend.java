/*
 * Wraps a list of DataBean entries with id, nickname and avatar; SearchBean also uses this
 * DataBean for its users list, so a change here changes search results too.
 */
package com.fenrorix.talks.bean;

import java.util.List;

/**
 * One page of the user's friends.
 */
public class UserFriend {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String nickname;
        private String headimgurl;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }
    }
}
