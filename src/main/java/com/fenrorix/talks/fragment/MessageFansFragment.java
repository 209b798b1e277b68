/*
 * Fans page that reuses MessageFriendFragment and swaps in its own empty text, data source and tap
 * action. Paging, the list and the empty view are inherited.
 */
package com.fenrorix.talks.fragment;

import android.content.Intent;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.fenrorix.talks.activity.my.PPPersonalCenterActivity;
import com.fenrorix.talks.bean.UserFriend;
import com.fenrorix.talks.di.CommonModule;
import com.fenrorix.talks.di.DaggerCommonComponent;

import io.reactivex.Observable;

/**
 * 粉丝 page: the users who follow me, as the friends page; a tap opens the fan's profile.
 */
public class MessageFansFragment extends MessageFriendFragment {

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    String emptyText() {
        return "还没有粉丝哦~";
    }

    @Override
    Observable<UserFriend> load(String userId) {
        // page is the inherited page counter, sent as a string. commonModel is the inherited
        // field, filled by this class's own component.
        return commonModel.userFans(userId, String.valueOf(page));
    }

    @Override
    void onUserClick(UserFriend.DataBean user) {
        Intent intent = new Intent(getActivity(), PPPersonalCenterActivity.class);
        // The id is sent as a String extra, so user 42 is passed as "42".
        intent.putExtra("id", String.valueOf(user.getId()));
        ArmsUtils.startActivity(intent);
    }
}
