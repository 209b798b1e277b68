/*
 * Event kinds as enum constants; a single constant is declared.
 */
package com.fenrorix.talks.bean;

/**
 * Kinds of MessageEvent.
 */
public enum StateMessage {
    PEOPLE_OPEN_GEMSTONE    //用户打开了新人宝箱
}
