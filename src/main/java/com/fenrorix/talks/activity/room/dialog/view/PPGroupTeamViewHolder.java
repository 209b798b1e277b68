/*
 * Row holder that finds its title TextView once and, on each update, sets that title from the
 * bean's d value.
 */
package com.fenrorix.talks.activity.room.dialog.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenrorix.talks.R;
import com.fenrorix.talks.ppbean.PPBxRankListBean;

public class PPGroupTeamViewHolder extends RecyclerView.ViewHolder {
    private TextView titleView;

    public PPGroupTeamViewHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.pp_bx_rank_title_tv);
    }

    public void update(PPBxRankListBean rankListBean) {
        titleView.setText(rankListBean.d);
    }

}
