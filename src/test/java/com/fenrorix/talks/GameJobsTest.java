package com.fenrorix.talks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;

import com.fenrorix.talks.Interface.PPAndroidH5Interface2;
import com.fenrorix.talks.activity.PPMainActivity;
import com.fenrorix.talks.activity.room.AdminHomeActivity;
import com.fenrorix.talks.activity.room.dialog.PPRoomGameDialog;
import com.fenrorix.talks.base.PPUserManager;

import org.junit.Test;

/** H1-H6: the room games. */
public class GameJobsTest extends RoomJobTest {

    /** Taps the room's game button and the game at position in the list; returns the game's sheet. */
    private static PPRoomGameDialog pickGame(AdminHomeActivity room, int position) throws Exception {
        click(room, R.id.imgGame);
        GridView games = shown(room, "games").getView().findViewById(R.id.myGrid);
        await(() -> games.getAdapter().getCount() == 2);
        games.performItemClick(games.getAdapter().getView(position, null, games), position, position);
        idle();
        return shown(room, "game");
    }

    private static WebView webViewOf(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webViewOf(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static PPAndroidH5Interface2 bridgeOf(PPRoomGameDialog game) {
        return (PPAndroidH5Interface2) shadowOf(webViewOf(game.getView())).getJavascriptInterface("android");
    }

    @Test
    public void h1_aPickedGameOpensInTheRoomWithTheRoomChatBesideIt() throws Exception {
        AdminHomeActivity room = enterRoom(10001, 10001);
        PPRoomGameDialog game = pickGame(room, 1);              // 飞行棋
        assertNotNull("the game sheet opens", game);
        assertNull("the game list closes", shown(room, "games"));
        assertTrue(shadowOf(webViewOf(game.getView())).getLastLoadedUrl().endsWith("/h5/feixingqi?room_id=10001"));
        assertSame(room.roomMessageAdapter, game.mRecyclerView.getAdapter());
    }

    @Test
    public void h2_theGamePageGetsTheTokenClosesAndMatchesIntoAnotherRoom() throws Exception {
        loginAs(10001);
        PPMainActivity main = open(PPMainActivity.class);     // it enters the default room, 10001
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        AdminHomeActivity room = (AdminHomeActivity) follow(main);
        PPAndroidH5Interface2 bridge = bridgeOf(pickGame(room, 0));
        assertEquals(PPUserManager.getUser().getToken(), bridge.getUserToken());

        bridge.closeGame();
        idle();
        assertNull(shown(room, "game"));
        assertSame(room.roomMessageAdapter, room.getRecyclerView().getAdapter());

        // a match found in room 10006: the main screen takes the user there, into the game
        pickGame(room, 1);
        bridgeOf(shown(room, "game")).matchGame("10006", "http://game.example/h5/match?id=7");
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertTrue("the old room is left", room.isFinishing());
        AdminHomeActivity matched = (AdminHomeActivity) follow(main);
        idle();
        assertEquals("10006", matched.getUid());
        PPRoomGameDialog game = shown(matched, "game");
        assertEquals("http://game.example/h5/match?id=7", shadowOf(webViewOf(game.getView())).getLastLoadedUrl());
    }
}
