/*
 * Holds a charm or wealth ranking: two lists of TopBean entries, each with an id, name, avatar,
 * amount, level and badge images and a flag for opening the profile.
 */
package com.fenrorix.talks.bean;

import java.util.List;

/**
 * 魅力/财富榜: top holds the first three places, other the rest.
 */
public class RoomRankBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<TopBean> top;
        private List<TopBean> other;

        public List<TopBean> getTop() {
            return top;
        }

        public List<TopBean> getOther() {
            return other;
        }

        /**
         * An empty name marks a vacant place.
         */
        public static class TopBean {
            /**
             * id and mizuan are strings, so ranking amounts are kept as text and are not compared
             * numerically here.
             */
            private String id;
            private String name;
            private String img;
            private String mizuan;
            private String level_img;
            private String icon_img;
            /**
             * An int, so an unset value reads as 0, which is not the clickable value 1.
             */
            private int click_able;     //1 = 可进入个人主页

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public String getMizuan() {
                return mizuan;
            }

            public String getLevel_img() {
                return level_img;
            }

            public String getIcon_img() {
                return icon_img;
            }

            public int getClick_able() {
                return click_able;
            }
        }
    }
}
