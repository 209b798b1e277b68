/*
 * Row holder that shows a rank item's rate as a whole percentage and its description. The views
 * are looked up once at construction; lastTv is public so other code can set it.
 */
package com.fenrorix.talks.activity.room.dialog.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenrorix.talks.R;
import com.fenrorix.talks.ppbean.PPBxRankItemBean;

public class PPMemberViewHolder extends RecyclerView.ViewHolder {
    private TextView rateTv;
    private TextView titleView;
    public TextView lastTv;

    public PPMemberViewHolder(View view) {
        super(view);
        rateTv = view.findViewById(R.id.pp_bx_rank_rate_tv);
        titleView = view.findViewById(R.id.pp_bx_rank_content_tv);
        lastTv = view.findViewById(R.id.pp_bx_rank_last_tv);
    }

    public void update(PPBxRankItemBean itemBean) {
        // The rate is multiplied by 100 and cut toward zero, so 0.256 shows as "25%"; %% prints a
        // literal percent sign.
        rateTv.setText(String.format("%d%%", (int)(itemBean.rate*100)));
        titleView.setText(itemBean.desc);
    }

}
