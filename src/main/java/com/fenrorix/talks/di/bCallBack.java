/*
 * Declares one no-argument callback, BackAciton, with no return value.
 */
package com.fenrorix.talks.di;

public interface bCallBack {

    void BackAciton();
}
