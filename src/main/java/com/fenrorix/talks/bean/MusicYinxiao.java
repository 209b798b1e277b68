/*
 * Wraps the sound-effect response: data.yinxiao lists the effects, each a name and the url of its
 * audio file.
 */
package com.fenrorix.talks.bean;

import java.io.Serializable;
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

        /**
         * Only a single effect is Serializable, not the wrapper, so one YinxiaoBean can be put
         * into a Bundle or Intent extra.
         */
        public static class YinxiaoBean implements Serializable {
            private String name;
            private String url;     //音效文件

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
