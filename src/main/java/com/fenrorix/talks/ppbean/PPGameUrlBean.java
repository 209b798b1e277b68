/*
 * Plain holder for a single gameurl string.
 */
package com.fenrorix.talks.ppbean;

public class PPGameUrlBean {
    public String gameurl;
}
