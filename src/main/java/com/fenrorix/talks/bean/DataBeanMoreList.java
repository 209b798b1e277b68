/*
 * Exposes a string flag and a PPRoomItemBean list through getters only; nothing here assigns them,
 * so both start null.
 */
package com.fenrorix.talks.bean;

import java.util.List;

public class DataBeanMoreList {
    private String ismore;
    private List<PPRoomItemBean> list;

    public String getIsmore() {
        return ismore;
    }

    public List<PPRoomItemBean> getList() {
        return list;
    }
}
