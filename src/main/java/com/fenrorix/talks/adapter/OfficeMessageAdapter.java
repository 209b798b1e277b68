/*
 * Adapter for official message rows. convert writes title, time and content into
 * item_office_message without changes.
 */
package com.fenrorix.talks.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrorix.talks.R;
import com.fenrorix.talks.bean.OfficeMessageBean;

/**
 * Official messages: title, time and text.
 */
public class OfficeMessageAdapter extends BaseQuickAdapter<OfficeMessageBean.DataBean, BaseViewHolder> {

    public OfficeMessageAdapter() {
        super(R.layout.item_office_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficeMessageBean.DataBean item) {
        // Values are shown as received. Null fields are passed to setText as they are.
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.textTime, item.time)
                .setText(R.id.textContent, item.content);
    }
}
