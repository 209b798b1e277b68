/*
 * Shows a grid of emojis supplied by the caller. getInstance copies the list into the arguments,
 * and getLayoutView keeps the RecyclerView. initData reads the list back and builds a five-column
 * grid whose cells show each name in white above its image, then handles taps. A tap dismisses the
 * parent only when that parent is a DialogFragment; under any other parent the event is still
 * posted.
 */
package com.fenrorix.talks.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrorix.talks.R;
import com.fenrorix.talks.base.PPBaseArmFragment;
import com.fenrorix.talks.bean.EmojiBean;
import com.fenrorix.talks.bean.FirstEvent;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.service.CommonModel;
import com.jess.arms.di.component.AppComponent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 房间表情的一页: a tap hands the emoji to the room (FirstEvent "send_emoji", msg = its image)
 * and closes the emoji dialog.
 */
public class EmojiFragment extends PPBaseArmFragment {

    @Inject
    CommonModel commonModel;
    private RecyclerView recyclerView;

    public static EmojiFragment getInstance(List<EmojiBean.DataBean> datas) {
        EmojiFragment fragment = new EmojiFragment();
        Bundle b = new Bundle();
        // The list is copied into an ArrayList because putSerializable needs a Serializable, and a
        // plain List is not guaranteed to be one. Later adds or removes on the caller's list do
        // not reach the fragment.
        b.putSerializable("datas", new ArrayList<>(datas));
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_emoji, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        return view;
    }

    @Override
    public void setData(Object data) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Unchecked cast of what getInstance stored. A fragment not made by getInstance has no
        // arguments, and this line cannot succeed.
        List<EmojiBean.DataBean> datas = (List<EmojiBean.DataBean>) getArguments().getSerializable("datas");
        BaseQuickAdapter<EmojiBean.DataBean, BaseViewHolder> adapter =
                new BaseQuickAdapter<EmojiBean.DataBean, BaseViewHolder>(R.layout.item_icon_text, datas) {
                    @Override
                    protected void convert(BaseViewHolder helper, EmojiBean.DataBean item) {
                        helper.setText(R.id.item_text, item.getName()).setTextColor(R.id.item_text, Color.WHITE);
                        loadImage(helper.getView(R.id.item_icon), item.getEmoji(), R.mipmap.no_tu);
                    }
                };
        adapter.setOnItemClickListener((a, view, position) -> {
            // Looks the emoji up in datas by the tapped position, since the adapter was built from
            // that same list.
            EventBus.getDefault().post(new FirstEvent(datas.get(position).getEmoji(), "send_emoji"));
            // getParentFragment is null when the page is attached directly to an activity.
            // instanceof is false for null, so that case skips the dismiss without error.
            if (getParentFragment() instanceof DialogFragment) {
                ((DialogFragment) getParentFragment()).dismiss();
            }
        });
        // Five cells per row; the adapter reuses the item_icon_text layout for each cell.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        recyclerView.setAdapter(adapter);
    }
}
