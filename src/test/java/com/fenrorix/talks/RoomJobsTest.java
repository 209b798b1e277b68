/*
 * Tests the room features: finding rooms on the home and rooms tabs, entering rooms with or
 * without a password, the room screen's voice channel and chat, the more menu's owner tools,
 * settings, admins, reports, CP summons, PKs and the rankings. Most tests open a room through
 * enterDefaultRoom or the main screen, tap onward with follow, and read results both from the
 * screens and from server.store(). Screens started by the main screen at launch are taken off its
 * queue with getNextStartedActivity first, so later peeks see only new starts. The voice state is
 * read through RtcEngine.current(), and chat messages are delivered through RongIMClient.
 */
package com.fenrorix.talks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.felipecsl.gifimageview.library.GifImageView;
import com.fenrorix.talks.activity.EditGaoActivity;
import com.fenrorix.talks.activity.PPMainActivity;
import com.fenrorix.talks.activity.message.ReportActivity;
import com.fenrorix.talks.activity.my.PPPersonalCenterActivity;
import com.fenrorix.talks.activity.room.AdminHomeActivity;
import com.fenrorix.talks.activity.room.CollectionRoomListActivity;
import com.fenrorix.talks.activity.room.RoomSettingActivity;
import com.fenrorix.talks.activity.room.SetAdminActivity;
import com.fenrorix.talks.fragment.PPRoomCPListFragment;
import com.fenrorix.talks.popup.PwdWindow;
import com.fenrorix.talks.popup.RoomDialog;
import com.fenrorix.talks.popup.RoomGaoWindow;
import com.fenrorix.talks.server.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import io.agora.rtc.RtcEngine;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/** The rooms: finding and entering them, the room screen, its chat and tools, PK and rankings. */
public class RoomJobsTest extends RoomTest {

    @Test
    public void d4_theRoomScreenShowsTheRoomAndListensToItsVoiceChannel() throws Exception {
        // 10002 is a listener in 10001's room, so the mic starts muted and the store lists 10002
        // as online there.
        AdminHomeActivity room = enterDefaultRoom(10002);
        assertEquals("小鹿的音乐厅", text(room, R.id.textName));
        assertEquals("ID:10001", text(room, R.id.textId));
        // The voice channel is named by the room id.
        assertEquals("10001", RtcEngine.current().getChannel());
        assertTrue("a listener's mic is off", RtcEngine.current().isLocalAudioMuted());
        assertTrue(server.store().room(10001).online.contains(10002));

        click(room, R.id.imgTing);
        // imgTing mutes what others say, not the listener's own mic.
        assertTrue("the room can be muted", RtcEngine.current().isRemoteAudioMuted());
        click(room, R.id.imgCollection);
        await(() -> "已收藏".equals(text(room, R.id.imgCollection)));
        assertTrue(server.store().user(10002).keeps.contains(10001));
        click(room, R.id.imgBack);
        // Going back sets roomState to 2 and does not finish the screen, so the room keeps
        // playing.
        assertEquals("back keeps the room playing", 2, AdminHomeActivity.roomState);
        assertFalse(room.isFinishing());
    }

    @Test
    public void f1_theRoomChatShowsWhatOthersSayAndWhatISay() throws Exception {
        AdminHomeActivity room = enterDefaultRoom(10002);
        // The first argument is the chatroom the message goes to. Only the message sent to
        // "10001", the room open, may show up.
        roomMessageFrom("10001", "{\"messageType\":\"1\",\"nickName\":\"糖糖\",\"message\":\"大家好\",\"user_id\":\"10003\"}");
        roomMessageFrom("10004", "{\"messageType\":\"1\",\"nickName\":\"大熊\",\"message\":\"别的房间\",\"user_id\":\"10004\"}");
        room.sendUserData("晚上好");
        String chat = chat(room);
        assertTrue(chat, chat.contains("糖糖:大家好"));
        // The user's own line is shown under their nickname: 阿杰 is 10002.
        assertTrue(chat, chat.contains("阿杰:晚上好"));
        assertFalse("another room's chat stays there", chat.contains("别的房间"));

        // Message type "7" carries room_name and room_intro, and the title is updated from
        // room_name.
        roomMessageFrom("10001", "{\"messageType\":\"7\",\"room_name\":\"小鹿的新歌房\",\"room_intro\":\"点歌请排队\"}");
        assertEquals("a new announcement renames the room", "小鹿的新歌房", text(room, R.id.textName));
    }

    @Test
    public void c1_theHomeTabListsCompanionsAndPlaysTheirVoiceIntro() throws Exception {
        server.store().user(10003).audio_url = "http://localhost/voice/10003.mp3";
        // The MediaInfo gives the voice file a length of 3000 ms and a preparation delay of 10 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://localhost/voice/10003.mp3"),
                new ShadowMediaPlayer.MediaInfo(3000, 10));
        PPMainActivity main = openMain(10002);
        // Removes the start of the default room from the queue, so the later
        // getNextStartedActivity returns the profile.
        shadowOf(main).getNextStartedActivity();
        RecyclerView list = main.diandanFragment.getView().findViewById(R.id.myRecyclerView);
        await(() -> list.getAdapter().getItemCount() == 3);
        // The rows must be laid out before getChildAt can reach them.
        layOut(list);
        View tangtang = list.getChildAt(1);
        assertEquals("糖糖", text(tangtang, R.id.playwith_title_tv));
        // The first companion has no voice intro, so their play control is GONE.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tv_audio_layout).getVisibility());

        click(tangtang.findViewById(R.id.tv_audio_layout));
        // Runs the looper 50 ms ahead, past the 10 ms preparation, so playback and its animation
        // have begun.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertTrue("the voice intro plays", ((GifImageView) tangtang.findViewById(R.id.tv_audio_anima_iv)).isAnimating());

        click(tangtang);
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(PPPersonalCenterActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("10003", profile.getStringExtra("id"));

        // The banner wraps a ViewPager as its first child, and the pager's first page is a room.
        ViewPager banner = (ViewPager) ((ViewGroup) main.diandanFragment.getView().findViewById(R.id.banner)).getChildAt(0);
        click(banner.getChildAt(0));
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("the banner of a room enters it", "10001", shadowOf(main).getNextStartedActivity().getStringExtra("uid"));
    }

    /**
     * Builds each cell through getView(i, null, grid) and joins the titles with single spaces. For
     * example, two rooms give "谁是卧底 小鹿的音乐厅".
     */
    private static String rooms(GridView grid) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            names.append(text(grid.getAdapter().getView(i, null, grid), R.id.tv_title)).append(' ');
        }
        return names.toString().trim();
    }

    @Test
    public void d1_theRoomsTabListsRoomsByCategoryAndEntersOne() throws Exception {
        // 10005 is given two kept rooms so the kept page (index 4) has content.
        server.store().user(10005).keeps.addAll(Arrays.asList(10004, 10002));
        PPMainActivity main = openMain(10005);
        shadowOf(main).getNextStartedActivity();
        click(main, R.id.radio_room);
        await(() -> ((ViewPager) main.roomFragment.getView().findViewById(R.id.view_pager)).getAdapter() != null);
        // roomPage picks a category page by index: 0 recommended, 3 games, 4 kept, as used below.
        GridView recommended = roomPage(main, 0);
        await(() -> recommended.getAdapter().getCount() > 0);
        assertEquals("谁是卧底 小鹿的音乐厅", rooms(recommended));
        GridView games = roomPage(main, 3);
        await(() -> games.getAdapter().getCount() > 0);
        assertEquals("谁是卧底 你说我猜", rooms(games));
        GridView kept = roomPage(main, 4);
        await(() -> kept.getAdapter().getCount() > 0);
        // The kept rooms may come in either order, so both orders are accepted.
        assertTrue(rooms(kept), rooms(kept).matches("谁是卧底 深夜电台|深夜电台 谁是卧底"));

        // Position 1 of the games page is 你说我猜, whose room belongs to 10006.
        games.performItemClick(null, 1, 1);
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent room = shadowOf(main).getNextStartedActivity();
        assertEquals(AdminHomeActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("10006", room.getStringExtra("uid"));
        // Entering also records 10005 as online in room 10006.
        assertTrue(server.store().room(10006).online.contains(10005));
    }

    @Test
    public void d2_aRoomWithAPasswordAsksForItUntilItIsRight() throws Exception {
        PPMainActivity main = openMain(10006);
        shadowOf(main).getNextStartedActivity();
        click(main, R.id.radio_room);
        await(() -> ((ViewPager) main.roomFragment.getView().findViewById(R.id.view_pager)).getAdapter() != null);
        // Page 2 holds the room with a password, which belongs to 10002.
        GridView feelings = roomPage(main, 2);
        await(() -> feelings.getAdapter().getCount() > 0);
        feelings.performItemClick(null, 0, 0);
        await(() -> ShadowDialog.getLatestDialog() instanceof PwdWindow);
        PwdWindow pwd = (PwdWindow) ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, pwd.getErrorTit().getVisibility());
        // No button is tapped: the test relies on four typed digits to submit the password.
        pwd.getPwdText().setText("0000");
        // A wrong password closes the box and shows a new one, so the wait is for a different
        // PwdWindow instance.
        await(() -> ShadowDialog.getLatestDialog() != pwd && ShadowDialog.getLatestDialog() instanceof PwdWindow);
        PwdWindow again = (PwdWindow) ShadowDialog.getLatestDialog();
        assertEquals("a wrong password says so", View.VISIBLE, again.getErrorTit().getVisibility());
        // A wrong password starts nothing, which also leaves the queue empty for the next check.
        assertNull(shadowOf(main).getNextStartedActivity());
        again.getPwdText().setText("1234");
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("10002", shadowOf(main).getNextStartedActivity().getStringExtra("uid"));
    }

    @Test
    public void d2_enteringAnotherRoomLeavesTheOneOpen() throws Exception {
        PPMainActivity main = openMain(10005);
        // This is the default room that the main screen started at launch.
        AdminHomeActivity first = (AdminHomeActivity) follow(main);
        click(main, R.id.radio_room);
        await(() -> ((ViewPager) main.roomFragment.getView().findViewById(R.id.view_pager)).getAdapter() != null);
        GridView recommended = roomPage(main, 0);
        await(() -> recommended.getAdapter().getCount() > 0);
        recommended.performItemClick(null, 0, 0);
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        // Choosing another room finishes the one open before and takes 10005 off its online list,
        // and this happens before the new start.
        assertTrue("the room open before is left", first.isFinishing());
        assertFalse(server.store().room(10001).online.contains(10005));
        assertEquals("10004", shadowOf(main).getNextStartedActivity().getStringExtra("uid"));
    }

    /** My rooms, as the rooms tab's ★ opens them. */
    private static CollectionRoomListActivity openMyRooms(int user) throws Exception {
        PPMainActivity main = openMain(user);
        // Drops the default room's start, so follow below returns the room list.
        shadowOf(main).getNextStartedActivity();
        click(main, R.id.radio_room);
        click(main.roomFragment.getView().findViewById(R.id.shoucang_room));
        return (CollectionRoomListActivity) follow(main);
    }

    @Test
    public void d3_myRoomsShowMyOwnRoomAndTheRoomsIWasInLately() throws Exception {
        CollectionRoomListActivity mine = openMyRooms(10004);
        GridView recent = mine.findViewById(R.id.liveing_list);
        await(() -> recent.getAdapter().getCount() > 0);
        // 10004 owns 谁是卧底; the recent list holds the room entered before.
        assertEquals("谁是卧底", text(mine, R.id.myroom_name_tv));
        assertEquals("小鹿的音乐厅", rooms(recent));

        click(mine, R.id.myroom_enter_tv);
        await(() -> shadowOf(mine).peekNextStartedActivity() != null);
        assertEquals("10004", shadowOf(mine).getNextStartedActivity().getStringExtra("uid"));
    }

    @Test
    public void d3_withoutARoomOfMyOwnEnteringItSaysSo() throws Exception {
        CollectionRoomListActivity mine = openMyRooms(10005);
        click(mine, R.id.myroom_enter_tv);
        // 10005 owns no room, so entering is refused with a toast and nothing starts.
        await(() -> "房间不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(mine).getNextStartedActivity());
    }

    /** Hands the result of a screen opened for one back to the screen that opened it. */
    private static void returnResult(Activity opener, Activity opened) {
        // The opened screen's own intent stands in for the request intent, together with its
        // result code and data. idle() then runs the opener's result handling.
        shadowOf(opener).receiveResult(opened.getIntent(), shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
        idle();
    }

    @Test
    public void f3_theMoreMenuOffersTheOwnerTheRoomsToolsAndClearsTheChat() throws Exception {
        AdminHomeActivity room = enterDefaultRoom(10001);
        // The owner's menu has seven entries, the last ones being the room tools. f3's listener
        // test sees only the first two.
        assertEquals(Arrays.asList("召唤CP", "礼物动画\n开启", "音乐", "清空消息", "管理员", "房间设置", "麦上积分\n关闭"),
                more(room));
        // The menu is closed first so the chat line can be sent. more(room, label) opens the menu
        // again to tap an entry.
        popup().dismiss();
        room.sendUserData("有人吗");
        more(room, "清空消息");
        assertEquals("", chat(room));
        more(room, "礼物动画\n开启");
        assertEquals("礼物动画已关闭", ShadowToast.getTextOfLatestToast());
        // The label flips from "开启" to "关闭" once the animation is switched off.
        assertEquals("礼物动画\n关闭", more(room).get(1));
    }

    @Test
    public void f3_aListenersMoreMenuHasNoRoomTools() throws Exception {
        AdminHomeActivity room = enterDefaultRoom(10002);
        assertEquals(Arrays.asList("召唤CP", "礼物动画\n开启"), more(room));
    }

    @Test
    public void f4_theOwnerChangesTheAnnouncementAndTheRoomShowsIt() throws Exception {
        // The room record is shared with other tests, so its announcement is saved here and
        // restored in the finally block even when a check fails.
        Store.Room stored = server.store().room(10001);
        String before = stored.room_intro;
        try {
            AdminHomeActivity room = enterDefaultRoom(10001);
            more(room, "房间设置");
            RoomSettingActivity settings = (RoomSettingActivity) follow(room);
            await(() -> before.equals(text(settings, R.id.text_gao)));
            assertEquals("小鹿的音乐厅", text(settings, R.id.edt_login_name));
            click(settings, R.id.llgao);
            EditGaoActivity announcement = (EditGaoActivity) follow(settings);
            ((EditText) announcement.findViewById(R.id.editName)).setText("今晚十点开唱");
            click(announcement, R.id.rightConfirm);
            // The announcement editor was opened for a result, so the result is handed back for
            // the settings screen to show.
            returnResult(settings, announcement);
            // the password box to enter takes 4 digits: so does the setting
            EditText pass = settings.findViewById(R.id.edt_pass);
            pass.setText("246810");
            // The box keeps at most 4 characters: "246810" becomes "2468".
            assertEquals("2468", pass.getText().toString());
            pass.setText("246");
            click(settings, R.id.rightConfirm);
            // Three digits are refused with a toast, and the screen stays open.
            assertEquals("房间密码须为4位数字", ShadowToast.getTextOfLatestToast());
            // An empty box is accepted, leaving the room without a password, and the settings
            // screen closes.
            pass.setText("");
            click(settings, R.id.rightConfirm);
            await(settings::isFinishing);
            assertEquals("今晚十点开唱", stored.room_intro);

            // Returning the settings screen's result makes the room reload, so its enterRoom
            // record takes the new announcement.
            returnResult(room, settings);
            await(() -> "今晚十点开唱".equals(room.enterRoom.room_intro));
            click(room, R.id.imgRight);
            assertEquals("今晚十点开唱", ((RoomGaoWindow) popup()).getTextDec().getText().toString());
        } finally {
            stored.room_intro = before;
        }
    }

    @Test
    public void f4_anAdminOpensTheRoomsSettings() throws Exception {
        // 10003 is an admin of 10001's room, so the settings are open to them too.
        AdminHomeActivity room = enterDefaultRoom(10003);
        more(room, "房间设置");
        RoomSettingActivity settings = (RoomSettingActivity) follow(room);
        await(() -> "小鹿的音乐厅".equals(text(settings, R.id.edt_login_name)));
    }

    @Test
    public void f5_theOwnerAddsAndRemovesARoomAdmin() throws Exception {
        AdminHomeActivity room = enterDefaultRoom(10001);
        more(room, "管理员");
        SetAdminActivity admins = (SetAdminActivity) follow(room);
        ListView list = admins.findViewById(R.id.listView);
        // The list starts with one admin; adding 10002 makes two.
        await(() -> list.getAdapter().getCount() == 1);
        ((EditText) admins.findViewById(R.id.edit_user_id)).setText("10002");
        click(admins, R.id.btn_add);
        await(() -> list.getAdapter().getCount() == 2);
        assertTrue(server.store().room(10001).admins.contains(10002));
        // Row 1 is the admin just added. Its textCount control removes them, both from the list
        // and from the store.
        View added = list.getAdapter().getView(1, null, list);
        assertEquals("阿杰", text(added, R.id.tv_title));
        click(added.findViewById(R.id.textCount));
        await(() -> list.getAdapter().getCount() == 1);
        assertFalse(server.store().room(10001).admins.contains(10002));
    }

    @Test
    public void f6_aListenerReportsAUserFromTheirCard() throws Exception {
        AdminHomeActivity room = enterDefaultRoom(10002);
        // img2 is the mic seat whose card belongs to 10003, the user who gets reported.
        click(room, R.id.img2);
        await(() -> popup() instanceof RoomDialog);
        click(((RoomDialog) popup()).textDialogSendMsg);
        Activity chat = follow(room);
        click(chat, R.id.toolbar_right);
        Activity chatSettings = follow(chat);
        click(chatSettings, R.id.textReport);
        ReportActivity report = (ReportActivity) follow(chatSettings);
        RecyclerView reasons = report.findViewById(R.id.recyclerview);
        await(() -> reasons.getAdapter().getItemCount() == 3);
        layOut(reasons);
        // The second reason is report_type 2.
        click(reasons.getChildAt(1));
        click(report, R.id.btn_ok);
        await(report::isFinishing);
        Map<String, Object> filed = server.store().reports.get(server.store().reports.size() - 1);
        // The expected ints are boxed to Integer, so the stored values must be Integers for these
        // checks to pass.
        assertEquals(10003, filed.get("to_uid"));
        assertEquals(2, filed.get("report_type"));
    }

    @Test
    public void f7_theOwnerSummonsTheirCpIntoTheRoom() throws Exception {
        AdminHomeActivity room = enterDefaultRoom(10001);
        more(room, "召唤CP");
        PPRoomCPListFragment cps = (PPRoomCPListFragment) room.getSupportFragmentManager().findFragmentByTag("callCp");
        RecyclerView list = cps.getView().findViewById(R.id.cplistRecyclerView);
        // 10001's one CP, 大熊 (10004), is listed.
        await(() -> list.getAdapter().getItemCount() == 1);
        layOut(list);
        assertEquals("大熊", text(list.getChildAt(0), R.id.tv_title));
        click(list.getChildAt(0).findViewById(R.id.tv_zhaohuan_tv));
        await(() -> "已召唤大熊来房间".equals(ShadowToast.getTextOfLatestToast()));
        // The summons is stored as a notice of type "PP:callcp" sent to 10004.
        Map<String, Object> notice = server.store().notices.get(server.store().notices.size() - 1);
        assertEquals("PP:callcp", notice.get("type"));
        assertEquals(10004, notice.get("to"));
    }

    @Test
    public void f7_theSummonedCpJoinsThroughTheCardInTheirChat() throws Exception {
        PPMainActivity main = openMain(10004);
        shadowOf(main).getNextStartedActivity();
        // The summons arrives as a private message of type "PP:callcp" from 10001, with the room's
        // id, name and text as JSON bytes.
        RongIMClient.getInstance().deliverIncoming(Conversation.ConversationType.PRIVATE, "10001", "PP:callcp",
                "{\"room_id\":10001,\"room_name\":\"小鹿的音乐厅\",\"content\":\"小鹿召唤你来小鹿的音乐厅\"}"
                        .getBytes(StandardCharsets.UTF_8));
        click(main, R.id.radio_message);
        ListView conversations = list(main.mainMessageFragment.getView());
        await(() -> conversations.getAdapter().getCount() == 1);
        // The message list has one conversation, from 10001; opening it shows the card.
        conversations.performItemClick(null, 0, 0);
        Activity chat = follow(main);
        ListView messages = list(chat.getWindow().getDecorView());
        await(() -> messages.getAdapter().getCount() == 1);
        View card = messages.getAdapter().getView(0, null, messages);
        assertEquals("小鹿召唤你来小鹿的音乐厅", text(card, R.id.room_cp_text_tv));
        // Tapping the card enters room 10001.
        messages.performItemClick(card, 0, 0);
        await(() -> shadowOf(chat).peekNextStartedActivity() != null);
        assertEquals("10001", shadowOf(chat).getNextStartedActivity().getStringExtra("uid"));
    }

    private static ListView list(View root) {
        // Depth-first search that returns the first ListView below root, or null.
        if (root instanceof ListView) return (ListView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ListView found = list(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void k1_aRoomInAPkShowsBothRoomsAndTheTimeLeft() throws Exception {
        AdminHomeActivity room = enterDefaultRoom(10002);
        // The PK bar becomes visible once the PK data has loaded.
        await(() -> room.findViewById(R.id.room_pk_root_layout).getVisibility() == View.VISIBLE);
        assertEquals("小鹿的音乐厅", text(room, R.id.room_pk_name1_tv));
        assertEquals("谁是卧底", text(room, R.id.room_pk_name2_tv));
        assertEquals("ID: 10004", text(room, R.id.room_pk_id2_tv));
        // The time left must match "[23]\d:\d\d", that is 20:00 to 39:59.
        assertTrue(text(room, R.id.room_pk_time_tv), text(room, R.id.room_pk_time_tv).matches("[23]\\d:\\d\\d"));
    }

    @Test
    public void k2_theRoomRankingLeadsToThePkHistory() throws Exception {
        PPMainActivity main = openMain(10002);
        shadowOf(main).getNextStartedActivity();
        click(main, R.id.radio_room);
        click(main.roomFragment.getView().findViewById(R.id.room_rank_layout));
        Activity ranking = follow(main);
        click(ranking, R.id.toolbar_right);
        Activity history = follow(ranking);
        RecyclerView list = history.findViewById(R.id.room_pklist_rv);
        // Two rows: row 0 is a date heading in yyyy-MM-dd form, row 1 a past PK between two rooms.
        await(() -> list.getAdapter().getItemCount() == 2);
        layOut(list);
        assertTrue(text(list.getChildAt(0), R.id.pkhis_title_tv).matches("\\d{4}-\\d\\d-\\d\\d"));
        assertEquals("谁是卧底", text(list.getChildAt(1), R.id.room_pk_name1_tv));
        assertEquals("你说我猜", text(list.getChildAt(1), R.id.room_pk_name2_tv));
    }

    @Test
    public void k5_theRoomsRankingShowsItsGiversAndItsReceivers() throws Exception {
        AdminHomeActivity room = enterDefaultRoom(10002);
        click(room, R.id.imgPaihang1);
        Activity ranking = follow(room);
        ViewPager pages = ranking.findViewById(R.id.view_pager);
        // Page 0 lists the givers: 大熊 with 520 in place 1 and an empty place 2.
        View givers = ((Fragment) ((FragmentStatePagerAdapter) pages.getAdapter()).getItem(0)).getView();
        await(() -> "大熊".equals(text(givers, R.id.room_rank_name1)));
        assertEquals("520", text(givers, R.id.room_rank_zuan1));
        assertEquals("虚位以待", text(givers, R.id.room_rank_name2));
        // The charm tab switches to page 1, which lists the receivers, with 糖糖 first.
        click(ranking, R.id.tab_charm);
        View receivers = ((Fragment) ((FragmentStatePagerAdapter) pages.getAdapter()).getItem(1)).getView();
        await(() -> "糖糖".equals(text(receivers, R.id.room_rank_name1)));
    }
}
