/*
 * Public String fields, one per wallet figure or payout account detail; the amounts stay as text,
 * so sums or comparisons need parsing first.
 */
package com.fenrorix.talks.bean;

/**
 * 钱包: the signed-in user's diamonds, earnings and the bound Alipay payout account (ali_name ""
 * when none is bound).
 */
public class WalletBean {
    public String mizuan;       //钻石
    public String money;        //可提现收益
    public String today;        //今日收益
    public String month;        //本月收益
    public String total;        //累计收益
    public String cashed;       //已提现
    public String ali_name;     //支付宝昵称
    public String ali_head;     //支付宝头像
}
