package com.fenrorix.talks.bean;

import java.util.List;

/**
 * 房间音效列表; the music dialog shows more than six effects on two pages.
 */
public class MusicYinxiao {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<YinxiaoBean> yinxiao;

        public List<YinxiaoBean> getYinxiao() {
            return yinxiao;
        }

        public static class YinxiaoBean {
        }
    }
}
