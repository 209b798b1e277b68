/*
 * Public fields and no methods: whoever fills it sets each field directly, and fields left unset
 * stay null, or 0 for room_type.
 */
package com.fenrorix.talks.ppbean;

import java.util.List;

/**
 * 房间设置: what the owner can change, and the backgrounds to choose from.
 */
public class PPRoomSettingBean {
    public String room_name;
    public int room_type;           //房间分类id
    public String room_pass;        //空 = 无密码
    public String room_cover;
    public String room_intro;       //公告
    public String room_welcome;     //招呼
    public String room_background;
    public List<String> backgrounds;
}
