package com.fenrorix.talks.bean;

/**
 * 活动列表; only the item type is read, by ActiveListAdapter.
 */
public class ActiveListBean {

    public static class DataBean {
        private String img;

        public String getImg() {
            return img;
        }
    }
}
