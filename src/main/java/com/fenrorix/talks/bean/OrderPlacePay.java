/*
 * The order id is a long, so values beyond int range are kept; left unset it reads 0.
 */
package com.fenrorix.talks.bean;

/**
 * 下单支付结果: the new order's id.
 */
public class OrderPlacePay {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private long orderid;

        public long getOrderid() {
            return orderid;
        }
    }
}
