package com.fenrorix.talks.bean;

/**
 * 房间管理员; only the visitor item type is read, by AdminUserAdapter2.
 */
public class AdminUser {

    public static class DataBean {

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
