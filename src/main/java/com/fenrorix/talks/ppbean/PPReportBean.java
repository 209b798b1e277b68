/*
 * Wraps one report category, an id and its description, both held as strings, and makes it
 * Parcelable by writing and reading the two values in the same order.
 */
package com.fenrorix.talks.ppbean;

import android.os.Parcel;
import android.os.Parcelable;

//#####################################################################################
//# Description : 举报类型的model                                                       #
//#####################################################################################

public class PPReportBean implements Parcelable {
    public String id;                  //举报类型id
    public String report_name;         //类型描述

    protected PPReportBean(Parcel in) {
        id = in.readString();
        report_name = in.readString();
    }

    public static final Creator<PPReportBean> CREATOR = new Creator<PPReportBean>() {
        @Override
        public PPReportBean createFromParcel(Parcel in) {
            return new PPReportBean(in);
        }

        @Override
        public PPReportBean[] newArray(int size) {
            return new PPReportBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(report_name);
    }

    /**
     * Besides the Parcel constructor, this public no-argument constructor lets callers build an
     * instance whose fields start as null and set the public fields afterwards.
     */
    public PPReportBean() {
    }
}
