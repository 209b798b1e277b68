/*
 * Carries one decoded answer as a code, a message and a payload of type T; getData returns the
 * payload as stored, with no checks.
 */
package com.fenrorix.talks.ppbean;

/**
 * 最基础的单对象返回类
 */
public class PPBaseBean<T> {
    /**
     * Generic response wrapper with one data object; data may be null when absent.
     */
    public int code;
    public String message;
    public T data;

    public T getData() {
        return data;
    }
}
