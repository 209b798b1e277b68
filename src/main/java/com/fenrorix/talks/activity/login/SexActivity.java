/*
 * Reuses PPSexActivity's picker, its zero check and enterMain, changing only how the model is
 * obtained and what submit sends. On success the returned user fields are copied one by one into a
 * new LoginData. That record replaces every stored login row, and PPUserManager is reinitialised
 * before enterMain.
 */
package com.fenrorix.talks.activity.login;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPUserManager;
import com.fenrorix.talks.bean.Login;
import com.fenrorix.talks.bean.LoginData;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.service.CommonModel;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.litepal.LitePal;

/**
 * 选择性别 of a new user: the login that the server answered with 1009 gave the extra "c_token";
 * the picked sex finishes the sign-up with it, and the new user is stored and signed in as the
 * login screens do.
 */
public class SexActivity extends PPSexActivity {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // CommonComponent injects nothing here, so the model is made on the app's repository.
        commonModel = new CommonModel(appComponent.repositoryManager());
    }

    /**
     * Replaces set_sex with register; the picker and the check that blocks a sex of 0 are
     * inherited unchanged.
     */
    @Override
    void submit() {
        // The token is read from the intent on each submit, and a missing extra is passed on as
        // null.
        RxUtils.loading(commonModel.register(getIntent().getStringExtra("c_token"), sex), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseBean<Login.DataBean>>(mErrorHandler) {
            @Override
            public void onNext(PPBaseBean<Login.DataBean> bean) {
                // Any code other than 1 shows the message and stores nothing, so the user can pick
                // again and resubmit.
                if (bean.code != 1) {
                    toast(bean.message);
                    return;
                }
                Login.DataBean data = bean.data;
                LoginData loginData = new LoginData();
                loginData.setBirthday(data.getBirthday());
                loginData.setCity(data.getCity());
                loginData.setHeadimgurl(data.getHeadimgurl());
                loginData.setIntroduction(data.getIntroduction());
                loginData.setIs_room(data.getIs_room());
                loginData.setLevel(data.getLevel());
                loginData.setMizuan(data.getMizuan());
                loginData.setNickname(data.getNickname());
                loginData.setOpenid(data.getOpenid());
                loginData.setUserId(data.getId());
                loginData.setPass(data.getPass());
                loginData.setPhone(data.getPhone());
                loginData.setSex(data.getSex());
                loginData.setRy_token(data.getRy_token());
                loginData.setToken(data.getToken());
                // Every stored login is deleted first, so only this user's row remains afterwards.
                LitePal.deleteAll(LoginData.class);
                loginData.save();
                // Called after save, so it runs with the new row already stored.
                PPUserManager.initData();
                enterMain();
            }
        });
    }
}
