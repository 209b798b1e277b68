/*
 * Lets the user pick a sex and saves it. choose records the pick in the sex field and dims the
 * other option. The submit button refuses while sex is still 0; after that, submit sends the pick
 * and, on code 1, updates the stored login and calls enterMain. submit and enterMain are
 * package-level, so SexActivity can replace the request while keeping the picker and the exit
 * steps.
 */
package com.fenrorix.talks.activity.login;

import android.os.Bundle;
import android.view.View;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.PPMainActivity;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.base.PPUserManager;
import com.fenrorix.talks.bean.FirstEvent;
import com.fenrorix.talks.bean.LoginData;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.service.CommonModel;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择性别: a signed-in user whose sex is still 0 (a WeChat or Xiaomi login) picks one; the server
 * and the stored login take it, then the main screen opens and the login screens close ("101").
 */
public class PPSexActivity extends PPBaseArmActivity {
    @Inject
    CommonModel commonModel;

    /** 1 man, 2 woman, 0 until one is picked. */
    int sex;

    private View boy;
    private View girl;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_sex;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolbarTitle("选择性别", true);
        boy = findViewById(R.id.sex_boy);
        girl = findViewById(R.id.sex_girl);
        boy.setOnClickListener(v -> choose(1));
        girl.setOnClickListener(v -> choose(2));
        findViewById(R.id.sex_submit).setOnClickListener(v -> {
            if (sex == 0) {
                toast("请选择性别");
            } else {
                submit();
            }
        });
    }

    /**
     * The parameter shadows the field, so this.sex is needed to store the pick.
     */
    private void choose(int sex) {
        this.sex = sex;
        // The picked option is fully opaque and the other is dimmed to 0.4. For example, choose(2)
        // gives boy 0.4 and girl 1.
        boy.setAlpha(sex == 1 ? 1f : 0.4f);
        girl.setAlpha(sex == 2 ? 1f : 0.4f);
    }

    /** Saves the picked sex for the signed-in user. */
    void submit() {
        RxUtils.loading(commonModel.set_sex(sex), this).subscribe(new ErrorHandleSubscriber<PPBaseBean>(mErrorHandler) {
            @Override
            public void onNext(PPBaseBean bean) {
                if (bean.code == 1) {
                    // The stored login changes only after the server accepts, so a failed request
                    // leaves the local sex as it was.
                    LoginData user = PPUserManager.getUser();
                    user.setSex(sex);
                    user.save();
                    enterMain();
                } else {
                    toast(bean.message);
                }
            }
        });
    }

    void enterMain() {
        // The main screen is started before this one finishes, and the event is posted between
        // those two steps.
        ArmsUtils.startActivity(PPMainActivity.class);
        EventBus.getDefault().post(new FirstEvent("指定发送", "101"));
        finish();
    }
}
