/*
 * Maps the carousel response to a list of slides; img is read through a getter, while type,
 * jump_rules and url are public fields read directly.
 */
package com.fenrorix.talks.bean;

import java.util.List;

/**
 * 轮播图; data is null when the response has none.
 */
public class BannerBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String img;
        public int type;            //2 房间, 3 外部浏览器, 其他 内部网页
        public String jump_rules;   //如 "room:123"
        public String url;          //"#" 表示不可点击

        public String getImg() {
            return img;
        }
    }
}
