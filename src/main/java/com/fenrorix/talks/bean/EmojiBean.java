/*
 * Lists the room's emojis as DataBean entries, each an id, a name and a gif url, all kept as
 * strings.
 */
package com.fenrorix.talks.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 房间表情列表; the dialog pages the items ten at a time.
 */
public class EmojiBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Only the entry is Serializable, not the outer EmojiBean, so a single DataBean can go into a
     * Bundle or Intent extra.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String name;
        private String emoji;       //表情图(gif)

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getEmoji() {
            return emoji;
        }
    }
}
