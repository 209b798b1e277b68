/*
 * data is the room list itself, not nested in a DataBean as in CollectionRoomListBean.
 */
package com.fenrorix.talks.bean;

import java.util.List;

/**
 * 推荐房间, all in one response.
 */
public class RecommenRoomBean {

    private List<PPRoomItemBean> data;

    public List<PPRoomItemBean> getData() {
        return data;
    }
}
