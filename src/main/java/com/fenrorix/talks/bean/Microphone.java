/*
 * Models the mic-seat response: a code and a list of seats, each a MicrophoneBean holding the
 * seat's user, avatar frame, gender, mic colour, seat status and mute flag. Seats are Parcelable,
 * writing and reading their eight fields by hand in one fixed order, and CREATOR rebuilds them
 * from a Parcel or makes arrays of them.
 */
package com.fenrorix.talks.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 麦位状态; code 1 = success.
 */
public class Microphone {

    /**
     * A primitive int, so a code left unset reads as 0, which is not the success value 1.
     */
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<MicrophoneBean> microphone;

        public List<MicrophoneBean> getMicrophone() {
            return microphone;
        }

        /**
         * One seat. It is Parcelable because the seat list goes to the red packet screen as an
         * Intent extra.
         */
        public static class MicrophoneBean implements Parcelable {
            private String user_id;     //空 = 无人
            private String nickname;
            private String headimgurl;
            private int status;         //麦位状态 1/2/3
            private String txk;         //头像框
            private int sex;
            private String mic_color;
            private int shut_sound;     //1 = 闭麦

            /**
             * Read order mirrors writeToParcel; keep both sides in step.
             */
            protected MicrophoneBean(Parcel in) {
                // Parcel values carry no field names and are read back by position: strings at
                // positions 1 to 3, 5 and 7, ints at 4, 6 and 8, exactly as written.
                user_id = in.readString();
                nickname = in.readString();
                headimgurl = in.readString();
                status = in.readInt();
                txk = in.readString();
                sex = in.readInt();
                mic_color = in.readString();
                shut_sound = in.readInt();
            }

            /**
             * Android looks up this public static field named CREATOR to rebuild seats from a
             * Parcel, so its name and modifiers must stay as they are.
             */
            public static final Creator<MicrophoneBean> CREATOR = new Creator<MicrophoneBean>() {
                @Override
                public MicrophoneBean createFromParcel(Parcel in) {
                    return new MicrophoneBean(in);
                }

                @Override
                public MicrophoneBean[] newArray(int size) {
                    return new MicrophoneBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Null strings may be written, and readString gives null back, so a seat whose
                // user_id is null keeps it through the round trip.
                dest.writeString(user_id);
                dest.writeString(nickname);
                dest.writeString(headimgurl);
                dest.writeInt(status);
                dest.writeString(txk);
                dest.writeInt(sex);
                dest.writeString(mic_color);
                // A new field written anywhere but last shifts every later read by one slot unless
                // the constructor reads it at the same position.
                dest.writeInt(shut_sound);
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public void setHeadimgurl(String headimgurl) {
                this.headimgurl = headimgurl;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTxk() {
                return txk;
            }

            public void setTxk(String txk) {
                this.txk = txk;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public void setMic_color(String mic_color) {
                this.mic_color = mic_color;
            }

            public int getShut_sound() {
                return shut_sound;
            }
        }
    }
}
