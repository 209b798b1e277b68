/*
 * Plain holder for one shown gift: image and name strings plus an int price.
 */
package com.fenrorix.talks.ppbean;

public class PPBoxGiftItem {

    public String img , name;
    /**
     * 对应的魅钻价格
     */
    public int price;

}
