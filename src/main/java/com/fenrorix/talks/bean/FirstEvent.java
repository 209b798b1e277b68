/*
 * Wraps one event for an event bus: each constructor sets the tag plus exactly one of msg,
 * enterRoom, baseBean or dataBean, so receivers switch on getTag and read the matching getter.
 */
package com.fenrorix.talks.bean;

import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.ppbean.PPEnterRoom;
import com.fenrorix.talks.ppbean.PPRedPacketBean;

/**
 * EventBus event. The tag tells receivers what happened; msg or one of the payloads carries the
 * details, and the payloads not given stay null.
 */
public class FirstEvent {

    private String msg;
    private String tag;
    private PPEnterRoom enterRoom;
    private PPBaseBean<PPRedPacketBean> baseBean;
    /**
     * Stores the caller's object, not a copy, so a later setSelect on that item is also seen by
     * anyone holding this event.
     */
    private MyPackBean.DataBean dataBean;

    /**
     * The only constructor that fills msg; the three payload getters return null for events built
     * this way.
     */
    public FirstEvent(String msg, String tag) {
        this.msg = msg;
        this.tag = tag;
    }

    /**
     * 房间信息, e.g. for the floating room window.
     */
    public FirstEvent(PPEnterRoom enterRoom, String tag) {
        this.enterRoom = enterRoom;
        this.tag = tag;
    }

    /**
     * 红包发送结果.
     */
    public FirstEvent(PPBaseBean<PPRedPacketBean> baseBean, String tag) {
        this.baseBean = baseBean;
        this.tag = tag;
    }

    /**
     * 背包中选中的物品.
     */
    public FirstEvent(MyPackBean.DataBean dataBean, String tag) {
        this.dataBean = dataBean;
        this.tag = tag;
    }

    public String getMsg() {
        return msg;
    }

    public String getTag() {
        return tag;
    }

    public PPEnterRoom getEnterRoom() {
        return enterRoom;
    }

    public PPBaseBean<PPRedPacketBean> getBaseBean() {
        return baseBean;
    }

    public MyPackBean.DataBean getDataBean() {
        return dataBean;
    }
}
