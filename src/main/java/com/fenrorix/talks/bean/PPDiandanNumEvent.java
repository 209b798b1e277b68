/*
 * Mutable event payload of three ints, each defaulting to zero until assigned.
 */
package com.fenrorix.talks.bean;

public class PPDiandanNumEvent {
    public int type;
    public int unreadNum; //未读数
    public int pageType;
}
