/*
 * An io.rong.imkit conversation list fragment that can hide its empty-list placeholder. After the
 * parent class builds the view, an isShowEmpty argument of 0 removes every child of the empty
 * layout.
 */
package com.fenrorix.talks.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenrorix.talks.R;

import io.rong.imkit.fragment.ConversationListFragment;

public class MessageHeaderFrament extends ConversationListFragment {

    public MessageHeaderFrament() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        Bundle bundle = getArguments();
        int isShowEmpty;
        if (bundle != null) {
            // Missing arguments and a missing key both default to 1, which keeps the placeholder;
            // only exactly 0 clears it.
            isShowEmpty = bundle.getInt("isShowEmpty", 1);
        } else
            isShowEmpty = 1;
        if(isShowEmpty==0){
            LinearLayout list = (LinearLayout) findViewById(view,R.id.rc_conversation_list_empty_layout);
            list.removeAllViews();
        }
        return view;
    }
}
