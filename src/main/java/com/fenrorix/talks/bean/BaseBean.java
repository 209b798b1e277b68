package com.fenrorix.talks.bean;

/**
 * Response whose body is not read; only success or failure of the request matters.
 */
public class BaseBean {
}
