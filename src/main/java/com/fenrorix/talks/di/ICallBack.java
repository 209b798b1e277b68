/*
 * Declares one callback, SearchAciton, that receives a String key from its caller.
 */
package com.fenrorix.talks.di;

public interface ICallBack {

    void SearchAciton(String key);
}
