/*
 * Bridge exposed to the game web page shown in a PPRoomGameDialog. Through it, script reads the
 * user's token, closes the dialog, requests a match, or shares a game to in-app friends, WeChat or
 * QQ. Closing and matching hop to the dialog activity's UI thread because script calls arrive on
 * another thread. The match itself is not handled here; it is posted as a PPGameMatchEvent on the
 * default EventBus for any registered subscriber. Every action uses fragment.getActivity()
 * directly, so the dialog must still be attached when script calls in.
 */
package com.fenrorix.talks.Interface;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;
import com.fenrorix.talks.activity.PPShareFriendActivity;
import com.fenrorix.talks.activity.room.dialog.PPRoomGameDialog;
import com.fenrorix.talks.base.PPUserManager;
import com.fenrorix.talks.ppbean.PPGameMatchEvent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.EventBus;

public class PPAndroidH5Interface2 {
    private AgentWeb agent;
    private PPRoomGameDialog fragment;

    public PPAndroidH5Interface2(AgentWeb agent, PPRoomGameDialog fragment) {
        this.agent = agent;
        this.fragment = fragment;
    }


    /**
     * 与js交互时用到的方法，在js里直接调用的
     */
    @JavascriptInterface
    public String getUserToken() {
        String userToken = PPUserManager.getUser().getToken();
        return userToken;
    }

    @JavascriptInterface
    public void closeGame() {
        fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Resets the list before dismissing; dismissAllowingStateLoss lets the close go
                // through even after the activity has saved its state.
                fragment.resetRecycleView();
                fragment.dismissAllowingStateLoss();
            }
        });

    }

    @JavascriptInterface
    public void matchGame(final String finalRoomId, final String finalGameUrl) {
        fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only gameUrl and roomId are filled in, straight from the script arguments.
                PPGameMatchEvent event = new PPGameMatchEvent();
                event.gameUrl = finalGameUrl;
                event.roomId = finalRoomId;
                EventBus.getDefault().post(event);
            }
        });
    }

    @JavascriptInterface
    public void shareGamePopo(String s1, String s2, String s3, String s4, String s5, String s6, String s7) {
        Intent intent = new Intent(fragment.getActivity(), PPShareFriendActivity.class);
        intent.putExtra("gameName", s3);
        intent.putExtra("gameIcon", s4);
        intent.putExtra("roomName", s2);
        intent.putExtra("shareText", s5);
        intent.putExtra("gameId", s6);
        intent.putExtra("roomId", s1);
        intent.putExtra("gameType", s7);
        fragment.getActivity().startActivity(intent);
    }

    @JavascriptInterface
    public void shareGameWX(String s1, String s2, String s3, String s4, String s5) {
        // s5 is the link target, s4 the title, s1 the description and s2 the thumbnail image
        // source, while s3 is never read.
        UMWeb web = new UMWeb(s5);
        web.setTitle(s4);//标题
        web.setDescription(s1);//描述
        UMImage image = new UMImage(fragment.getContext(), s2);
        web.setThumb(image);  //缩略图
        new ShareAction(fragment.getActivity()).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).share();
    }

    @JavascriptInterface
    public void shareGameQQ(String s1, String s2, String s3, String s4, String s5) {
        // Same argument mapping as shareGameWX; only the target platform differs.
        UMWeb web = new UMWeb(s5);
        web.setTitle(s4);//标题
        web.setDescription(s1);//描述
        UMImage image = new UMImage(fragment.getContext(), s2);
        web.setThumb(image);  //缩略图
        new ShareAction(fragment.getActivity()).setPlatform(SHARE_MEDIA.QQ).withMedia(web).share();
    }

}
