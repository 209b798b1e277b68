/*
 * Callback for room "more" item clicks; an int selects which item.
 */
package com.fenrorix.talks.Interface;

public interface PPRoomMoreCallBack {
    void roomMoreItemClick(int what);
}
