/*
 * Aggregates a PPUserInfoBean, a PPRoomInfoBean, lists of PPMyGiftsBean, PPMyCPListBean,
 * PPMyDiandanBean and PPRoomItemBean, plus share and description strings, all read-only through
 * getters. Nested single objects are flattened with writeParcelable, which records their concrete
 * class so that readParcelable can find its CREATOR through the given class loader. Lists use
 * writeTypedList and each element type's CREATOR. The constructor reads the two objects, three
 * lists and six strings in exactly the order writeToParcel writes them.
 */
package com.fenrorix.talks.ppbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenrorix.talks.bean.PPRoomItemBean;
import com.fenrorix.talks.bean.PPUserInfoBean;

import java.util.List;

public class PPPersonalCebterBean implements Parcelable {
    private PPUserInfoBean userInfo;
    private PPRoomInfoBean roomInfo;
    private List<PPMyGiftsBean> gifts;
    private List<PPMyCPListBean> cplist;
    private List<PPMyDiandanBean> servicer_list;
    private List<PPRoomItemBean> access_rooms;
    private String user_share_url;
    private String user_share_title;
    private String user_share_content;
    private String level_desc;
    private String star_desc;
    private String cp_desc;

    protected PPPersonalCebterBean(Parcel in) {
        // Each bean class's loader is passed so that the stored class name can be resolved, and a
        // null written by writeParcelable comes back as null.
        userInfo = in.readParcelable(PPUserInfoBean.class.getClassLoader());
        roomInfo = in.readParcelable(PPRoomInfoBean.class.getClassLoader());
        // The lists come after both nested objects and before the strings, mirroring
        // writeToParcel, and each CREATOR rebuilds its own element type.
        gifts = in.createTypedArrayList(PPMyGiftsBean.CREATOR);
        cplist = in.createTypedArrayList(PPMyCPListBean.CREATOR);
        servicer_list = in.createTypedArrayList(PPMyDiandanBean.CREATOR);
        user_share_url = in.readString();
        user_share_title = in.readString();
        user_share_content = in.readString();
        level_desc = in.readString();
        star_desc = in.readString();
        cp_desc = in.readString();
    }

    public static final Creator<PPPersonalCebterBean> CREATOR = new Creator<PPPersonalCebterBean>() {
        @Override
        public PPPersonalCebterBean createFromParcel(Parcel in) {
            return new PPPersonalCebterBean(in);
        }

        @Override
        public PPPersonalCebterBean[] newArray(int size) {
            return new PPPersonalCebterBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is forwarded so that the nested objects receive the same write flags as this one.
        dest.writeParcelable(userInfo, flags);
        dest.writeParcelable(roomInfo, flags);
        dest.writeTypedList(gifts);
        dest.writeTypedList(cplist);
        dest.writeTypedList(servicer_list);
        dest.writeString(user_share_url);
        dest.writeString(user_share_title);
        dest.writeString(user_share_content);
        dest.writeString(level_desc);
        dest.writeString(star_desc);
        dest.writeString(cp_desc);
    }

    public PPUserInfoBean getUserInfo() {
        return userInfo;
    }

    public PPRoomInfoBean getRoomInfo() {
        return roomInfo;
    }

    public List<PPMyGiftsBean> getGifts() {
        return gifts;
    }

    public List<PPMyCPListBean> getCplist() {
        return cplist;
    }

    public List<PPRoomItemBean> getAccess_rooms() {
        return access_rooms;
    }

    public List<PPMyDiandanBean> getServicer_list() {
        return servicer_list;
    }

    public String getUser_share_url() {
        return user_share_url;
    }

    public String getUser_share_title() {
        return user_share_title;
    }

    public String getUser_share_content() {
        return user_share_content;
    }

    public String getLevel_desc() {
        return level_desc;
    }

    public String getStar_desc() {
        return star_desc;
    }

    public String getCp_desc() {
        return cp_desc;
    }
}
