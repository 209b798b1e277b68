/*
 * Message page. onResume refreshes the official-messages row each time the page comes back, and
 * initData attaches the conversation list as a child fragment. loadData asks for official messages
 * behind a loading indicator, then fills the unread badge, the latest message text and its time.
 * MainMessageFragment also calls loadData directly, so the reply handler checks that the row's
 * views exist before writing.
 */
package com.fenrorix.talks.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.message.MessageOfficeActivity;
import com.fenrorix.talks.app.utils.RxUtils;
import com.fenrorix.talks.base.PPBaseArmFragment;
import com.fenrorix.talks.bean.OfficeMessageBean;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPBaseBean;
import com.fenrorix.talks.service.CommonModel;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 消息 page of the message tab: the official messages' row (latest message, unread count; a tap
 * opens them) above the conversation list, MessageHeaderFrament.
 */
public class MessageFragment extends PPBaseArmFragment {
    @Inject
    CommonModel commonModel;

    ImageView ciHead;
    TextView tvTitle;
    TextView tvUserid;
    TextView textTime;
    TextView textNum;
    LinearLayout llRight;
    LinearLayout relativeLayoutMain;
    LinearLayout llTop;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ArmsUtils.inflate(getActivity(), R.layout.fragment_message);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        llTop.setOnClickListener(v -> ArmsUtils.startActivity(MessageOfficeActivity.class));
        // This check stops a second MessageHeaderFrament from being added when the child manager
        // already holds one, for example after the fragment is restored.
        if (getChildFragmentManager().findFragmentById(R.id.conversation_list) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.conversation_list, new MessageHeaderFrament()).commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also after the official messages were read.
        loadData();
    }

    /** Refreshes the official messages' row. */
    void loadData() {
        // The arguments 1 and 0 are passed as they stand. Only the first item and the unread count
        // are read from the reply.
        RxUtils.loading(commonModel.officeMessageList(1, 0), this)
                .subscribe(new ErrorHandleSubscriber<PPBaseBean<OfficeMessageBean>>(mErrorHandler) {
                    @Override
                    public void onNext(PPBaseBean<OfficeMessageBean> bean) {
                        // With no data, or before the views are bound, the row is left unchanged.
                        // tvUserid is the view checked as the sign that the row exists.
                        if (bean.data == null || tvUserid == null) {
                            return;
                        }
                        // The badge is hidden for a count of 0, and newcorner 3 shows "3". The
                        // text is set either way.
                        textNum.setVisibility(bean.data.newcorner > 0 ? View.VISIBLE : View.GONE);
                        textNum.setText(String.valueOf(bean.data.newcorner));
                        boolean none = bean.data.list == null || bean.data.list.isEmpty();
                        // Only the first list item is shown. A null or empty list shows 暂无消息 and
                        // an empty time.
                        tvUserid.setText(none ? "暂无消息" : bean.data.list.get(0).content);
                        textTime.setText(none ? "" : bean.data.list.get(0).time);
                    }
                });
    }
}
