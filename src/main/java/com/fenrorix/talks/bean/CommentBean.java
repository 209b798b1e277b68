/*
 * code and message have no setters, so they keep 0 and null unless filled reflectively.
 */
package com.fenrorix.talks.bean;

/**
 * Response read only for its code (1 = success) and message.
 */
public class CommentBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
