/*
 * Holds one activity-list topic: its id, name, image url and two counters, all read through
 * getters only.
 */
package com.fenrorix.talks.bean;

/**
 * 活动列表; its items are the topics of the dynamics (ActiveListAdapter shows their images).
 */
public class ActiveListBean {

    public static class DataBean {
        private int id;
        private String name;
        private String img;
        /**
         * Read and discuss counts are primitive ints, so an unset count reads as 0 and never as
         * null.
         */
        private int read_num;
        private int discuss_num;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public int getRead_num() {
            return read_num;
        }

        public int getDiscuss_num() {
            return discuss_num;
        }
    }
}
