/*
 * Holds one order row and converts it to and from an Android Parcel. The row has a nullable Long
 * id, an order number, two user ids held as strings, price, quantity, status and display strings.
 * The protected constructor reads in exactly the order writeToParcel writes, which differs from
 * the declaration order: the three ints come before created_at and category_name.
 */
package com.fenrorix.talks.ppbean;

import android.os.Parcel;
import android.os.Parcelable;

public class PPOrderBean implements Parcelable {

    public Long id;
    public String order_no;
    public String user_id;
    public String servicer_uid;
    public String category_name;
    public int price;
    public int quantity;
    public int status;
    public String created_at;
    public String headimgurl;
    public String nickname;
    public String s_cover;

    protected PPOrderBean(Parcel in) {
        // A zero byte marks a null id with no long after it, while byte 1 is followed by the
        // value, so an id of 7 is written as 1 and then 7.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        order_no = in.readString();
        user_id = in.readString();
        servicer_uid = in.readString();
        price = in.readInt();
        quantity = in.readInt();
        status = in.readInt();
        created_at = in.readString();
        // category_name is read after created_at here because writeToParcel writes it in that
        // position.
        category_name = in.readString();
        nickname = in.readString();
        headimgurl = in.readString();
        s_cover = in.readString();
    }

    public static final Creator<PPOrderBean> CREATOR = new Creator<PPOrderBean>() {
        @Override
        public PPOrderBean createFromParcel(Parcel in) {
            return new PPOrderBean(in);
        }

        @Override
        public PPOrderBean[] newArray(int size) {
            return new PPOrderBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(order_no);
        dest.writeString(user_id);
        dest.writeString(servicer_uid);
        dest.writeInt(price);
        dest.writeInt(quantity);
        dest.writeInt(status);
        dest.writeString(created_at);
        dest.writeString(category_name);
        dest.writeString(nickname);
        dest.writeString(headimgurl);
        dest.writeString(s_cover);
    }
}
