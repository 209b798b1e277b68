/*
 * Tracks login state through LoginData rows stored with LitePal. initData sets IS_LOGIN from those
 * rows, getUser reads the first row on every call, and logout deletes all rows and clears the
 * flag.
 */
package com.fenrorix.talks.base;

import com.jess.arms.utils.LogUtils;
import com.fenrorix.talks.bean.LoginData;

import java.util.List;

import org.litepal.LitePal;

public class PPUserManager {


    public static List<LoginData> login;

    public static boolean IS_LOGIN = false;

    public static void initData() {
        login = LitePal.findAll(LoginData.class);
        LogUtils.debugInfo("sgm", "====长度：" + login.size());
        if (login != null && login.size() > 0) {
            // Only set true here; only logout sets it back to false.
            IS_LOGIN = true;
        }
    }


    public static LoginData getUser() {

        List<LoginData> all = LitePal.findAll(LoginData.class);
        if (all.size() > 0) {
            return all.get(0);
        }

        // When no row is stored, a new empty LoginData is returned instead of null.
        return new LoginData();

    }

    public static void logout() {
        LitePal.deleteAll(LoginData.class);
        IS_LOGIN = false;
    }


}
