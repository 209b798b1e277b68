/*
 * Generic response envelope that carries an int code, a message string and a typed list.
 */
package com.fenrorix.talks.ppbean;

import java.util.List;

/**
 * 最基础的列表类
 */
public class PPBaseListBean<T> {
    public int code;
    public String message;
    public List<T> data;
}
