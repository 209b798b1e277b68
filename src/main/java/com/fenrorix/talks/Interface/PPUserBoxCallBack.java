/*
 * Callback that receives a PPOpenBoxBean when a confirm action fires.
 */
package com.fenrorix.talks.Interface;

import com.fenrorix.talks.ppbean.PPOpenBoxBean;

public interface PPUserBoxCallBack {
    void onClickConfim(PPOpenBoxBean resaon);
}
