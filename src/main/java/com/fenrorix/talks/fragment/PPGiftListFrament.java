/*
 * Shows a grid of gifts from the Parcelable list passed under the "dataList" argument and reports
 * a tapped gift to an optional callback. initData reads the arguments, builds a GiftAdapter once,
 * fills it and sets the grid's click listener. The listener reads the tapped item back from that
 * same adapter list. The callback is read at click time, so it may be set before or after
 * initData.
 */
package com.fenrorix.talks.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.Interface.PPGiftClickCallBack;
import com.fenrorix.talks.R;
import com.fenrorix.talks.adapter.GiftAdapter;
import com.fenrorix.talks.base.PPBaseArmFragment;

import java.util.List;

public class PPGiftListFrament<T> extends PPBaseArmFragment
{
    @BindView(R.id.myGiftGrid)
    GridView  myGiftGrid;
    private PPGiftClickCallBack giftClickCallBack;
    public void setGiftClickCallBack(PPGiftClickCallBack giftClickCallBack){this.giftClickCallBack=giftClickCallBack;}
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {}

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pp_fragment_gift_layout, container,false);
    }

    @Override
    public void setData(Object data) {

    }

    public GiftAdapter<T> getGiftAdapter() {
        return giftAdapter;
    }

    private GiftAdapter giftAdapter;
    private List<? extends Parcelable> mDataBeanList;
    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mDataBeanList= getArguments().getParcelableArrayList("dataList");
        }
        // The adapter is built only once, so a later initData call on this instance does not add
        // the list to the grid again.
        if (giftAdapter==null){
            giftAdapter=new GiftAdapter(getContext());
            if (mDataBeanList!=null){
                giftAdapter.getList_adapter().addAll(mDataBeanList);
            }
            myGiftGrid.setAdapter(giftAdapter);
            myGiftGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes the adapter's own list, which holds the argument items in
                    // their original order.
                    Object o = giftAdapter.getList_adapter().get(position);
                    // Taps made before a callback is set are ignored.
                    if (giftClickCallBack!=null){
                        giftClickCallBack.onClickGift(o);
                    }
                }

            });
        }
    }
}
