/*
 * Two read-only strings, user_id and nickname, with no setters; an empty instance returns null for
 * both.
 */
package com.fenrorix.talks.bean;

/**
 * A user in the up-mic picker list; header rows use an empty one.
 */
public class MicUserBean {
    private String user_id;
    private String nickname;

    public String getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }
}
