/*
 * Dialog that lists report reasons taken from its arguments and passes the chosen reason's id to
 * reportCallBack. The caller must put a parcelable list under "list" in the arguments and should
 * set reportCallBack before the user taps an item.
 */
package com.fenrorix.talks.activity.room.dialog;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.Interface.PPReportCallBack;
import com.fenrorix.talks.R;
import com.fenrorix.talks.adapter.ReportAdapter;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPReportBean;

import java.util.List;

public class PPRoomReportDialog extends PPBottomDialogFragment {

    RecyclerView recyclerView;
    private List<PPReportBean> list;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.dialog_report, container, false);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent
                .builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Without arguments, getArguments() returns null and this line throws, so the dialog must
        // always be created with a Bundle.
        list = getArguments().getParcelableArrayList("list");
        ReportAdapter mAdapter = new ReportAdapter();
        mAdapter.setNewData(list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The dialog is dismissed before the lookup; this still works because list is a field,
            // not adapter state.
            dismiss();
            PPReportBean bean = list.get(position);
            // An item whose id is "1000" only closes the dialog, while any other id is also sent
            // to the callback; a null id would throw here.
            if (bean.id.equals("1000")) {
                return;
            } else {
                if (reportCallBack != null)
                    reportCallBack.onClickConfim(bean.id);
            }
        });

    }

    /**
     * When this is left null, picking a reason just closes the dialog.
     */
    public PPReportCallBack reportCallBack;
}
