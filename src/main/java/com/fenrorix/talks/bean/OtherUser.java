/*
 * Holds a tapped user's profile: id, name, avatar, gender and age behind getters, plus public
 * badge images and a follow flag that callers may change directly.
 */
package com.fenrorix.talks.bean;

/**
 * 房间里点开的用户资料.
 */
public class OtherUser {

    public static class DataBean {
        private int id;
        private String nickname;
        private String headimgurl;
        private int sex;            //1 男
        private int age;
        public String vip_img;
        public String star_img;
        public String icon_img;     //勋章, "=" 分隔
        /**
         * Public and mutable, so a follow or unfollow can update it in place.
         */
        public int is_follows;      //1 = 已关注

        public int getId() {
            return id;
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

        public int getAge() {
            return age;
        }
    }
}
