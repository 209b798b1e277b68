/*
 * Search result holder with public fields and one list per result kind, each reusing another bean
 * type.
 */
package com.fenrorix.talks.bean;

import java.util.List;

/**
 * 搜索结果: the users, rooms and dynamics found for a keyword (a kind not asked for is empty).
 */
public class SearchBean {
    public List<UserFriend.DataBean> users;
    public List<PPRoomItemBean> rooms;
    public List<DynamicBean> dynamics;
}
