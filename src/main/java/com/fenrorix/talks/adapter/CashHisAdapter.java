/*
 * Adapter for cash history rows. convert copies title, time and money into item_cash_his as they
 * are, with no formatting.
 */
package com.fenrorix.talks.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrorix.talks.R;
import com.fenrorix.talks.bean.CashHisBean;

/**
 * Earnings or withdrawal records: title, time and amount.
 */
public class CashHisAdapter extends BaseQuickAdapter<CashHisBean, BaseViewHolder> {

    public CashHisAdapter() {
        super(R.layout.item_cash_his);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashHisBean item) {
        // money is shown as the bean holds it. No currency sign or rounding is added.
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.textTime, item.time)
                .setText(R.id.textMoney, item.money);
    }
}
