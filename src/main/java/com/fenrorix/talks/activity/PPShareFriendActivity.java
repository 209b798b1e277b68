/*
 * Hosts a PPShareFriendFragment in the friend_fragment_list container and forwards seven string
 * extras from the launching intent to it as fragment arguments. On leaving, the user is sent to
 * AdminHomeActivity with a slide animation. initView supplies the layout that holds the container
 * initData adds the fragment to.
 */
package com.fenrorix.talks.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;

import com.jess.arms.di.component.AppComponent;
import com.fenrorix.talks.R;
import com.fenrorix.talks.activity.room.AdminHomeActivity;
import com.fenrorix.talks.base.PPBaseArmActivity;
import com.fenrorix.talks.fragment.PPShareFriendFragment;

/**
 * 分享给好友
 */
public class PPShareFriendActivity extends PPBaseArmActivity {

    /**
     * These fields copy the intent extras, and each one is null when the launcher did not put that
     * key.
     */
    private String gameName;
    private String gameIcon;
    private String roomName,gameId,roomId;
    private String shareText;
    private String gameType;

    @Override
    public void initData(Bundle bundle) {
        gameName = getIntent().getStringExtra("gameName");
        gameIcon = getIntent().getStringExtra("gameIcon");
        roomName = getIntent().getStringExtra("roomName");
        shareText = getIntent().getStringExtra("shareText");
        gameId = getIntent().getStringExtra("gameId");
        roomId = getIntent().getStringExtra("roomId");
        gameType = getIntent().getStringExtra("gameType");

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        if (supportFragmentManager.findFragmentByTag("PPShareFriendFragment") != null) {
            return;
        }
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();

        PPShareFriendFragment ppShareFriendFragment = new PPShareFriendFragment();
        // The argument keys match the intent extra names one for one, so the fragment reads the
        // same names the activity was launched with.
        Bundle bundle1 = new Bundle();
        bundle1.putString("gameName",gameName);
        bundle1.putString("gameIcon",gameIcon);
        bundle1.putString("roomName",roomName);
        bundle1.putString("shareText",shareText);
        bundle1.putString("gameId",gameId);
        bundle1.putString("roomId",roomId);
        bundle1.putString("gameType",gameType);
        ppShareFriendFragment.setArguments(bundle1);
        // The fragment is added only when none with this tag exists yet, so re-creation keeps the
        // restored copy.
        beginTransaction.add(R.id.friend_fragment_list,ppShareFriendFragment,"PPShareFriendFragment");
        beginTransaction.commit();

    }

    @Override
    public void onBackPressed() {
        // Starts AdminHomeActivity before the default back handling finishes this screen, and
        // applies the slide pair to that switch.
        Intent intent = new Intent(this, AdminHomeActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        super.onBackPressed();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down action of the back key is handled here, and it calls finish directly
        // instead of super.onBackPressed; every other key, and the back key's up action, goes to
        // the superclass.
        if (keyCode == event.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            Intent intent = new Intent(this, AdminHomeActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The returned layout must contain friend_fragment_list, because initData adds the
        // fragment into that container.
        return R.layout.pp_share_friend_layout;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
