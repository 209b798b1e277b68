/*
 * Lists the agreements. initData gives the list an AgrAdapter and a click that opens a row's url
 * and name in BaseWebActivity. It then requests the agreement list and appends the returned rows
 * to the adapter's backing list.
 */
package com.fenrorix.talks.activity;

import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.R;
import com.fenrorix.talks.adapter.AgrAdapter;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.BaseWebActivity;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.bean.AgreementBean;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPBaseListBean;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.view.MyListView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 用户协议: the app's agreements from the server; a row opens its page.
 */
public class PPAgreementActivity extends PPBaseArmActivity {
    @Inject
    CommonModel commonModel;

    MyListView agrList;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_agreement;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolbarTitle("用户协议", true);
        AgrAdapter adapter = new AgrAdapter(this);
        agrList.setAdapter(adapter);
        agrList.setOnItemClickListener((parent, view, position, id) -> {
            // position indexes the adapter's list, which only the response fills, so a tap always
            // lands on a loaded row.
            AgreementBean.DataBean item = adapter.getItem(position);
            Intent intent = new Intent(this, BaseWebActivity.class);
            intent.putExtra("url", item.getUrl());
            intent.putExtra("title", item.getName());
            startActivity(intent);
        });
        RxUtils.loading(commonModel.agreement_list(), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseListBean<AgreementBean.DataBean>>(mErrorHandler) {
            @Override
            public void onNext(PPBaseListBean<AgreementBean.DataBean> bean) {
                // A reply without data leaves the list empty.
                if (bean.data != null) {
                    // Rows are appended to whatever the adapter already holds, and
                    // notifyDataSetChanged redraws the list.
                    adapter.getList_adapter().addAll(bean.data);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
