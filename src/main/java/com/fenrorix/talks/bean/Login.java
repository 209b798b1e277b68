/*
 * Carries the login response: data holds the user's profile, level and balance plus the account
 * fields and tokens, all read-only through getters.
 */
package com.fenrorix.talks.bean;

/**
 * 登录返回; each value is copied into the LoginData setter of the same name.
 */
public class Login {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * id is the one value whose LoginData setter has another name, setUserId, because
         * LoginData's own id belongs to its row.
         */
        private int id;
        private String nickname;
        private String headimgurl;
        private int sex;
        private String birthday;
        private String city;
        private String introduction;
        /**
         * is_room and level are primitive ints, so a missing value reads as 0 rather than null.
         */
        private int is_room;
        private int level;
        /**
         * mizuan is kept as a String, not a number, so any arithmetic on it needs a parse first.
         */
        private String mizuan;
        private String openid;
        private String pass;
        private String phone;
        private String ry_token;
        private String token;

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

        public String getBirthday() {
            return birthday;
        }

        public String getCity() {
            return city;
        }

        public String getIntroduction() {
            return introduction;
        }

        public int getIs_room() {
            return is_room;
        }

        public int getLevel() {
            return level;
        }

        public String getMizuan() {
            return mizuan;
        }

        public String getOpenid() {
            return openid;
        }

        public String getPass() {
            return pass;
        }

        public String getPhone() {
            return phone;
        }

        public String getRy_token() {
            return ry_token;
        }

        public String getToken() {
            return token;
        }
    }
}
