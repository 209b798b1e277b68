/*
 * Parcelable description of a game tied to a room: seven strings for room, game, link, icon and
 * nickname, plus an int gameType.
 */
package com.fenrorix.talks.ppbean;

import android.os.Parcel;
import android.os.Parcelable;

public class PPGameBean implements Parcelable {
    public String roomId;
    public String roomName;
    public String gameId;
    public String gameName;
    public String gameurl;
    public String gameIcon;
    public String nickname;
    public int gameType;

    /**
     * Leaves all strings null and gameType zero. The fields are public and can be set afterward.
     */
    public PPGameBean() {

    }

    /**
     * Reads the seven strings in declared order, then the int. writeToParcel follows the same
     * order, so the two must be edited together.
     */
    protected PPGameBean(Parcel in) {
        roomId = in.readString();
        roomName = in.readString();
        gameId = in.readString();
        gameName = in.readString();
        gameurl = in.readString();
        gameIcon = in.readString();
        nickname = in.readString();
        gameType = in.readInt();
    }

    public static final Creator<PPGameBean> CREATOR = new Creator<PPGameBean>() {
        @Override
        public PPGameBean createFromParcel(Parcel in) {
            return new PPGameBean(in);
        }

        @Override
        public PPGameBean[] newArray(int size) {
            return new PPGameBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(roomId);
        dest.writeString(roomName);
        dest.writeString(gameId);
        dest.writeString(gameName);
        dest.writeString(gameurl);
        dest.writeString(gameIcon);
        dest.writeString(nickname);
        dest.writeInt(gameType);
    }
}
