/*
 * Shows the gifts passed in the "gifts" parcelable list in a grid, and shows the empty text when
 * there are none. No request is made: initData reads the list once from the arguments and copies
 * it into the adapter's backing list.
 */
package com.fenrorix.talks.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.R;
import com.fenrorix.talks.adapter.PPGiftFragmentAdapter;
import com.fenrorix.talks.base.PPBaseArmFragment;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.ppbean.PPMyGiftsBean;
import com.fenrorix.talks.service.CommonModel;
import com.fenrorix.talks.view.MyGridView;

import java.util.List;

import javax.inject.Inject;

/**
 * Profile tab 礼物: the gifts the user received, given in the "gifts" argument.
 */
public class PPGiftFragment extends PPBaseArmFragment {
    MyGridView giftRecyc;
    TextView noData;
    @Inject
    CommonModel commonModel;

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pp_gift, container, false);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        PPGiftFragmentAdapter adapter = new PPGiftFragmentAdapter(getActivity());
        giftRecyc.setAdapter(adapter);
        // getArguments() has no null check, so the fragment needs arguments; a missing "gifts"
        // entry only leaves the grid empty.
        List<PPMyGiftsBean> gifts = getArguments().getParcelableArrayList("gifts");
        if (gifts != null) {
            // Rows are added to the adapter's own list, so the notifyDataSetChanged below is what
            // makes them appear.
            adapter.getList_adapter().addAll(gifts);
        }
        adapter.notifyDataSetChanged();
        // Checked after the copy, so a null list and an empty list both show the empty text.
        noData.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
