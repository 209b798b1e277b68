package com.fenrorix.talks.bean;

import java.util.List;

/**
 * 房间表情列表; the dialog pages the items ten at a time.
 */
public class EmojiBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
    }
}
