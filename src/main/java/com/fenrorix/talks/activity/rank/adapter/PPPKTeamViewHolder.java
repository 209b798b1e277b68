/*
 * Holds a header row for a PK history list and sets its single title view to the day text of a
 * PPPKHisBean.
 */
package com.fenrorix.talks.activity.rank.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenrorix.talks.R;
import com.fenrorix.talks.ppbean.PPPKHisBean;

public class PPPKTeamViewHolder extends RecyclerView.ViewHolder{

    private TextView titleView;

    public PPPKTeamViewHolder(View itemView) {
        super(itemView);
        titleView =  itemView.findViewById(R.id.pkhis_title_tv);
    }

    public void update(PPPKHisBean bean){
        titleView.setText(bean.getDay());
    }


}
