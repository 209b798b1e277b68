/*
 * Carries the order page's data: the provider's id, name, gender and avatar, the category, the
 * unit price and its description, and the buyer's balance.
 */
package com.fenrorix.talks.bean;

/**
 * 下单页信息: the provider and the price of one unit.
 */
public class OrderPlace {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int userId;
        private String nickname;
        private String categoryName;
        private int sex;                //1 男
        private String headimgurl;
        /**
         * price is a String while mizuan is a float, so comparing price with the balance needs a
         * parse first, e.g. "30" becomes 30.
         */
        private String price;           //单价, 整数字符串
        private float mizuan;           //余额
        private String price_des;

        public int getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public int getSex() {
            return sex;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getPrice() {
            return price;
        }

        public float getMizuan() {
            return mizuan;
        }

        public String getPrice_des() {
            return price_des;
        }
    }
}
