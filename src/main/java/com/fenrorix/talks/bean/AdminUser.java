/*
 * Wraps the room-admin response: data holds a list of admin users, each with an id, nickname and
 * avatar url, read through getters only.
 */
package com.fenrorix.talks.bean;

import java.util.List;

/**
 * 房间管理员: data.admin lists them, each shown by AdminUserAdapter2.
 */
public class AdminUser {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Never assigned here, so it is null unless filled when the response is read; check before
         * iterating.
         */
        private List<VisitorBean> admin;

        public List<VisitorBean> getAdmin() {
            return admin;
        }

        public static class VisitorBean {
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
}
