/*
 * Lists backpack items as name, image and owned count, all read-only; select is the only field
 * with a setter.
 */
package com.fenrorix.talks.bean;

import java.util.List;

/**
 * 我的背包.
 */
public class MyPackBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String img;
        private int num;            //拥有数量
        /**
         * Nothing here clears the other items when one is set, so keeping a single selection is up
         * to the code calling setSelect.
         */
        private boolean select;     //本地选中状态, 单选

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public int getNum() {
            return num;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
