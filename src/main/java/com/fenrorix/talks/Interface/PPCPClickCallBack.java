/*
 * Generic callback that delivers the clicked CP item, typed by the caller.
 */
package com.fenrorix.talks.Interface;

public interface PPCPClickCallBack<T> {
    void onClickCPItem(T t);
}
