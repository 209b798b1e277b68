/*
 * Each agreement entry is a plain pair of strings behind getters; nothing here checks that url is
 * well formed or non-null.
 */
package com.fenrorix.talks.bean;

/**
 * 协议列表: each agreement's name (listed by AgrAdapter) and the url of its page.
 */
public class AgreementBean {

    public static class DataBean {
        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
