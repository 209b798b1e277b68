/*
 * Generic holder whose single cplist field carries Parcelable entries of the chosen type.
 */
package com.fenrorix.talks.ppbean;

import android.os.Parcelable;

import java.util.List;

//CP列表或者CP推荐列表
public class PPCPListBean<T extends Parcelable> {
    public List<T> cplist;
}
