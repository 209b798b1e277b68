/*
 * Callback that receives the reason string once a report is confirmed.
 */
package com.fenrorix.talks.Interface;

public interface PPReportCallBack {
    void onClickConfim(String resaon);
}
