/*
 * Persists the signed-in user's profile and tokens as a LitePal row; every field is a plain column
 * behind a getter, a setter or both, and no logic runs in any of them.
 */
package com.fenrorix.talks.bean;

import org.litepal.crud.LitePalSupport;

/**
 * The logged-in user, kept as the single LoginData row. The user's id is stored as userId because
 * LitePal keeps id for the row itself; renaming or retyping a field changes the stored column.
 */
public class LoginData extends LitePalSupport {

    /**
     * An int like Login.DataBean's id, so the value copies over without conversion.
     */
    private int userId;
    private String nickname;
    private String headimgurl;
    private int sex;
    private String birthday;
    private String city;
    private String introduction;
    private int is_room;
    private int level;
    /**
     * Balance text is copied as-is from the login response; no parsing happens here.
     */
    private String mizuan;
    private String openid;
    private String pass;
    private String phone;
    /**
     * ry_token and token are kept side by side; each setter overwrites the previous value with no
     * check, so passing null clears it.
     */
    private String ry_token;
    private String token;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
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

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setIs_room(int is_room) {
        this.is_room = is_room;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMizuan(String mizuan) {
        this.mizuan = mizuan;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRy_token() {
        return ry_token;
    }

    public void setRy_token(String ry_token) {
        this.ry_token = ry_token;
    }

    public String getToken() {
        return token;
    }

    /**
     * Changes the token in memory only; the stored row keeps the old value until this object is
     * saved again through LitePal.
     */
    public void setToken(String token) {
        this.token = token;
    }
}
