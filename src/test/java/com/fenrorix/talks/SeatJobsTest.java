/*
 * Tests the mic seats of a room against the test server's store and the RTC engine. Each test
 * enters a room as its owner (10001) or as a listener (10002) and taps seats and menu actions, or
 * injects chatroom messages. It then checks the seat texts and the stored room: seats maps a seat
 * index to a user id, and locked, muted, online and giftcount keep the rest. Tests that change the
 * seat data behind the screen's back send a room message or enter afterwards so that the screen
 * loads it again, and most of them undo their changes to the store.
 */
package com.fenrorix.talks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;

import com.fenrorix.talks.activity.PPMainActivity;
import com.fenrorix.talks.activity.room.AdminHomeActivity;
import com.fenrorix.talks.popup.RoomDialog;
import com.fenrorix.talks.popup.SelectPeopleUpVideoDialog;
import com.fenrorix.talks.server.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import io.agora.rtc.RtcEngine;
import io.rong.imlib.RongIMClient;

/** The mic seats of a room (room 10001: its owner 小鹿 on seat 0, 糖糖 on seat 2, seat 7 locked). */
public class SeatJobsTest extends RoomTest {

    @Test
    public void e1_theNineSeatsShowWhoSitsWhereAndWhichAreLocked() throws Exception {
        // User 10002 enters as a listener.
        AdminHomeActivity room = enterDefaultRoom(10002);
        assertEquals("小鹿", text(room, R.id.text0));
        assertEquals("糖糖", text(room, R.id.text2));
        // A free seat shows the placeholder text, and seat 8's label here is 嘉宾.
        assertEquals("虚位以待", text(room, R.id.text1));
        assertEquals("嘉宾", text(room, R.id.textNum8));

        // The change is only in the store; the screen shows it after a messageType 3 message makes
        // it load the seats again, and user 10005 then appears as 月半.
        server.store().room(10001).seats.put(1, 10005);
        try {
            roomMessageFrom("10001", "{\"messageType\":\"3\"}");
            await(() -> "月半".equals(text(room, R.id.text1)));
        } finally {
            // Runs even when the wait fails, so seat 1 is free again for later tests.
            server.store().room(10001).seats.remove(1);
        }
    }

    @Test
    public void e1_inARoomOfModelTwoTheOwnerAlwaysHoldsTheFirstSeat() throws Exception {
        PPMainActivity main = openMain(10002);
        // Drops the default room start that openMain waited for, so follow later takes the room
        // tapped in the grid.
        shadowOf(main).getNextStartedActivity();
        click(main, R.id.radio_room);
        // The pager gets its adapter only once the rooms tab has built its view.
        await(() -> ((ViewPager) main.roomFragment.getView().findViewById(R.id.view_pager)).getAdapter() != null);
        GridView games = roomPage(main, 3);
        await(() -> games.getAdapter().getCount() == 2);
        // Item 1 of the two rooms on page 3 is room 10006, whose owner 老王 must end up on seat 0.
        games.performItemClick(null, 1, 1);
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        AdminHomeActivity room = (AdminHomeActivity) follow(main);
        await(() -> "老王".equals(text(room, R.id.text0)));
        // The store has no seat 0 for this room, so the owner on seat 0 comes from the room's
        // model, not from the seats map.
        assertFalse(server.store().room(10006).seats.containsKey(0));
        assertEquals("厅主", text(room, R.id.textTypeNum0));
        // Seat 8's label differs from room 10001's 嘉宾.
        assertEquals("我来说", text(room, R.id.textNum8));
    }

    @Test
    public void e2_theOwnerGetsTheActionsThatFitTheTappedSeat() throws Exception {
        AdminHomeActivity room = enterDefaultRoom(10001);
        // Each tap opens a new menu, and menu() reads the latest one: an occupied seat, the locked
        // seat 7, then the free seat 1.
        click(room, R.id.img2);
        assertEquals(Arrays.asList("查看资料", "抱下麦", "锁麦"), menu());
        click(room, R.id.img7);
        assertEquals(Arrays.asList("解锁"), menu());
        click(room, R.id.img1);
        assertEquals(Arrays.asList("上麦", "抱人上麦", "锁麦"), menu());
    }

    @Test
    public void e3_aListenerTakesAFreeSeatAndLeavesItAgain() throws Exception {
        AdminHomeActivity room = enterDefaultRoom(10002);
        Store.Room stored = server.store().room(10001);
        click(room, R.id.img7);
        // A listener tapping a locked seat gets only a toast and no menu.
        assertEquals("该麦位已锁", ShadowToast.getTextOfLatestToast());

        click(room, R.id.img1);
        assertEquals(Arrays.asList("上麦"), menu());
        pick("上麦");
        await(() -> "阿杰".equals(text(room, R.id.text1)));
        // Taking the seat writes 10002 into the store, shows the imgBimai mic button and leaves
        // the engine's local audio unmuted.
        assertEquals(Integer.valueOf(10002), stored.seats.get(1));
        assertEquals(View.VISIBLE, room.findViewById(R.id.imgBimai).getVisibility());
        assertFalse("on a seat the mic is open", RtcEngine.current().isLocalAudioMuted());
        // imgBimai mutes: seat 1's imgVedio1 hides, the engine mutes, and the store records 10002
        // as muted.
        click(room, R.id.imgBimai);
        await(() -> room.findViewById(R.id.imgVedio1).getVisibility() == View.GONE);
        assertTrue(RtcEngine.current().isLocalAudioMuted());
        assertTrue(stored.muted.contains(10002));

        click(room, R.id.img1);
        pick("下麦");
        await(() -> "虚位以待".equals(text(room, R.id.text1)));
        // Leaving frees the seat in the store, and the mic stays muted after leaving.
        assertFalse(stored.seats.containsValue(10002));
        assertTrue(RtcEngine.current().isLocalAudioMuted());
    }

    @Test
    public void e3_aSeatTakenMeanwhileIsRefusedWithTheReason() throws Exception {
        AdminHomeActivity room = enterDefaultRoom(10002);
        Store.Room stored = server.store().room(10001);
        // The screen still shows seat 3 as free, so it offers 上麦, and the server's refusal comes
        // back as a toast.
        stored.seats.put(3, 10004);
        try {
            click(room, R.id.img3);
            pick("上麦");
            await(() -> "该麦位已有人".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(Integer.valueOf(10004), stored.seats.get(3));
            // The mic button stays hidden because the user never got the seat.
            assertEquals(View.GONE, room.findViewById(R.id.imgBimai).getVisibility());
        } finally {
            stored.seats.remove(3);
        }
    }

    @Test
    public void e3_theOwnerPutsAListenerOnASeat() throws Exception {
        // 10006 is added to the online set so that 老王 appears in the owner's picker.
        server.store().room(10001).online.add(10006);
        AdminHomeActivity room = enterDefaultRoom(10001);
        click(room, R.id.img4);
        pick("抱人上麦");
        await(() -> ShadowDialog.getLatestDialog() instanceof SelectPeopleUpVideoDialog);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue("糖糖 is on the mic", find(picker, "糖糖") != null);
        // The parent of the name's text is taken as the picker row, so the 上麦 found next is that
        // user's own button.
        View row = (View) find(picker, "老王").getParent();
        click(find(row, "上麦"));
        await(() -> "老王".equals(text(room, R.id.text4)));
        assertEquals(Integer.valueOf(10006), server.store().room(10001).seats.get(4));
    }

    @Test
    public void e4_theOwnerLocksASeatAndItsUserIsTakenOff() throws Exception {
        Store.Room stored = server.store().room(10001);
        // Set before entering, so the room loads with 月半 already on seat 5.
        stored.seats.put(5, 10005);
        AdminHomeActivity room = enterDefaultRoom(10001);
        await(() -> "月半".equals(text(room, R.id.text5)));
        click(room, R.id.img5);
        pick("锁麦");
        // Locking an occupied seat also takes its user off, both in the store and on screen.
        await(() -> stored.locked.contains(5));
        await(() -> "虚位以待".equals(text(room, R.id.text5)));
        assertFalse(stored.seats.containsKey(5));

        click(room, R.id.img5);
        pick("解锁");
        await(() -> !stored.locked.contains(5));
    }

    @Test
    public void e4_aUserTakenOffTheMicIsToldAndSeesTheSeatsAgain() throws Exception {
        Store.Room stored = server.store().room(10001);
        // The listener's own user is put on seat 6, then removed in the store only, so just the
        // message can tell the screen.
        stored.seats.put(6, 10002);
        AdminHomeActivity room = enterDefaultRoom(10002);
        await(() -> "阿杰".equals(text(room, R.id.text6)));
        stored.seats.remove(6);
        String chatBefore = chat(room);
        // A peer message whose user_id names another user must not take this listener off or show
        // the toast.
        roomMessageFrom("10001", "{\"messageType\":\"peer\",\"message\":\"nfgk184grdgdfggunaliyuanxiamai\",\"user_id\":\"10003\"}");
        assertFalse("a message for another user", "你已被移下麦位".equals(ShadowToast.getTextOfLatestToast()));
        roomMessageFrom("10001", "{\"messageType\":\"peer\",\"message\":\"nfgk184grdgdfggunaliyuanxiamai\",\"user_id\":\"10002\"}");
        await(() -> "虚位以待".equals(text(room, R.id.text6)));
        assertEquals("你已被移下麦位", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, room.findViewById(R.id.imgBimai).getVisibility());
        // The peer message adds no chat row and no conversation to the IM client's list.
        assertEquals("it is no chat message", chatBefore, chat(room));
        assertTrue(RongIMClient.getInstance().getConversationList().isEmpty());
    }

    @Test
    public void e6_theOwnerTurnsTheSeatScoresOffAndOn() throws Exception {
        AdminHomeActivity room = enterDefaultRoom(10001);
        // Seat 2 starts at 520; the gift message's userInfo carries 10003's score of 1520, which
        // the seat then shows as 1.5k.
        await(() -> "520".equals(text(room, R.id.textTypeSouce2)));
        roomMessageFrom("10001", "{\"messageType\":\"4\",\"nickName\":\"大熊\",\"user_id\":\"10004\",\"message\":\"跑车\","
                + "\"userInfo\":[{\"userId\":\"10003\",\"score\":\"1520\"}]}");
        assertEquals("1.5k", text(room, R.id.textTypeSouce2));

        // The menu item's label carries its state after a line break, and the 关闭 item stores
        // giftcount 0 and hides the scores.
        more(room, "麦上积分\n关闭");
        await(() -> room.findViewById(R.id.textTypeSouce2).getVisibility() == View.GONE);
        assertEquals(0, server.store().room(10001).giftcount);
        // After turning them off, the same item reads 开启, and turning them on sets giftcount back
        // to 1.
        more(room, "麦上积分\n开启");
        await(() -> server.store().room(10001).giftcount == 1);
    }

    @Test
    public void e6_listenersSeeTheSeatScoresWhenTheOwnerTurnsThemOn() throws Exception {
        Store.Room stored = server.store().room(10001);
        // With giftcount 0 before entering, the listener's screen starts with the scores hidden.
        stored.giftcount = 0;
        AdminHomeActivity room = enterDefaultRoom(10002);
        assertEquals(View.GONE, room.findViewById(R.id.textTypeSouce2).getVisibility());
        // The room's own first counter answer (off) lands before the owner turns them on.
        long settled = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() > settled);
        // The store changes first, and then a messageType 3 message with message 1 has the
        // listener's screen load the counter again and show the scores.
        stored.giftcount = 1;
        roomMessageFrom("10001", "{\"messageType\":\"3\",\"message\":\"1\"}");
        await(() -> room.findViewById(R.id.textTypeSouce2).getVisibility() == View.VISIBLE);
    }

    @Test
    public void e8_tappingSomeonesSeatShowsTheirCardToFollowThem() throws Exception {
        AdminHomeActivity room = enterDefaultRoom(10002);
        click(room, R.id.img2);
        // RoomDialog is the popup window that popup() returns, shown here straight from the tap
        // with no menu in between.
        await(() -> popup() instanceof RoomDialog);
        RoomDialog card = (RoomDialog) popup();
        assertEquals("糖糖", card.textName.getText().toString());
        assertEquals("关注", card.textDialogGuanzhu.getText().toString());
        click(card.textDialogGuanzhu);
        await(() -> "已关注".equals(card.textDialogGuanzhu.getText().toString()));
        // Each follow is a pair of follower and followee ids: 10002 now follows 10003, who sits on
        // seat 2.
        assertTrue(server.store().follows.stream().anyMatch(f -> f[0] == 10002 && f[1] == 10003));
    }

    @Test
    public void e8_tappingANameInTheChatShowsThatUsersCard() throws Exception {
        AdminHomeActivity room = enterDefaultRoom(10002);
        roomMessageFrom("10001", "{\"messageType\":\"1\",\"nickName\":\"月半\",\"message\":\"嗨\",\"user_id\":\"10005\"}");
        // The chat list must be laid out before find can reach its name views.
        layOut(room.getRecyclerView());
        click(find(room.getRecyclerView(), "月半"));
        await(() -> popup() instanceof RoomDialog && "月半".equals(((RoomDialog) popup()).textName.getText().toString()));
    }

    @Test
    public void e8_theOwnerShutsTheMicOfASeatedUserFromTheirCard() throws Exception {
        AdminHomeActivity room = enterDefaultRoom(10001);
        click(room, R.id.img2);
        // For the owner the card comes through the seat menu's 查看资料 action.
        pick("查看资料");
        await(() -> popup() instanceof RoomDialog && popup().isShowing());
        RoomDialog card = (RoomDialog) popup();
        assertEquals("闭麦", card.textDialogBimai.getText().toString());
        click(card.textDialogBimai);
        await(() -> room.findViewById(R.id.imgVedio2).getVisibility() == View.GONE);
        // remove returns true only if 10003 was stored as muted, and it also leaves the muted set
        // as it was before the test.
        assertTrue(server.store().room(10001).muted.remove(10003));
    }
}
