/*
 * Parcelable pair of content and title strings, so a rule item can be passed between Android
 * components through a Parcel.
 */
package com.fenrorix.talks.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <pre>
 *     desc   : 房间活动规则item
 * </pre>
 */
public class PPRoomRuleBean implements Parcelable {

    public String content;
    public String title;


    /**
     * Content is read before title because writeToParcel writes them in that order; swapping only
     * one side would exchange the two values.
     */
    protected PPRoomRuleBean(Parcel in) {
        content = in.readString();
        title = in.readString();
    }

    public static final Creator<PPRoomRuleBean> CREATOR = new Creator<PPRoomRuleBean>() {
        @Override
        public PPRoomRuleBean createFromParcel(Parcel in) {
            return new PPRoomRuleBean(in);
        }

        @Override
        public PPRoomRuleBean[] newArray(int size) {
            return new PPRoomRuleBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(title);
    }
}
