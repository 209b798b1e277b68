/*
 * Reads the title and target id that RongIM put in the launch intent, and wires the toolbar's
 * right icon to the chat settings screen for that same peer.
 */
package com.fenrorix.talks.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.R;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;
import com.fenrorix.talks.service.CommonModel;

import io.rong.imkit.RongIM;

import javax.inject.Inject;

/**
 * 私聊: the conversation screen that RongIM.startConversation opens. Its layout holds the IM's
 * ConversationFragment, which reads the conversation from this intent; the message cards
 * (PPCallCPProvider, PPGameInvientProvider) enter rooms through this screen and its commonModel.
 */
public class MessageActivity extends PPBaseArmActivity {
    @Inject
    public CommonModel commonModel;

    RelativeLayout toolbarBack;
    TextView toolbarTitle;
    ImageView toolbarRight;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds a fresh CommonComponent for this activity and injects commonModel; the field
        // stays null until this call completes.
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_message;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getStringExtra returns null when the intent has no title extra, and that null is passed
        // to setTitle.
        setTitle(getIntent().getStringExtra(RongIM.EXTRA_TITLE));
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarRight.setOnClickListener(v -> {
            Intent intent = new Intent(this, MessageSetActivity.class);
            // The target id is read from the intent again at click time and passed on under "id",
            // the key MessageSetActivity reads as the peer user.
            intent.putExtra("id", getIntent().getStringExtra(RongIM.EXTRA_TARGET_ID));
            startActivity(intent);
        });
    }
}
