/*
 * Pairs a row type with its user; both fields are public and can be replaced after construction.
 */
package com.fenrorix.talks.bean;

/**
 * A row of the up-mic picker: itemType 1 and 3 are section headers, 2 a user on the mic, 4 a user
 * in the room.
 */
public class RoomMultipleItem {

    public int itemType;
    public MicUserBean data;

    /**
     * Stores both as given, with no checks.
     */
    public RoomMultipleItem(int itemType, MicUserBean data) {
        this.itemType = itemType;
        this.data = data;
    }
}
