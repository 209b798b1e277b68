/*
 * Shows gifts in a RecyclerView with name, price and picture, optionally as an endless loop. In
 * loop mode getItemCount reports Integer.MAX_VALUE, and onBindViewHolder maps each virtual
 * position back onto the list with modulo, so the same gifts repeat as the user scrolls. The list
 * is held by reference from the constructor, and getData returns that same list, so changes made
 * by either side show in the adapter.
 */
package com.fenrorix.talks.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.http.imageloader.glide.GlideRequests;
import com.fenrorix.talks.R;
import com.fenrorix.talks.ppbean.PPWaresBean;

import java.util.List;

public class PackageGiftAdapter  extends RecyclerView.Adapter<PackageGiftAdapter.VH> {
    /**
     * When true and the list has gifts, getItemCount returns Integer.MAX_VALUE and bind positions wrap with modulo.
     */
    boolean mNeedLoop = true;
    private Context context;
    private List<PPWaresBean> data;
    private RecyclerView recyclerView;

    public List<PPWaresBean> getData() {
        return data;
    }

    public PackageGiftAdapter(Context context, RecyclerView re, List<PPWaresBean> data, boolean mNeedLoop) {
        this.context = context;
        this.recyclerView = re;
        this.data = data;
        this.mNeedLoop = mNeedLoop;
    }

    /**
     * Changing the flag changes what getItemCount reports, so the RecyclerView needs a notify call
     * afterwards to pick up the new count.
     */
    public void setNeedLoop(boolean needLoop) {
        mNeedLoop = needLoop;
    }

    @Override
    public PackageGiftAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.item_h, parent, false);
        PackageGiftAdapter.VH vh = new PackageGiftAdapter.VH(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(PackageGiftAdapter.VH holder, int position) {
        // position % data.size() maps the virtual position to a real item, e.g. 7 with 3 gifts
        // gives item 1.
        holder.tv.setText(data.get(position % data.size()).getName());
        holder.tvPrice.setText(String.valueOf(data.get(position % data.size()).getPrice()));
        // All three reads use the same wrapped index, so name, price and picture always come from
        // one gift.
        GlideRequests requests = GlideArms.with(context);
        requests.load(data.get(position % data.size()).getImg()).into(holder.iv);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The tag holds the virtual position, not the list index; code reading it must apply
        // position % size itself, e.g. 10 with 4 gifts gives 2.
        holder.itemView.setTag(R.string.item_position, position);

    }

    @Override
    public int getItemCount() {
        // Loop mode needs a non-empty list: with no gifts the count falls to 0, so
        // onBindViewHolder never runs and its modulo never divides by zero. A null list also
        // counts as 0.
        if (mNeedLoop && data != null && !data.isEmpty()) {
            return Integer.MAX_VALUE;
        } else {
            return data == null ? 0 : data.size();
        }
    }



    /**
     * Finds the picture, name and price views once per inflated row so that binding only sets
     * their contents.
     */
    public static class VH extends RecyclerView.ViewHolder {
        ImageView iv;
        TextView tv,tvPrice;

        public VH(View itemView) {
            super(itemView);
            iv = (ImageView) itemView.findViewById(R.id.item_img);
            tv = (TextView) itemView.findViewById(R.id.tv);
            tvPrice = (TextView) itemView.findViewById(R.id.tvPrice);

        }

    }

}
