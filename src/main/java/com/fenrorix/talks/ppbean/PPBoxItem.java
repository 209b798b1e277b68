/*
 * Plain holder for one box's setup: a list of PPBoxGiftItem to show, a remark, and three int
 * prices, one for each open count named in its fields.
 */
package com.fenrorix.talks.ppbean;

import java.util.ArrayList;

public class PPBoxItem {

    public ArrayList<PPBoxGiftItem> show_gifts;

    public String remark;

    /**
     *  开启一次的价格
     */
    public int one_open_price;

    /**
     * 开启十次的价格
     */
    public int ten_open_price;

    /**
     * 开启百次的价格
     */
    public int hundred_open_price;


}
