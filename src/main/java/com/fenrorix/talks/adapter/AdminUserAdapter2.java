/*
 * Fills ListView rows of item_home_admin2 with a visitor's nickname, ID and round avatar, reusing
 * rows through a ViewHolder kept in the view tag. Tapping textCount calls is_admin on
 * SetAdminActivity with the visitor's id as a string and 0, but only when the adapter's context is
 * that activity. The rows come from list_adapter, which PPBaseAdapter holds.
 */
package com.fenrorix.talks.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.room.SetAdminActivity;
import com.fenrorix.talks.base.PPBaseAdapter;
import com.fenrorix.talks.bean.AdminUser;

@ActivityScope
public class AdminUserAdapter2 extends PPBaseAdapter<AdminUser.DataBean.VisitorBean> {

    private Context context;

    public AdminUserAdapter2(Context mContext) {
        this.context = mContext;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        // A recycled row gives back its holder from the tag, so the views are found only once for
        // each row.
        ViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_home_admin2, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tv_title.setText(list_adapter.get(i).getNickname());
        // The colon is full-width, so id 1024 shows as "ID：1024".
        holder.tv_userid.setText("ID：" + list_adapter.get(i).getId());
        // With an empty URL no load is started, so any earlier load is cleared and the default
        // picture is shown.
        if (!TextUtils.isEmpty(list_adapter.get(i).getHeadimgurl())) {
            GlideArms.with(context)
                    .load(list_adapter.get(i).getHeadimgurl())
                    .placeholder(R.mipmap.default_userhead)
                    .error(R.mipmap.default_userhead)
                    .circleCrop()
                    .into(holder.ci_head);
        } else {
            GlideArms.with(context).clear(holder.ci_head);
            holder.ci_head.setImageResource(R.mipmap.default_userhead);
        }
        // The listener is set again on each bind, so a recycled row reports the visitor now at
        // position i, not the one it first showed.
        holder.textCount.setOnClickListener(v -> {
            // With any other context the tap does nothing.
            if (context instanceof SetAdminActivity) {
                ((SetAdminActivity) context).is_admin(String.valueOf(list_adapter.get(i).getId()), 0);
            }
        });
        return view;
    }

    /**
     * Caches the four child views of a row so that rebinding needs no more findViewById calls.
     */
    public static class ViewHolder {
        TextView tv_title;
        TextView tv_userid;
        TextView textCount;
        ImageView ci_head;

        public ViewHolder(View itemView) {
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_userid = (TextView) itemView.findViewById(R.id.tv_userid);
            textCount = (TextView) itemView.findViewById(R.id.textCount);
            ci_head = (ImageView) itemView.findViewById(R.id.ci_head);
        }
    }
}
