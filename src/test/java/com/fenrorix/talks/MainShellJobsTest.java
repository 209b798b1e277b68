/*
 * Scenario tests of the main screen as a logged-in user meets it. Incoming IM messages are
 * injected through deliverIncoming, other users' actions are real HTTP posts to the server, and
 * server notices are replayed to the phone as IM messages. Screens that the app starts are found
 * by draining the application's started-activity queue with started, then built with open.
 * MessageJobsTest reuses the static helpers here. The floating room window is reached through a
 * static get, so @After removes it to keep it out of the next test.
 */
package com.fenrorix.talks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.fenrorix.talks.activity.PPLauncherActivity;
import com.fenrorix.talks.activity.PPMainActivity;
import com.fenrorix.talks.activity.dynamic.DynamicDetailsActivity;
import com.fenrorix.talks.activity.message.MessageActivity;
import com.fenrorix.talks.activity.my.PPPersonalCenterActivity;
import com.fenrorix.talks.activity.room.AdminHomeActivity;
import com.fenrorix.talks.app.view.BadgeView;
import com.fenrorix.talks.floatingview.EnFloatingView;
import com.fenrorix.talks.floatingview.FloatingView;
import com.fenrorix.talks.utils.SharedPreferencesUtils;
import com.fenrorix.talks.view.PPRecomUserView;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.Predicate;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/** B1-B8: the main screen, PPMainActivity, as a logged-in user meets it. */
public class MainShellJobsTest extends JobTest {

    @After
    public void closeWindow() {
        // Without this, a window left by a room in one test would still be there when the next
        // test opens its main screen.
        FloatingView.get().remove();
    }

    /** Messages that other users send, through the IM's one delivery entry. */
    static Message deliver(String from, String objectName, String json) {
        // A PRIVATE conversation with the given sender; the JSON goes in as UTF-8 bytes and
        // becomes the content of a message of the objectName type.
        return RongIMClient.getInstance().deliverIncoming(Conversation.ConversationType.PRIVATE, from, objectName,
                json.getBytes(StandardCharsets.UTF_8));
    }

    /** Another user's request to the stand-in, as that user's phone sends it. */
    static void asUser(int userId, String endpoint, String form) throws Exception {
        // Built from the same property JobTest set, with api/ and then the endpoint name.
        HttpURLConnection post = (HttpURLConnection) new URL(System.getProperty("talks.base.url") + "api/" + endpoint).openConnection();
        post.setDoOutput(true);
        // A fresh token issued by the store for userId, so the server takes the post as coming
        // from that user.
        post.setRequestProperty("token", server.store().newToken(userId));
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        post.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // Asking for the input stream sends the form and waits for the reply, so the server has
        // acted before this returns; an error status makes it throw and fails the test.
        post.getInputStream().close();
    }

    /** The server's last notice, delivered as the IM delivers it. */
    static Message deliverLastNotice() {
        // Takes the last notice in the store's list; if there are none, get(-1) throws.
        Map<String, Object> notice = server.store().notices.get(server.store().notices.size() - 1);
        // The notice's from field becomes the sender and its type the object name, and the whole
        // map is serialised with Gson as the message body.
        return deliver(String.valueOf(notice.get("from")), (String) notice.get("type"), new Gson().toJson(notice));
    }

    /** Waits for a screen that the app started and that matches; the others are passed over. */
    static Intent started(Class<?> screen, Predicate<Intent> match) throws Exception {
        // A one-element array, because the lambda passed to await cannot assign to a local
        // variable.
        Intent[] found = new Intent[1];
        await(() -> {
            // Each poll takes intents off the application's queue until one matches or the queue
            // is empty. Intents that do not match are consumed, so a later call to started no
            // longer sees them.
            for (Intent i; found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                // Intents without a component are skipped, as are those for other screens or those
                // the predicate rejects.
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName()) && match.test(i)) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    static Intent startedRoom(String uid) throws Exception {
        // Room screens are told apart by their uid extra, which is the room id as text.
        return started(AdminHomeActivity.class, i -> uid.equals(i.getStringExtra("uid")));
    }

    private static BadgeView badge(PPMainActivity main, int anchor) {
        // Takes the second child of the anchor view's parent and casts it to BadgeView.
        return (BadgeView) ((ViewGroup) main.findViewById(anchor).getParent()).getChildAt(1);
    }

    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        // A DOWN and then an UP 50 ms later at (1,1) go through dispatchTouchEvent, so the view's
        // own touch handling runs; performClick would only call its click listener.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    @Test
    public void b1_theMessageAndMeTabsClearTheirBadgesAndTheRoomsNotice() throws Exception {
        loginAs(10003);
        PPMainActivity main = open(PPMainActivity.class);
        // The main screen starts room 10001 by itself; that intent is taken from the queue and
        // built, so both screens are alive at once.
        AdminHomeActivity room = (AdminHomeActivity) open(AdminHomeActivity.class, startedRoom("10001"));
        deliver("10002", "RC:TxtMsg", "{\"content\":\"在吗\"}");
        // User 10004 places an order with servicer_id 4; the notice this makes on the server is
        // then delivered to the phone.
        asUser(10004, "order_place_pay", "servicer_id=4&quantity=1");
        deliverLastNotice();
        idle();
        // The Me badge waits on a server answer, so it is awaited; the message badges were already
        // settled by the idle and are only asserted.
        await(() -> badge(main, R.id.brage_my).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, badge(main, R.id.brage_msg).getVisibility());
        assertEquals(View.VISIBLE, room.findViewById(R.id.imgMsgBrage).getVisibility());

        // The messages tab clears both the tab badge and the room's message dot.
        click(main, R.id.radio_message);
        assertEquals(View.GONE, badge(main, R.id.brage_msg).getVisibility());
        assertEquals(View.GONE, room.findViewById(R.id.imgMsgBrage).getVisibility());
        click(main, R.id.radio_center);
        assertEquals(View.GONE, badge(main, R.id.brage_my).getVisibility());
        assertTrue(main.mainCenterFragment.isVisible());
    }

    @Test
    public void b2_deepLinksOpenAProfileADynamicAndAGameInARoom() throws Exception {
        loginAs(10001);
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "agreen_agreed", true);  // agreed on a first run
        // startwebParam holds a query-style string; type=userpage with an id opens that user's
        // profile.
        PPLauncherActivity launcher = open(PPLauncherActivity.class, new Intent().putExtra("startwebParam", "type=userpage&id=10003"));
        // The intent the launcher started is built straight into the main screen, so the link
        // travels with it.
        ActivityController<PPMainActivity> main = Robolectric.buildActivity(PPMainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup();
        idle();
        assertEquals("10003", started(PPPersonalCenterActivity.class, i -> true).getStringExtra("id"));

        // newIntent gives a second link to the main screen that is already running instead of
        // starting another one.
        main.newIntent(new Intent().putExtra("startwebParam", "type=dynamic&id=2"));
        assertEquals(2, started(DynamicDetailsActivity.class, i -> true).getIntExtra("id", 0));

        // A game link names the room in r; the room opens the game fragment, whose url argument
        // ends with that room id.
        main.newIntent(new Intent().putExtra("startwebParam", "type=game&r=10004&g=7&t=2"));
        AdminHomeActivity room = (AdminHomeActivity) open(AdminHomeActivity.class, startedRoom("10004"));
        await(() -> room.getSupportFragmentManager().findFragmentByTag("game") != null);
        assertTrue(room.getSupportFragmentManager().findFragmentByTag("game").getArguments().getString("url").endsWith("/h5/feixingqi?room_id=10004"));
    }

    @Test
    public void b3_theDefaultRoomIsEnteredAtStart() throws Exception {
        loginAs(10002);
        open(PPMainActivity.class);
        AdminHomeActivity room = (AdminHomeActivity) open(AdminHomeActivity.class, startedRoom("10001"));
        // The name of the default room comes from the server, which also lists the user as online
        // there.
        assertEquals("小鹿的音乐厅", ((TextView) room.findViewById(R.id.textName)).getText().toString());
        assertTrue(server.store().room(10001).online.contains(10002));
    }

    @Test
    public void b4_aMinimisedRoomShowsTheWindowThatReturnsToItOrLeavesIt() throws Exception {
        loginAs(10002);
        ActivityController<PPMainActivity> shell = Robolectric.buildActivity(PPMainActivity.class).setup();
        PPMainActivity main = shell.get();
        // Built with a controller so that the room's lifecycle can be driven by hand below.
        ActivityController<AdminHomeActivity> inRoom = Robolectric.buildActivity(AdminHomeActivity.class, startedRoom("10001")).setup();
        AdminHomeActivity room = inRoom.get();
        idle();
        // Back in a room minimises it: the room is then paused and stopped by hand and the shell
        // paused and resumed, as when the user returns to the main screen.
        room.onBackPressed();
        inRoom.pause().stop();
        shell.pause().resume();
        idle();
        EnFloatingView window = FloatingView.get().getView();
        // The window is attached to the main screen's content view.
        assertSame(main.findViewById(android.R.id.content), window.getParent());
        assertTrue("shown playing", window.img1.isSelected());
        assertTrue(((RadioButton) main.findViewById(R.id.radio_room)).isChecked());
        click(window.img1);
        // The window's first button and the room's listen button share one state, so a tap on one
        // changes the other.
        assertTrue("a tap stops listening", room.findViewById(R.id.imgTing).isSelected());

        // A tap on the window itself, not on img1 or img2, starts the room again.
        tap(window);
        assertEquals("10001", startedRoom("10001").getStringExtra("uid"));
        click(window.img2);
        // img2 leaves the room: roomState goes back to 0, the room finishes and the window is
        // removed.
        assertEquals(0, AdminHomeActivity.roomState);
        assertTrue(room.isFinishing());
        assertNull("the window goes with the room", FloatingView.get().getView());
    }

    @Test
    public void b4_afterAColdStartTheWindowReentersTheSavedRoomOrForgetsIt() throws Exception {
        loginAs(10001);
        // A room saved by an earlier run, with an empty second value, is why the main screen shows
        // the window at start.
        SharedPreferencesUtils.setEnterRoomInfo(RuntimeEnvironment.getApplication(), "10004", "");
        open(PPMainActivity.class);
        EnFloatingView window = FloatingView.get().getView();
        assertFalse("shown stopped", window.img1.isSelected());
        tap(window);
        startedRoom("10004");

        click(window.img2);
        assertNull(FloatingView.get().getView());
        // Leaving also forgets the saved room, so a later start shows no window.
        assertNull(SharedPreferencesUtils.getEnterRoomInfo(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void b5_aMessageRaisesANoticeAndAnOrderShowsItsTextAndCount() throws Exception {
        loginAs(10001);
        PPMainActivity main = open(PPMainActivity.class);
        deliver("10002", "RC:TxtMsg", "{\"content\":\"在吗\"}");
        deliver("10002", "RC:TxtMsg", "{\"content\":\"来玩\"}");
        idle();
        NotificationManager notices = main.getSystemService(NotificationManager.class);
        // Two messages from the same sender leave one notification, replaced in place, while the
        // badge counts both.
        assertEquals("one notice, replaced", 1, shadowOf(notices).size());
        Notification notice = shadowOf(notices).getAllNotifications().get(0);
        assertEquals("你有一条新消息", shadowOf(notice).getContentText());
        assertEquals("2", badge(main, R.id.brage_msg).getText().toString());

        // 10004 orders two of servicer 1's service; the replayed notice makes the order text
        // appear in the window.
        asUser(10004, "order_place_pay", "servicer_id=1&quantity=2");
        deliverLastNotice();
        idle();
        assertNotNull("the order notice shows", findText(main.getWindow().getDecorView(), "大熊向你下了订单：唱歌x2"));
        // The server counts the orders that this user has not seen yet.
        await(() -> "1".equals(badge(main, R.id.brage_my).getText().toString()));
    }

    @Test
    public void b5_withPushOffNoNoticeIsRaised() throws Exception {
        loginAs(10002);
        // Push state 0 turns off both the notification and the message badge.
        SharedPreferencesUtils.setPushState(RuntimeEnvironment.getApplication(), 0);
        PPMainActivity main = open(PPMainActivity.class);
        deliver("10001", "RC:TxtMsg", "{\"content\":\"在吗\"}");
        idle();
        assertEquals(0, shadowOf(main.getSystemService(NotificationManager.class)).size());
        assertEquals(View.GONE, badge(main, R.id.brage_msg).getVisibility());
    }

    @Test
    public void b6_aRecommendationShowsCompanionsOnTheHomeTabOnly() throws Exception {
        loginAs(10001);
        PPMainActivity main = open(PPMainActivity.class);
        // On the messages tab a recommendation is ignored: no card is added anywhere in the
        // window.
        click(main, R.id.radio_message);
        deliver("10004", "PP:pwshow", "{}");
        idle();
        assertNull(findView(main.getWindow().getDecorView(), PPRecomUserView.class));

        click(main, R.id.radio_home);
        deliver("10004", "PP:pwshow", "{}");
        idle();
        PPRecomUserView card = findView(main.getWindow().getDecorView(), PPRecomUserView.class);
        TextView name = card.findViewById(R.id.recommend_username_tv);
        // Each companion's name is loaded from the server, so it is awaited; next moves on to the
        // following one.
        await(() -> "糖糖".equals(name.getText().toString()));
        click(card.findViewById(R.id.recommend_playwith_next_btn));
        await(() -> "月半".equals(name.getText().toString()));

        // Messaging a companion removes the card and opens a chat with the one shown.
        click(card.findViewById(R.id.recommend_playwith_meg_btn));
        assertNull("the card goes", card.getParent());
        assertEquals("10005", started(MessageActivity.class, i -> true).getStringExtra(RongIM.EXTRA_TARGET_ID));
    }

    @Test
    public void b6_whenNoCompanionIsLeftTheCardSaysSoAndGoes() throws Exception {
        // For user 10005 two companions are offered; next after the second shows a toast and
        // removes the card.
        loginAs(10005);
        PPMainActivity main = open(PPMainActivity.class);
        deliver("10004", "PP:pwshow", "{}");
        idle();
        PPRecomUserView card = findView(main.getWindow().getDecorView(), PPRecomUserView.class);
        TextView name = card.findViewById(R.id.recommend_username_tv);
        await(() -> "小鹿".equals(name.getText().toString()));
        click(card.findViewById(R.id.recommend_playwith_next_btn));
        await(() -> "糖糖".equals(name.getText().toString()));
        click(card.findViewById(R.id.recommend_playwith_next_btn));
        await(() -> card.getParent() == null);
        assertEquals("暂时没有更多推荐了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void b7_chatTextWithABannedWordIsNotSent() throws Exception {
        loginAs(10001);
        PPMainActivity main = open(PPMainActivity.class);
        // startConversation only queues the chat's intent; started takes it and open builds the
        // chat screen.
        RongIM.getInstance().startConversation(main, Conversation.ConversationType.PRIVATE, "10002", "阿杰");
        MessageActivity chat = (MessageActivity) open(MessageActivity.class, started(MessageActivity.class, i -> true));
        EditText input = findView(chat.getWindow().getDecorView(), EditText.class);
        // The first EditText and the first Button in the chat's view tree are taken as the input
        // and the send button.
        Button send = findView(chat.getWindow().getDecorView(), Button.class);

        input.setText("一起赌博吗");
        click(send);
        assertEquals("消息含有违规内容，不能发送", ShadowToast.getTextOfLatestToast());
        // When the text is refused, nothing is stored in the conversation.
        assertTrue(RongIMClient.getInstance().getMessages(Conversation.ConversationType.PRIVATE, "10002").isEmpty());

        input.setText("晚上好");
        click(send);
        // The refused text left nothing, so get(0) is the message just accepted.
        Message sent = RongIMClient.getInstance().getMessages(Conversation.ConversationType.PRIVATE, "10002").get(0);
        assertEquals("晚上好", ((TextMessage) sent.getContent()).getContent());
    }

    @Test
    public void b8_chatNamesComeFromTheServerAndAreKeptOnThePhone() throws Exception {
        loginAs(10001);
        PPMainActivity main = open(PPMainActivity.class);
        deliver("10003", "RC:TxtMsg", "{\"content\":\"在吗\"}");
        click(main, R.id.radio_message);
        // The unread count shows after the name once the name has come from the server.
        await(() -> findText(main.mainMessageFragment.getView(), "糖糖 (1)") != null);

        // Started anew, the app knows the name at once, from what it kept.
        RongIM.init(main);
        // After init, a second main screen reads the name from what the phone kept, with no await
        // and no server call waited on.
        open(PPMainActivity.class);
        assertEquals("糖糖", RongIM.getInstance().getUserInfo("10003").getName());
    }

    static TextView findText(View view, String text) {
        // Matches the whole text exactly; the search is depth-first, and the first match in child
        // order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static <T extends View> T findView(View view, Class<T> type) {
        // The same depth-first search as InRoomJobTest.find, but type.cast checks the cast.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findView(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
