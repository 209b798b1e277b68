/*
 * Callback for three per-row actions, each identified by its row position.
 */
package com.fenrorix.talks.Interface;

public interface PPDiandanCallBack {
    void onClickJiedan(int position);
    void onClickConfim(int position);
    void onClickMessage(int position);
}
