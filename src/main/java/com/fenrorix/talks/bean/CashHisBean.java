/*
 * Three public display strings, with money kept as text rather than a number.
 */
package com.fenrorix.talks.bean;

/**
 * One earnings or withdrawal record.
 */
public class CashHisBean {
    public String title;
    public String money;
    public String time;
}
