/*
 * Generic holder for two Parcelable lists, each typed by one of the two parameters.
 */
package com.fenrorix.talks.ppbean;

import android.os.Parcelable;

import java.util.List;

public class PPGameUserListBean<T extends Parcelable, V extends Parcelable> {

    public List<V> gamesmatchs;
    public List<T> list;

}
