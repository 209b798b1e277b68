/*
 * Callback for four click targets in a room list row, each passed the row position.
 */
package com.fenrorix.talks.Interface;

public interface PPRoomAdapterCallBack {
    void setFirstNameClick(int position);

    void setFirstNameClickNew(int position);

    void setSecondNameClickNew(int position);

    void setImageClickNew(int position);
}
