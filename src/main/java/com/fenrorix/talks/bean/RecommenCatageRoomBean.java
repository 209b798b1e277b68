/*
 * Wraps a single DataBeanMoreList under data, read through getData.
 */
package com.fenrorix.talks.bean;

/**
 * One page of a room category's list.
 */
public class RecommenCatageRoomBean {

    private DataBeanMoreList data;

    public DataBeanMoreList getData() {
        return data;
    }
}
