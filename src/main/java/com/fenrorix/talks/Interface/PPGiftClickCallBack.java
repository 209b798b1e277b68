/*
 * Generic callback that receives the gift item a user clicked.
 */
package com.fenrorix.talks.Interface;

public interface PPGiftClickCallBack<T> {
    void onClickGift(T t);
}
