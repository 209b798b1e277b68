/*
 * Pairs a name with an integer id; both stay public and mutable after construction.
 */
package com.fenrorix.talks.bean;

/**
 * 自定义dialog  礼物内容item
 */

public class DialogBean {

    public String name;
    public int id;

    public DialogBean (String name,int id) {
        this.name = name;
        this.id = id;
    }
}
