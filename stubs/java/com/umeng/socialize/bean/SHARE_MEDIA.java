package com.umeng.socialize.bean;

/** Stand-in for Umeng share (not rebuilt): the platforms that the app names. */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE
}
