package io.rong.push;

/** Stand-in for RongCloud's PushType: the push services that a notification can come through. */
public enum PushType {
    XIAOMI, HUAWEI, MEIZU, VIVO, OPPO, RONG, GOOGLE_FCM
}
