/*
 * Shows a title and message dialog without buttons, built on the BaseDialogFragment life cycle:
 * initView inflates the layout, and initData then fills it from the fragment arguments.
 */
package com.fenrorix.talks.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.base.BaseDialogFragment;
import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.R;

public class PPNoBtnDialog extends BaseDialogFragment {

    /**
     * Filled by PPNoBtnDialog_ViewBinding from the inflated view, not by this class.
     */
    TextView dialogTitle;
    TextView dialogContent;


    @Override
    public View initView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_nobtn_layout, null);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments both views keep the text the layout gives them; a missing key yields
        // null, which a TextView shows as empty.
        if (bundle != null) {
            String title = bundle.getString("title");
            String content = bundle.getString("content");

            dialogTitle.setText(title);
            dialogContent.setText(content);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }
}
