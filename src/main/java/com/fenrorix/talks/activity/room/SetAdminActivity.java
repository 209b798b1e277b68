/*
 * Lists the admins of one room and lets the user add or remove them. initData reads the room ID
 * from the intent, attaches the adapter to the list, wires the add button and then calls
 * loadAdmins. Each change goes through is_admin, which sends the flag and reloads the whole list
 * from the server only when the reply succeeds. The list is never edited locally. roomId and
 * adapter are set in initData before any request is made, and both requests depend on them.
 */
package com.fenrorix.talks.activity.room;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.ListView;

import com.fenrorix.talks.R;
import com.fenrorix.talks.adapter.AdminUserAdapter2;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.bean.AdminUser;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.service.CommonModel;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 管理员: the admins of the room of the extra "roomId"; one is added by user ID and removed from
 * its row.
 */
public class SetAdminActivity extends PPBaseArmActivity {

    /**
     * Filled in by setupActivityComponent through the common component. It stays package-visible
     * so the members injector can assign it directly.
     */
    @Inject
    CommonModel commonModel;
    private String roomId;
    private AdminUserAdapter2 adapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_set_admin;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setToolbarTitle("管理员", true);
        // getStringExtra returns null when the extra is absent, and that null is passed unchanged
        // to both requests.
        roomId = getIntent().getStringExtra("roomId");
        adapter = new AdminUserAdapter2(this);
        ((ListView) findViewById(R.id.listView)).setAdapter(adapter);
        EditText editUserId = findViewById(R.id.edit_user_id);
        // The ID is trimmed, and blank input sends nothing. The field is cleared before the
        // request returns, so the typed ID is gone even if the server rejects it.
        findViewById(R.id.btn_add).setOnClickListener(v -> {
            String userId = editUserId.getText().toString().trim();
            if (!userId.isEmpty()) {
                editUserId.setText("");
                is_admin(userId, 1);
            }
        });
        loadAdmins();
    }

    private void loadAdmins() {
        RxUtils.loading(commonModel.room_admin_list(roomId), this)
                .subscribe(new ErrorHandleSubscriber<AdminUser>(mErrorHandler) {
                    @Override
                    public void onNext(AdminUser bean) {
                        // The list is cleared before adding, so a reload replaces the rows instead
                        // of appending to them. If data or its admin list is null, the list ends
                        // up empty.
                        adapter.getList_adapter().clear();
                        if (bean.getData() != null && bean.getData().getAdmin() != null) {
                            adapter.getList_adapter().addAll(bean.getData().getAdmin());
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Makes the user an admin of this room (flag 1) or takes it back (0), then reloads the list.
     */
    public void is_admin(String userId, int flag) {
        // The reply's message is shown as a toast whatever the code is.
        RxUtils.loading(commonModel.is_admin(roomId, userId, flag), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseBean bean) {
                        toast(bean.message);
                        // Only code 1 counts as success here. Only then is the list fetched again,
                        // so a failed change leaves the shown list as it was.
                        if (bean.code == 1) {
                            loadAdmins();
                        }
                    }
                });
    }
}
