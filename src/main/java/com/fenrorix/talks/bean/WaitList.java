/*
 * Nested holder types for the waiting list; the inner DataBean carries the user id, nickname and
 * avatar, and user_id is a String, unlike the int ids in UserFriend and UserBean.
 */
package com.fenrorix.talks.bean;

/**
 * 排麦列表 (data.data[]); only the type of a waiting user is named so far.
 */
public class WaitList {

    public static class DataBeanX {

        public static class DataBean {
            private String user_id;
            private String nickname;
            private String headimgurl;

            public String getUser_id() {
                return user_id;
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
