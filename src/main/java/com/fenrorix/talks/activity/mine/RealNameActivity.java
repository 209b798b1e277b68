/*
 * Collects a name and an ID-card number, checks that neither is blank, and sends both through
 * CommonModel.realName behind the loading wrapper of RxUtils. The reply arrives in an
 * ErrorHandleSubscriber: code 1 broadcasts a FirstEvent on the default EventBus and closes the
 * screen, and any other code shows the server's message and keeps the screen open for another try.
 */
package com.fenrorix.talks.activity.mine;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.R;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.bean.FirstEvent;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.view.ShapeTextView;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 实名认证: sends the name and ID-card number to the server; on success "120" tells the "me" page.
 */
public class RealNameActivity extends PPBaseArmActivity {
    @Inject
    CommonModel commonModel;

    Toolbar toolbar;
    EditText editName;
    EditText editNumber;
    ShapeTextView btnOk;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component and injects commonModel, which onViewClicked calls, so this
        // has to run before any click reaches the request.
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_real_name;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolbarTitle("实名认证", true);
    }

    void onViewClicked(View v) {
        // Both values are trimmed, so input of only spaces counts as empty and stops at the check
        // below without a request being sent.
        String name = editName.getText().toString().trim();
        String number = editNumber.getText().toString().trim();
        if (name.isEmpty() || number.isEmpty()) {
            toast("请填写姓名和身份证号");
            return;
        }
        RxUtils.loading(commonModel.realName(name, number), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseBean bean) {
                        // Only code 1 counts as success; on any other code the message field from
                        // the server is toasted and the typed values stay in place for editing.
                        if (bean.code == 1) {
                            EventBus.getDefault().post(new FirstEvent("认证成功", "120"));
                            finish();
                        } else {
                            toast(bean.message);
                        }
                    }
                });
    }
}
