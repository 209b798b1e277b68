/*
 * Generic paged list holder: Parcelable entries plus a newcorner count, an ismore flag, and
 * guide_id and guide_text fields.
 */
package com.fenrorix.talks.ppbean;

import android.os.Parcelable;

import java.util.List;

public class PPListBean<T extends Parcelable> {

    /**
     * 未读礼物红点数量
     */
    public int newcorner;

    /**
     * 是否有分页
     */
    public boolean ismore;

    public List<T> list;

    /**
     * 引导页的id(只有在引导页才会有的值)
     */
    public long guide_id;

    /**
     * 引导页的文案内容
     */
    public String guide_text;
}
