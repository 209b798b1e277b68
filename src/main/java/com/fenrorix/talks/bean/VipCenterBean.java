/*
 * Response wrapper whose data holds a list of user entries and a list of privilege entries. The
 * nested UserBean is a separate type from the top-level UserBean class despite the shared name, so
 * code that imports one must be sure it gets the right one.
 */
package com.fenrorix.talks.bean;

import java.util.List;

/**
 * 魅力中心: the user's charm level and the privileges (auth) of each level.
 */
public class VipCenterBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Given as a list, so code that wants a single user must handle a list that is empty or
         * null.
         */
        private List<UserBean> user;
        private List<AuthBean> auth;

        public List<UserBean> getUser() {
            return user;
        }

        public List<AuthBean> getAuth() {
            return auth;
        }

        public static class UserBean {
            private String headimgurl;
            private String vip_num;         //当前魅力值, 可带小数
            private int next_vip_num;       //下一级所需魅力值
            private String vip_img;
            private String next_vip_img;

            public String getHeadimgurl() {
                return headimgurl;
            }

            /**
             * vip_num is text and may have decimals, while next_vip_num is an int, so a progress
             * ratio needs vip_num parsed as a decimal first; for example "12.5" out of 20 gives
             * 62.5%.
             */
            public String getVip_num() {
                return vip_num;
            }

            public int getNext_vip_num() {
                return next_vip_num;
            }

            public String getVip_img() {
                return vip_img;
            }

            public String getNext_vip_img() {
                return next_vip_img;
            }
        }

        /**
         * A privilege, opened at the given level.
         */
        public static class AuthBean {
            private String name;
            private int level;
            private String title;
            private String img_1;

            public String getName() {
                return name;
            }

            public int getLevel() {
                return level;
            }

            public String getTitle() {
                return title;
            }

            public String getImg_1() {
                return img_1;
            }
        }
    }
}
