/*
 * Public fields with no logic; each DataBean is one message's title, content and time, all kept as
 * strings.
 */
package com.fenrorix.talks.bean;

import java.util.List;

/**
 * 官方消息: one page of them, newest first, with the number not yet seen.
 */
public class OfficeMessageBean {
    public int newcorner;       //未读数量
    public boolean ismore;
    public List<DataBean> list;

    public static class DataBean {
        public String title;
        public String content;
        public String time;
    }
}
