/*
 * Wraps one DataBean with a single int flag; when it is absent it reads 0, which does not show the
 * counters.
 */
package com.fenrorix.talks.bean;

/**
 * Room settings pushed to the seats; show_award 1 shows the seat gift counters.
 */
public class VipBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int show_award;

        public int getShow_award() {
            return show_award;
        }
    }
}
