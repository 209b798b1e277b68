/*
 * User profile wrapper around one DataBean with identity, counters, VIP display data and flags.
 * The accessors do no checking or conversion; they store and return each value exactly as given.
 */
package com.fenrorix.talks.bean;

/**
 * 用户信息. It is also cached as JSON through fastjson, which reads the getters and writes through
 * the setters, so each field has both.
 */
public class UserBean {

    /**
     * Null until set or filled, so a caller of getData() must handle null before reading any
     * profile value.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Int fields default to 0 when never set; for is_accept that reads as 不接单, and for is_idcard 0
     * is not 1, so the user counts as not verified.
     */
    public static class DataBean {
        private int id;
        private String nickname;
        private String headimgurl;
        /**
         * follows_num and fans_num are plain ints, and their setters take any value, negative
         * included, with no check.
         */
        private int follows_num;
        private int fans_num;
        private int vip_level;
        private String vip_img;
        /**
         * mizuan is kept as text, not as a number, so any arithmetic on it needs parsing first.
         */
        private String mizuan;
        private int is_accept;          //0 = 不接单
        /**
         * acceptnewcorner and ordernewcorner are counts that read 0 when there is nothing new or
         * no value was set.
         */
        private int acceptnewcorner;    //新接单数
        private int ordernewcorner;     //新订单数
        private int is_idcard;          //1 = 已实名认证

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public int getFollows_num() {
            return follows_num;
        }

        public void setFollows_num(int follows_num) {
            this.follows_num = follows_num;
        }

        public int getFans_num() {
            return fans_num;
        }

        public void setFans_num(int fans_num) {
            this.fans_num = fans_num;
        }

        public int getVip_level() {
            return vip_level;
        }

        public void setVip_level(int vip_level) {
            this.vip_level = vip_level;
        }

        public String getVip_img() {
            return vip_img;
        }

        public void setVip_img(String vip_img) {
            this.vip_img = vip_img;
        }

        public String getMizuan() {
            return mizuan;
        }

        public void setMizuan(String mizuan) {
            this.mizuan = mizuan;
        }

        public int getIs_accept() {
            return is_accept;
        }

        public void setIs_accept(int is_accept) {
            this.is_accept = is_accept;
        }

        public int getAcceptnewcorner() {
            return acceptnewcorner;
        }

        public void setAcceptnewcorner(int acceptnewcorner) {
            this.acceptnewcorner = acceptnewcorner;
        }

        public int getOrdernewcorner() {
            return ordernewcorner;
        }

        public void setOrdernewcorner(int ordernewcorner) {
            this.ordernewcorner = ordernewcorner;
        }

        public int getIs_idcard() {
            return is_idcard;
        }

        /**
         * Any int is accepted here; by the field's note, only 1 marks the user as verified.
         */
        public void setIs_idcard(int is_idcard) {
            this.is_idcard = is_idcard;
        }
    }
}
