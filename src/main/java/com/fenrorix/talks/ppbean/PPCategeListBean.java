/*
 * Parcelable wrapper around a list of PPRoomCatageBean, written and rebuilt as a typed list
 * through that class's CREATOR.
 */
package com.fenrorix.talks.ppbean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PPCategeListBean implements Parcelable {

    public List<PPRoomCatageBean> list;

    protected PPCategeListBean(Parcel in) {
        // Returns null when the writer held a null list, so callers cannot assume a list is
        // present.
        list = in.createTypedArrayList(PPRoomCatageBean.CREATOR);
    }

    public static final Creator<PPCategeListBean> CREATOR = new Creator<PPCategeListBean>() {
        @Override
        public PPCategeListBean createFromParcel(Parcel in) {
            return new PPCategeListBean(in);
        }

        @Override
        public PPCategeListBean[] newArray(int size) {
            return new PPCategeListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(list);
    }
}
