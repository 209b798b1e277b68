/*
 * Binds each PPReportBean to one row of the item_report layout, showing its report_name;
 * BaseQuickAdapter inflates the rows and calls convert for each position.
 */
package com.fenrorix.talks.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrorix.talks.R;
import com.fenrorix.talks.ppbean.PPReportBean;

/**
 * Report reasons, one row per reason.
 */
public class ReportAdapter extends BaseQuickAdapter<PPReportBean, BaseViewHolder> {

    public ReportAdapter() {
        super(R.layout.item_report);
    }

    @Override
    protected void convert(BaseViewHolder helper, PPReportBean item) {
        helper.setText(R.id.report_name, item.report_name);
    }
}
