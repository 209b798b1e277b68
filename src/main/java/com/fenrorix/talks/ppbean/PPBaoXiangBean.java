/*
 * Plain holder that pairs two PPBoxItem setups with a points string and a float mizuan.
 */
package com.fenrorix.talks.ppbean;

public class PPBaoXiangBean {
    /**
     * 积分宝箱
     */
    public PPBoxItem gold;
    public String points;
    /**
     * 银宝箱
     */
    public PPBoxItem silver;
    public float mizuan;
}
