/*
 * Declares only nested types; TopBean here is Rank.DataBean.TopBean, a different type from
 * RoomRankBean's TopBean.
 */
package com.fenrorix.talks.bean;

/**
 * 排行榜; only the type of a ranked entry is named so far.
 */
public class Rank {

    public static class DataBean {

        public static class TopBean {
        }
    }
}
