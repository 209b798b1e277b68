/*
 * Drives the room's game features through the real activities. Picking a game in the room's game
 * list opens a sheet holding a WebView. The JavaScript bridge that sheet registers as "android" is
 * then called directly, as the page would, to get the token, close, match, share or invite. The
 * undercover (wodi) and guessing (caici) word panels are checked against the server's Store. Each
 * test first sets the store's room fields, then logs in, opens or enters, and follows each started
 * activity before acting, because every step needs the screen the step before it produced.
 */
package com.fenrorix.talks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenrorix.talks.Interface.PPAndroidH5Interface2;
import com.fenrorix.talks.activity.PPMainActivity;
import com.fenrorix.talks.activity.PPShareFriendActivity;
import com.fenrorix.talks.activity.message.MessageActivity;
import com.fenrorix.talks.activity.room.AdminHomeActivity;
import com.fenrorix.talks.activity.room.dialog.PPRoomGameDialog;
import com.fenrorix.talks.activity.room.modelview.PPRoomModelGameFragment;
import com.fenrorix.talks.app.view.BadgeView;
import com.fenrorix.talks.app.rcmessage.PPGameInvientMessage;
import com.fenrorix.talks.base.PPUserManager;
import com.fenrorix.talks.server.Store;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/** H1-H6: the room games. */
public class GameJobsTest extends InRoomJobTest {

    /** Taps the room's game button and the game at position in the list; returns the game's sheet. */
    private static PPRoomGameDialog pickGame(AdminHomeActivity room, int position) throws Exception {
        // The button shows a dialog tagged "games" whose grid fills later. Waiting for exactly two
        // entries also checks the list size, so only positions 0 and 1 are valid for this helper.
        click(room, R.id.imgGame);
        GridView games = shown(room, "games").getView().findViewById(R.id.myGrid);
        await(() -> games.getAdapter().getCount() == 2);
        // performItemClick needs a child view, and the grid may not be laid out yet, so a view is
        // built straight from the adapter; the position doubles as the row id.
        games.performItemClick(games.getAdapter().getView(position, null, games), position, position);
        // Lets the click's work finish so the "game" sheet is added before shown looks it up by
        // tag.
        idle();
        return shown(room, "game");
    }

    private static WebView webViewOf(View view) {
        return find(view, WebView.class);
    }

    private static PPAndroidH5Interface2 bridgeOf(PPRoomGameDialog game) {
        // The page reaches the app only through the object registered under the name "android";
        // the shadow returns that object, so the tests call its methods exactly as page script
        // would.
        return (PPAndroidH5Interface2) shadowOf(webViewOf(game.getView())).getJavascriptInterface("android");
    }

    @Test
    public void h1_aPickedGameOpensInTheRoomWithTheRoomChatBesideIt() throws Exception {
        AdminHomeActivity room = enterRoom(10001, 10001);
        // Position 1 is the game whose page the url check below expects (/h5/feixingqi).
        PPRoomGameDialog game = pickGame(room, 1);              // 飞行棋
        assertNotNull("the game sheet opens", game);
        assertNull("the game list closes", shown(room, "games"));
        // The current room's id is appended as a query, so entering room 10001 yields
        // room_id=10001.
        assertTrue(shadowOf(webViewOf(game.getView())).getLastLoadedUrl().endsWith("/h5/feixingqi?room_id=10001"));
        // The sheet shows the room chat by borrowing the room's own adapter instance, so new room
        // messages appear in both places.
        assertSame(room.roomMessageAdapter, game.mRecyclerView.getAdapter());
    }

    @Test
    public void h1_aPrivateMessageIsCountedOnTheGameSheetsBadge() throws Exception {
        // User 10003 goes through the main screen into the default room 10001;
        // AdminHomeActivity.mContext is the room currently open.
        openMain(10003);
        PPRoomGameDialog game = pickGame(AdminHomeActivity.mContext, 1);
        // A private text from user 10002 arrives while the sheet is up, so the unread count should
        // go from none to 1.
        MainShellJobsTest.deliver("10002", "RC:TxtMsg", "{\"content\":\"在吗\"}");
        idle();
        BadgeView badge = find(game.getView(), BadgeView.class);
        assertNotNull("the badge stands on the sheet", badge);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());
    }

    @Test
    public void h2_theGamePageGetsTheTokenClosesAndMatchesIntoAnotherRoom() throws Exception {
        loginAs(10001);
        // The main screen starts the room itself, so the test waits for that intent and follows it
        // rather than entering directly.
        PPMainActivity main = open(PPMainActivity.class);     // it enters the default room, 10001
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        AdminHomeActivity room = (AdminHomeActivity) follow(main);
        PPAndroidH5Interface2 bridge = bridgeOf(pickGame(room, 0));
        // The page gets the logged-in user's token from the bridge, the same value PPUserManager
        // holds.
        assertEquals(PPUserManager.getUser().getToken(), bridge.getUserToken());

        // closeGame comes from the page. After idle the sheet must be gone and the room's list
        // must hold the chat adapter again, since the sheet had borrowed it.
        bridge.closeGame();
        idle();
        assertNull(shown(room, "game"));
        assertSame(room.roomMessageAdapter, room.getRecyclerView().getAdapter());

        // a match found in room 10006: the main screen takes the user there, into the game
        pickGame(room, 1);
        // matchGame takes a room id and a full url. The room finishes, the main screen opens room
        // 10006, and the url is loaded as given, with no room_id appended (see the last assert).
        bridgeOf(shown(room, "game")).matchGame("10006", "http://game.example/h5/match?id=7");
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        // The old room must finish before the new one opens, so two rooms are never live at once.
        assertTrue("the old room is left", room.isFinishing());
        AdminHomeActivity matched = (AdminHomeActivity) follow(main);
        idle();
        assertEquals("10006", matched.getUid());
        PPRoomGameDialog game = shown(matched, "game");
        assertEquals("http://game.example/h5/match?id=7", shadowOf(webViewOf(game.getView())).getLastLoadedUrl());
    }

    @Test
    public void h3_aGameIsSharedToAFriendsChatOrToWeChat() throws Exception {
        AdminHomeActivity room = enterRoom(10001, 10001);
        PPAndroidH5Interface2 bridge = bridgeOf(pickGame(room, 1));
        // The fifth argument is the link that is shared; the first, second and fourth are title,
        // icon and name. ShareAction.lastShared is read back to check the platform and that link.
        bridge.shareGameWX("一起飞行棋", "http://game.example/icon.png", "", "飞行棋", "http://game.example/share/7");
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.lastShared.getPlatform());
        assertEquals("http://game.example/share/7", ShareAction.lastShared.getMedia().getUrl());

        // Arguments: room id, room name, game name, icon, text, game id and game type "2". The
        // friend picker is started from the room, not from the sheet.
        bridge.shareGamePopo("10001", "小鹿的音乐厅", "飞行棋", "http://game.example/icon.png", "来玩飞行棋", "7", "2");
        PPShareFriendActivity share = (PPShareFriendActivity) follow(room);
        RecyclerView friends = share.findViewById(R.id.recyclerview);
        // Only users who follow each other are offered, hence exactly two rows.
        await(() -> friends.getAdapter().getItemCount() == 2);     // who follow each other: 大熊, 阿杰
        // The RecyclerView needs a layout pass before getChildAt returns rows.
        layout(friends);
        assertEquals("大熊", ((TextView) friends.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        click(friends.getChildAt(0));

        // Tapping the first friend sends a PPGameInvientMessage to private chat 10004. The type
        // string "2" arrives as the int 2.
        Message sent = RongIMClient.getInstance().getMessages(Conversation.ConversationType.PRIVATE, "10004").get(0);
        PPGameInvientMessage invite = (PPGameInvientMessage) sent.getContent();
        assertEquals("10001", invite.room_id);
        assertEquals("飞行棋", invite.game_name);
        assertEquals(2, invite.game_type);
        assertEquals("发送邀请成功", ShadowToast.getTextOfLatestToast());
        // The picker closes itself after a send, returning to the room.
        assertTrue("back to the room", share.isFinishing());
    }

    /** Opens the main screen as userId and the room it enters at start (10001). */
    private static PPMainActivity openMain(int userId) throws Exception {
        // Same sequence as the start of h2: the main screen opens the default room, and the room
        // is followed so it is created.
        loginAs(userId);
        PPMainActivity main = open(PPMainActivity.class);
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        follow(main);
        return main;
    }

    @Test
    public void h4_anInviteInTheChatLeavesMyRoomForTheGameRoomOnceConfirmed() throws Exception {
        PPMainActivity main = openMain(10003);
        AdminHomeActivity myRoom = AdminHomeActivity.mContext;
        PPGameInvientMessage invite = new PPGameInvientMessage();
        invite.room_id = "10004";
        invite.room_name = "谁是卧底";
        invite.game_name = "谁是卧底";
        invite.game_type = 1;
        invite.game_id = "3";
        invite.content = "快来谁是卧底一起玩谁是卧底";
        // The encoded invite is delivered as an incoming private message of type "PP:GameInvient"
        // before the chat opens, so it is item 0 of the chat list.
        RongIMClient.getInstance().deliverIncoming(Conversation.ConversationType.PRIVATE, "10004", "PP:GameInvient", invite.encode());
        RongIM.getInstance().startConversation(main, Conversation.ConversationType.PRIVATE, "10004", "大熊");
        MessageActivity chat = (MessageActivity) follow(main);
        ListView messages = find(chat.getWindow().getDecorView(), ListView.class);
        // Tapping the invite row is what handles the invite.
        messages.performItemClick(messages.getAdapter().getView(0, null, messages), 0, 0);
        idle();

        // in another room, it asks first
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The user is in room 10001 while the invite is for 10004, so a confirm dialog appears.
        // Its negative button carries the "yes" label, so clicking NEGATIVE accepts.
        assertEquals("是的", confirm.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        click(confirm.getButton(DialogInterface.BUTTON_NEGATIVE));
        await(() -> shadowOf(chat).peekNextStartedActivity() != null);
        // Accepting finishes the current room before the game room is started from the chat.
        assertTrue("my room is left", myRoom.isFinishing());
        AdminHomeActivity gameRoom = (AdminHomeActivity) follow(chat);
        assertEquals("10004", gameRoom.getUid());
        // A game room puts PPRoomModelGameFragment in the model container, not the seat layout.
        assertTrue(gameRoom.getSupportFragmentManager().findFragmentById(R.id.room_model_container) instanceof PPRoomModelGameFragment);
        // the invite names the game by its id: the room's list gives its page
        await(() -> shown(gameRoom, "game") != null);
        assertTrue(shadowOf(webViewOf(shown(gameRoom, "game").getView())).getLastLoadedUrl().endsWith("/h5/wodi?room_id=10004"));
    }

    private static String text(AdminHomeActivity room, int id) {
        TextView view = room.findViewById(id);
        // Returns null for any view not VISIBLE (INVISIBLE or GONE), so one assert checks both
        // that a view is hidden and what a shown view says.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    /** What the sponsor's phone sends to the room when it publishes: the seats and games are loaded again. */
    private static void sponsorPublishes(AdminHomeActivity room, Store.Round round) {
        // Sets the round to published in the store, then roomChanged tells the room to reload its
        // seats and games, as the sponsor's publish would.
        round.status = 1;
        roomChanged(room.getUid());
    }

    /** Room 10004 with 糖糖 on seat 1 and no round yet. */
    private static Store.Room undercoverRoom() {
        Store.Room room = server.store().room(10004);
        // With no round stored, entering the room makes one. The tests then read game.wodi, which
        // must be non-null by the time the first word shows.
        room.wodi = null;
        // User 10003 takes seat 1, making them the only player and so the undercover.
        room.seats.put(1, 10003);
        return room;
    }

    @Test
    public void h5_theSponsorSeesBothWordsPublishesThemAndStartsTheNextRound() throws Exception {
        Store.Room game = undercoverRoom();
        AdminHomeActivity room = enterRoom(10004, 10004);
        // The words load after entering, so the test waits for the first panel to be shown.
        await(() -> text(room, R.id.room_gamecontent1_tv) != null);
        assertEquals("平民词汇", text(room, R.id.room_gamecontent1_title_tv));
        // The sponsor sees the civilians' word (word) in panel 1 and the undercover's word (other)
        // in panel 2.
        assertEquals(game.wodi.word, text(room, R.id.room_gamecontent1_tv));
        assertEquals("卧底糖糖的词汇", text(room, R.id.room_gamecontent2_title_tv));
        assertEquals(game.wodi.other, text(room, R.id.room_gamecontent2_tv));

        // Publishing sets the round's status to 1 in the store and relabels the button as
        // published.
        click(room, R.id.room_gamecontent2_public_tv);
        await(() -> "已公布".equals(text(room, R.id.room_gamecontent2_public_tv)));
        assertEquals(1, game.wodi.status);

        int round = game.wodi.id;
        // The next round raises the round id by one, draws a new word, and resets the button to
        // its unpublished label.
        click(room, R.id.room_gamecontent2_next_tv);
        await(() -> "公布".equals(text(room, R.id.room_gamecontent2_public_tv)));
        assertEquals(round + 1, game.wodi.id);
        assertEquals(game.wodi.word, text(room, R.id.room_gamecontent1_tv));

        // The rules sheet is added to the model fragment's child manager under the tag
        // "room_game_guzie", with its title passed as an argument.
        click(room, R.id.room_game_guize_iv);
        Fragment seats = room.getSupportFragmentManager().findFragmentById(R.id.room_model_container);
        await(() -> seats.getChildFragmentManager().findFragmentByTag("room_game_guzie") != null);
        assertEquals("谁是卧底玩法", seats.getChildFragmentManager().findFragmentByTag("room_game_guzie").getArguments().getString("title"));

        // The invite button starts PPShareFriendActivity directly, with string extras; undercover
        // is game type "1", the same type the h4 invite uses.
        click(room, R.id.room_game_invient_iv);
        Intent invite = shadowOf(room).getNextStartedActivity();
        assertEquals(PPShareFriendActivity.class.getName(), invite.getComponent().getClassName());
        assertEquals("谁是卧底", invite.getStringExtra("gameName"));
        assertEquals("1", invite.getStringExtra("gameType"));
    }

    @Test
    public void h5_aPlayerSeesOnlyTheirOwnWordUntilTheSponsorPublishes() throws Exception {
        Store.Room game = undercoverRoom();
        // As 10003, the seated player, they see only their own word, which is the undercover's
        // (other); panel 2 and its publish button stay hidden.
        AdminHomeActivity room = enterRoom(10003, 10004);
        await(() -> text(room, R.id.room_gamecontent1_tv) != null);
        // the only player is the undercover
        assertEquals("我的词汇", text(room, R.id.room_gamecontent1_title_tv));
        assertEquals(game.wodi.other, text(room, R.id.room_gamecontent1_tv));
        assertNull(text(room, R.id.room_gamecontent2_tv));
        assertNull(text(room, R.id.room_gamecontent2_public_tv));

        sponsorPublishes(room, game.wodi);
        // After publishing, the player's view switches to the sponsor's layout: civilians' word
        // first, undercover's word second.
        await(() -> "平民词汇".equals(text(room, R.id.room_gamecontent1_title_tv)));
        assertEquals(game.wodi.word, text(room, R.id.room_gamecontent1_tv));
        assertEquals("卧底糖糖的词汇", text(room, R.id.room_gamecontent2_title_tv));
    }

    @Test
    public void h6_theSponsorSeesTheWordAndStartsTheNextRound() throws Exception {
        Store.Room game = server.store().room(10006);
        // Clearing caici makes entering create a new round, the same way undercoverRoom does for
        // wodi.
        game.caici = null;
        AdminHomeActivity room = enterRoom(10006, 10006);
        await(() -> text(room, R.id.room_gamecontent1_tv) != null);
        assertEquals(game.caici.word, text(room, R.id.room_gamecontent1_tv));
        // Guessing rounds also start unpublished.
        assertEquals("公布", text(room, R.id.room_gamecontent2_public_tv));

        click(room, R.id.room_gamecontent2_next_tv);
        // The new round's id must be 2, so the round made on entering is 1, and the shown word
        // must follow the new one.
        await(() -> game.caici.id == 2 && game.caici.word.equals(text(room, R.id.room_gamecontent1_tv)));

        click(room, R.id.room_game_guize_iv);
        Fragment seats = room.getSupportFragmentManager().findFragmentById(R.id.room_model_container);
        await(() -> seats.getChildFragmentManager().findFragmentByTag("room_game_guzie") != null);
        assertEquals("你说我猜玩法", seats.getChildFragmentManager().findFragmentByTag("room_game_guzie").getArguments().getString("title"));
    }

    @Test
    public void h6_aGuesserSeesOnlyTheWordsLengthUntilItIsPublished() throws Exception {
        Store.Room game = server.store().room(10006);
        game.caici = null;
        AdminHomeActivity room = enterRoom(10003, 10006);
        // A guesser gets one square per character instead of the word; length() counts UTF-16
        // units, which is one per character for these words.
        LinearLayout squares = room.findViewById(R.id.room_gamecontent_num_layout);
        await(() -> squares.getChildCount() > 0);
        assertEquals(game.caici.word.length(), squares.getChildCount());
        assertNull(text(room, R.id.room_gamecontent1_tv));
        assertNull(text(room, R.id.room_gamecontent2_next_tv));

        sponsorPublishes(room, game.caici);
        await(() -> text(room, R.id.room_gamecontent1_tv) != null);
        assertEquals(game.caici.word, text(room, R.id.room_gamecontent1_tv));
        // After publishing, the word shows and the squares are hidden (GONE).
        assertEquals(View.GONE, squares.getVisibility());
    }
}
