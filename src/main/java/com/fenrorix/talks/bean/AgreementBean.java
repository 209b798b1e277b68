package com.fenrorix.talks.bean;

/**
 * 协议列表; only the item type is read, by AgrAdapter.
 */
public class AgreementBean {

    public static class DataBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
