/*
 * Plain pair of strings that links a room id to a game address.
 */
package com.fenrorix.talks.ppbean;

public class PPGameMatchEvent {
    public String roomId;
    public String gameUrl;
}
